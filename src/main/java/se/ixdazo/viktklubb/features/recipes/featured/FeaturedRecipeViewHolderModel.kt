/*
 * Holds the display data for one featured recipe row and turns a click on it into a callback that
 * carries shared-element transition info for the image. List diffing uses isTheSame, which matches
 * on recipeId alone, and isContentTheSame, which compares every constructor value through equals.
 * Clicks do nothing until a handler is passed to setOnClicked. The string resources and unit
 * formatter come from Koin and are resolved lazily on first use.
 */
package se.ixdazo.viktklubb.features.recipes.featured

import android.view.View
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.FoodImage
import se.ixdazo.viktklubb.model.Tag
import se.ixdazo.viktklubb.utils.UnitFormatter

class FeaturedRecipeViewHolderModel(
  val recipeId: Long,
  val name: String,
  val kcalHtmlText: String,
  val averageRating: Float,
  private val cookingTimeInMinutes: Int,
  val image: FoodImage?,
  val unit: AmountUnit,
  val dietTags: List<Tag>
) : ViewHolderModel, KoinComponent {

  val imageUrl: String?
    get() = image?.highResUrl

  private val resources: ContextResourcesProvider by inject()
  private val unitFormatter: UnitFormatter by inject()

  /**
   * Zero or negative times show the "..." placeholder instead of a formatted value. For example, 0
   * gives "..." and 25 is passed to unitFormatter.min.
   */
  val cookingTimeText: String
    get() = if (cookingTimeInMinutes > 0) unitFormatter.min(cookingTimeInMinutes) else "..."

  override fun isTheSame(other: ViewHolderModel) =
    if (other is FeaturedRecipeViewHolderModel)
      recipeId == other.recipeId
    else false

  /**
   * Relies on the hand-written equals below, which ignores the click callback, so two models that
   * differ only in their callback count as unchanged.
   */
  override fun isContentTheSame(other: ViewHolderModel) = this == other

  fun onClicked(view: View) {
    // With an image, the row's image view is paired with the shared transition name so the next
    // screen can animate it. Without an image, no shared element is passed on.
    val transitions = if (image != null) {
      SharedElementTransitions.with(
        SharedElementTransitionBinding(
          view.findViewById(R.id.imageAtFeaturedRecipeView),
          resources.getString(R.string.transition_name_food_image)
        )
      )
    } else {
      SharedElementTransitions.empty()
    }
    // Does nothing when no callback has been set.
    onClicked?.invoke(this, transitions)
  }

  private var onClicked: ((FeaturedRecipeViewHolderModel, SharedElementTransitions) -> Unit)? = null
  fun setOnClicked(onClicked: ((FeaturedRecipeViewHolderModel, SharedElementTransitions) -> Unit)?) {
    this.onClicked = onClicked
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeaturedRecipeViewHolderModel) return false

    if (recipeId != other.recipeId) return false
    if (name != other.name) return false
    if (kcalHtmlText != other.kcalHtmlText) return false
    // Uses equals instead of != so that NaN matches NaN and 0.0 differs from -0.0, which keeps it
    // consistent with Float.hashCode.
    if (!averageRating.equals(other.averageRating)) return false
    if (cookingTimeInMinutes != other.cookingTimeInMinutes) return false
    if (image != other.image) return false
    if (unit != other.unit) return false
    if (dietTags != other.dietTags) return false

    return true
  }

  /**
   * Mixes the same fields as equals with the usual multiply-by-31 scheme, so equal models hash
   * equally. A null image contributes 0.
   */
  override fun hashCode(): Int {
    var result = recipeId.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + kcalHtmlText.hashCode()
    result = 31 * result + averageRating.hashCode()
    result = 31 * result + cookingTimeInMinutes
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + unit.hashCode()
    result = 31 * result + dietTags.hashCode()
    return result
  }

  override fun toString(): String {
    return "FeaturedRecipeViewHolderModel(recipeId=$recipeId, name=$name, kcalHtmlText=$kcalHtmlText, " +
      "averageRating=$averageRating, cookingTimeInMinutes=$cookingTimeInMinutes, image=$image, " +
      "unit=$unit, dietTags=$dietTags)"
  }
}
