/*
 * Keeps typed references to the views of a recipe's ingredients section, such as the
 * add-to-shopping-list button, the portions picker and the kcal and portion-weight labels, next to
 * the IngredientsSectionVHM they show. The class only stores what its constructor receives and
 * never reads the item, so writing item values into the views is left to a concrete subclass.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.SmallIntPicker;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.recipe.RecipeAdapter.IngredientsSectionVHM;

/**
 * Holds the views of the recipe ingredients section and the IngredientsSectionVHM bound to it.
 */
public abstract class ViewRecipeIngredientsSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addToShoppingListButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View ingredientsTableHeader;

  @NonNull
  public final TextView kcalLabel;

  @NonNull
  public final TextView portionWeightLabel;

  @NonNull
  public final SmallIntPicker portionsPicker;

  @NonNull
  public final TextView portionsPickerPortionsLabel;

  @NonNull
  public final UnderlinedHeadline5 sectionHeader;

  @Bindable
  protected IngredientsSectionVHM mItem;

  /**
   * Each view is stored once in a final field, so each field refers to the same view for the whole
   * life of the binding.
   */
  protected ViewRecipeIngredientsSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToShoppingListButton, View divider,
      View ingredientsTableHeader, TextView kcalLabel, TextView portionWeightLabel,
      SmallIntPicker portionsPicker, TextView portionsPickerPortionsLabel,
      UnderlinedHeadline5 sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToShoppingListButton = addToShoppingListButton;
    this.divider = divider;
    this.ingredientsTableHeader = ingredientsTableHeader;
    this.kcalLabel = kcalLabel;
    this.portionWeightLabel = portionWeightLabel;
    this.portionsPicker = portionsPicker;
    this.portionsPickerPortionsLabel = portionsPickerPortionsLabel;
    this.sectionHeader = sectionHeader;
  }
}
