/*
 * Turns food, ingredient, recipe, activity and search-result models into short display texts,
 * mostly as HTML parsed into Spanned so kcal values can be bold, and builds divider rows for
 * lists. The food-like methods all go through getFoodDescriptionHtml, which fixes the amount,
 * kcal, brand order; activity and recipe texts are built inline. Number and unit text comes from
 * the injected UnitFormatter, and strings, dimensions and source app names come from
 * ContextResourcesProvider. The class keeps no mutable state, so its methods can be called in any
 * order.
 */
package se.ixdazo.viktklubb.core.repository

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spanned

import androidx.annotation.ColorRes

import com.google.android.gms.common.GoogleApiAvailability

import kotlin.math.roundToInt

import se.ixdazo.viktklubb.core.databinding.DividerItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.errors.ExceptionsProvider
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ActivitySearchResult
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Filter
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.FoodSearchResult
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.model.RecipeSearchResult
import se.ixdazo.viktklubb.utils.UnitFormatter

class UtilsRepository(
    private val context: Context,
    private val unitFormatter: UnitFormatter,
    private val resources: ContextResourcesProvider,
    private val exceptions: ExceptionsProvider
) {
    /**
     * Starts from the bold kcal text, puts "amount unit ∙" in front when amount is non-null and
     * adds "∙ brand" after when brandName is non-empty; with amount 100, unit g and brand X the
     * markup becomes 100 g ∙ <b>kcal</b> ∙ X, with the numbers as UnitFormatter renders them.
     */
    private fun getFoodDescriptionHtml(
        kcal: Float,
        amount: Float?,
        unit: String,
        brandName: String?
    ): Spanned {
        var description = "<b>${unitFormatter.kcal(kcal)}</b>"
        amount?.let {
            description = "${unitFormatter.formatNumber(amount, 2)} $unit ∙ $description"
        }
        brandName?.let {
            if (it.isNotEmpty()) description += " ∙ $it"
        }
        return Html.fromHtml(description)
    }

    fun getActivityItemDescriptionHtml(activityItem: ManualTrainingSession): Spanned {
        val durationInMinutes = activityItem.durationMinutes
        // Rounded once for every item before the branch; roundToInt throws
        // IllegalArgumentException if kcal is NaN, and only the external branch shows this rounded
        // value.
        val kcal = activityItem.kcal.roundToInt()
        // Branches are tried in order, so an external session always gets the external format even
        // when it is also a quick-log or strength item.
        val description = when {
            // External sessions show minutes, bold rounded kcal and the localized via text
            // followed by the source app name.
            activityItem.isExternal -> {
                if (activityItem.isExternal) {
                    "${unitFormatter.min(durationInMinutes)} • <b>${unitFormatter.kcal(kcal)}</b> • ${resources.getString(
                        R.string.generic_via
                    )} ${resources.getExternalActivitySourceAppName(
                        activityItem.externalActivitySource
                    )}"
                } else {
                    "${unitFormatter.min(durationInMinutes)} • <b>${unitFormatter.kcal(kcal)}</b>"
                }
            }
            // Quick-log items show only the unrounded kcal text, without bold.
            activityItem.quickLogItem -> {
                unitFormatter.kcal(activityItem.kcal)
            }
            // Strength or stretch items show reps, sets and weight, with no kcal and no bold.
            activityItem.strengthOrStretch -> {
                val reps =
                    unitFormatter.formatNumber(
                        activityItem.reps,
                        0,
                        unit = resources.getString(
                            R.string.label_log_activity_rep
                        )
                    )
                val sets =
                    unitFormatter.formatNumber(
                        activityItem.sets,
                        0,
                        unit = resources.getString(
                            R.string.label_log_activity_set
                        )
                    )
                val kg = unitFormatter.kg(activityItem.kg)
                "$reps ∙ $sets ∙ $kg"
            }
            else -> {
                // Any other session shows duration and bold unrounded kcal.
                val minutes = unitFormatter.min(activityItem.durationMinutes)
                val kcal = "<b>${unitFormatter.kcal(activityItem.kcal)}</b>"
                "$minutes ∙ $kcal"
            }
        }
        return Html.fromHtml(description)
    }

    fun getFoodSearchResultItemDescriptionHtml(searchResult: FoodSearchResult): Spanned {
        return getFoodDescriptionHtml(
            searchResult.kcal,
            searchResult.amount,
            searchResult.unit.localName,
            searchResult.brandName
        )
    }

    fun getFoodItemDescriptionHtml(foodItem: FoodItem): Spanned {
        // Quick-kcal items skip the shared builder and show only bold kcal, with no amount, unit
        // or brand.
        return if (foodItem.isQuickKcal()) {
            val kcal = "<b>${unitFormatter.kcal(
                foodItem.kcal
            )}</b>"
            Html.fromHtml(kcal)
        } else {
            getFoodDescriptionHtml(
                foodItem.kcal,
                foodItem.amount,
                foodItem.unit.localName,
                foodItem.brandName
            )
        }
    }

    fun getIngredientDescriptionHtml(ingredient: Ingredient): Spanned {
        // The amount is passed only when hasAmount is true; otherwise null drops the
        // amount-and-unit prefix. The brand comes from the ingredient's foodstuff.
        return getFoodDescriptionHtml(
            ingredient.kcal,
            if (ingredient.hasAmount) {
                ingredient.amount
            } else {
                null
            },
            ingredient.unit.localName,
            ingredient.foodstuff.brandName
        )
    }

    fun getActivitySearchResultItemDescriptionHtml(searchResult: ActivitySearchResult): Spanned {
        // Cardio results show a fixed 30-minute duration with the kcal burned in that time; any
        // other result gets an empty string, so the returned Spanned is empty.
        val description = if (searchResult.isCardio) {
            val duration = unitFormatter.min(30)
            val kcalBurned = "<b>${unitFormatter.kcal(
                searchResult.kcalBurnedIn30Minutes
            )}</b>"
            "$duration ∙ $kcalBurned"
        } else {
            ""
        }
        return Html.fromHtml(description)
    }

    fun getRecipeSearchResultItemDescriptionHtml(searchResult: RecipeSearchResult): Spanned {
        val kcal = "<b>${unitFormatter.kcal(
            searchResult.kcalPerPortion
        )}</b>"
        // Always reads as one portion unit followed by bold kcal per portion.
        return Html.fromHtml(
            "1 ${searchResult.unit.localName} ∙ $kcal"
        )
    }

    fun getDeletableFilterDescription(filter: Filter): String {
        // Only MAX_KCAL is decorated: value "500" becomes "< 500" followed by the kcal unit
        // string; every other category returns the raw value.
        return when (filter.category) {
            "MAX_KCAL" -> {
                "< ${filter.value} ${resources.getString(
                    R.string.generic_unit_kcal
                )}"
            }
            "MIN_RATING" -> {
                filter.value
            }
            else -> {
                filter.value
            }
        }
    }

    @SuppressLint("DefaultLocale")
    fun getRelativelyFormattedDate(date: Date): String = when {
        date.isYesterday -> resources.getString(R.string.generic_yesterday).capitalize()
        date.isToday -> resources.getString(R.string.generic_today).capitalize()
        date.isTomorrow -> resources.getString(R.string.generic_tomorrow).capitalize()
        date.isWithinCurrentYear -> date.format("d MMM")
        else -> date.format("d MMM yyyy")
    }

    /**
     * Returns the Play services status code for this context, where ConnectionResult.SUCCESS means
     * the services are usable.
     */
    fun getPlayServicesCheckResult() =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    /**
     * Same as addDividers, but both Margins values use the large margin dimension.
     */
    fun addSearchResultsDividers(
        itemsToDivide: List<ViewHolderModel>,
        @ColorRes backgroundColor: Int? = null
    ): List<ViewHolderModel> =
        addDividers(
            itemsToDivide,
            backgroundColor,
            Margins(resources.getDimension(R.dimen.margin_large), resources.getDimension(R.dimen.margin_large))
        )

    /**
     * Builds a single divider whose id is the index as text; its third margin value is 0 and the
     * other three use the large margin.
     */
    fun getArticleDivider(index: Int) =
        DividerItemViewHolderModel(
            index.toString(),
            margins =
            Margins(
                resources.getDimension(R.dimen.margin_large), resources.getDimension(R.dimen.margin_large), 0,
                resources.getDimension(R.dimen.margin_large)
            )
        )

    /**
     * Inserts a divider after every item except the last, so [A, B, C] becomes A, divider "0", B,
     * divider "1", C. Empty and single-item lists come back without dividers. Divider ids are the
     * preceding item's index, so they are unique within one result but repeat across calls.
     */
    fun addDividers(
        itemsToDivide: List<ViewHolderModel>,
        @ColorRes integer: Int? = null,
        margins: Margins = Margins()
    ): List<ViewHolderModel> {
        val finalList: MutableList<ViewHolderModel> = mutableListOf()
        itemsToDivide.forEachIndexed { index, item ->
            finalList.add(item)
            if (index < itemsToDivide.size - 1) {
                finalList.add(DividerItemViewHolderModel(index.toString(), integer, margins))
            }
        }
        return finalList
    }
}
