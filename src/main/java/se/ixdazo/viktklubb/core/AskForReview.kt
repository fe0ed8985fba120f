/*
 * Holds a Play ReviewInfo plus a flag for finishing the activity afterwards.
 */
package se.ixdazo.viktklubb.core

import com.google.android.play.core.review.ReviewInfo

class AskForReview(
    val reviewInfo: ReviewInfo,
    val finishActivityOnComplete: Boolean
)
