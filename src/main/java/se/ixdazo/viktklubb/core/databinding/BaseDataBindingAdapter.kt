/*
 * Maps each ViewHolderModel in a ListAdapter to a data-binding layout and binds it.
 * getItemViewType returns a layout resource id as the view type, onCreateViewHolder inflates that
 * same id into a binding, and onBindViewHolder hands the item to the holder and then to the
 * onBound hook. List diffing goes through the models' own isTheSame and isContentTheSame unless a
 * subclass passes another callback.
 */
package se.ixdazo.viktklubb.core.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import se.ixdazo.viktklubb.core.databinding.viewholdermodels.EnergyDistributionKcalSectionVHM
import se.ixdazo.viktklubb.core.databinding.viewholdermodels.NutritionMassSectionVHM
import se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel
import se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter
import se.ixdazo.viktklubb.loggbok.R

/**
 * Subclasses supply only the list and, optionally, onBound; the mapping from model type to layout
 * is fixed here, so a new model type needs its own branch in getItemViewType.
 */
@Keep
abstract class BaseDataBindingAdapter(
        diffCallback: DiffUtil.ItemCallback<ViewHolderModel> = defaultDiffCallback
) : ListAdapter<ViewHolderModel, DataBindingViewHolder>(diffCallback) {

    companion object {

        /**
         * Shared by every adapter that keeps the default: items are matched with isTheSame, and
         * DiffUtil checks only matched pairs with isContentTheSame to decide whether that row must
         * be rebound.
         */
        private val defaultDiffCallback = object : DiffUtil.ItemCallback<ViewHolderModel>() {
            override fun areItemsTheSame(oldItem: ViewHolderModel, newItem: ViewHolderModel) = oldItem.isTheSame(newItem)
            override fun areContentsTheSame(oldItem: ViewHolderModel, newItem: ViewHolderModel) = oldItem.isContentTheSame(newItem)
        }
    }

    /**
     * viewType is the layout id from getItemViewType; for example an ErrorViewHolderModel yields
     * R.layout.view_error_item, which is inflated here, and attachToParent is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): DataBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)

        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // Runs after holder.bind, so an override sees the binding already filled with this item.
        onBound(item, holder)
    }

    /**
     * Hook for subclasses to attach listeners or extra state per item; empty here.
     */
    open fun onBound(item: ViewHolderModel, holder: RecyclerView.ViewHolder) {
    }

    /**
     * Branches are tried in order and the first matching type wins, so a model that is a subtype
     * of a type listed earlier gets the earlier layout. Any unlisted type throws
     * TypeNotPresentException, which surfaces while RecyclerView lays out the list rather than
     * when the list is submitted.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is EmptySpaceItemViewHolderModel -> R.layout.view_empty_space_item
        is ErrorViewHolderModel -> R.layout.view_error_item
        is ProgressViewHolderModel -> R.layout.view_progress_item
        is FoodItemViewHolderModel -> R.layout.view_food_item
        is IngredientViewHolderModel -> R.layout.view_ingredient_item
        is CompactFoodItemVHM -> R.layout.view_compact_food_item
        is CheckableFoodItemVHM -> R.layout.view_checkable_food_item
        is CompactActivityItemVHM -> R.layout.view_compact_activity_item
        is FoodSearchResultViewHolderModel -> R.layout.view_food_search_result_item
        is ActivitySearchResultViewHolderModel -> R.layout.view_activity_search_result_item
        is ActivityItemViewHolderModel -> R.layout.view_activity_item
        is SectionViewHolderModel -> R.layout.view_section_item
        is Headline3ViewHolderModel -> R.layout.view_headline3_item
        is Headline4ViewHolderModel -> R.layout.view_headline4_item
        is Headline5ViewHolderModel -> R.layout.view_headline5_item
        is Text2VHM -> R.layout.view_text2_item
        is PrimaryButtonViewHolderModel -> R.layout.view_primary_button_item
        is ArrowButtonViewHolderModel -> R.layout.view_arrow_button_item
        is RecipeSearchResultItemViewHolderModel -> R.layout.view_recipe_search_result_item
        is FastingDayMenuSuggestionsViewHolderModel -> R.layout.view_fasting_day_menu_suggestion_item
        is ArticleViewHolderModel -> R.layout.view_article_item
        is LabeledButtonVHM -> R.layout.view_labeled_button_item
        is DividerItemViewHolderModel -> R.layout.view_divider_item
        is NoResultsLabelViewHolderModel -> R.layout.no_results_label_item
        is DeletableFilterVHM -> R.layout.view_deletable_recipe_filter
        is DeletableTagVHM -> R.layout.view_deletable_recipe_tag
        is ClickableTagVHM -> R.layout.view_clickable_recipe_tag
        is UnderlinedSectionVHM -> R.layout.view_underlined_section
        is SecondaryButtonVHM -> R.layout.view_secondary_button
        is NavigationButtonVHM -> R.layout.view_navigation_button
        is LabeledTextFieldVHM -> R.layout.view_labeled_text_field_item
        is LabeledDropdownVHM<*> -> R.layout.view_labeled_dropdown_item
        is CheckboxVHM<*> -> R.layout.view_checkbox_item
        is IndeterminateCheckboxVHM -> R.layout.view_indeterminate_checkbox_item
        is EnergyDistributionKcalSectionVHM -> R.layout.view_energy_distribution_kcal_section_item
        is NutritionMassSectionVHM -> R.layout.view_nutritions_mass_section_item
        is IngredientsAdapter.IngredientsTableItemVHM -> R.layout.view_ingredients_table_item
        else -> throw TypeNotPresentException(item.javaClass.simpleName, Throwable("${item.javaClass.simpleName} is unsupported by ${this.javaClass.simpleName}"))
    }
}
