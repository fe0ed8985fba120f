/*
 * Activity result code and optional Intent, defaulting to RESULT_CANCELED and null data.
 */
package se.ixdazo.viktklubb.core

import android.app.Activity.RESULT_CANCELED
import android.content.Intent

class CloseActivity(
    val result: Int = RESULT_CANCELED,
    val data: Intent? = null
)
