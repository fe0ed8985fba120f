/*
 * A parcelable record of one meal category's hidden flag and display name, kept by @Keep, and
 * matched to other entries by category.
 */
package se.ixdazo.viktklubb.features.settings.hiddenmeals

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.model.SectionCategory

@Keep
@Parcelize
data class MealVisibility(
    val category: SectionCategory,
    val hidden: Boolean,
    val displayName: String
) : Parcelable
