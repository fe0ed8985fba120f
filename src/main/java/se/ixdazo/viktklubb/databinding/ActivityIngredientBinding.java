/*
 * Declares the binding base for the ingredient screen. It holds final references to eleven views
 * from the layout: toolbar, progress indicator, error view, scrollable content, headline, name,
 * kcal, unit dropdown, amount field, save button and root. It also holds the bound
 * IngredientViewModel, which the abstract setViewModel writes and getViewModel returns.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.LabeledDropdown;
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.core.view.textfield.DecimalNumberLabeledTextField;
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientViewModel;

/**
 * Holds the views of the ingredient screen and the bound IngredientViewModel.
 */
public abstract class ActivityIngredientBinding extends ViewDataBinding {
  /**
   * Receives the view model's amountValidator each time the view model is bound or fully
   * refreshed.
   */
  @NonNull
  public final DecimalNumberLabeledTextField amountTextFieldAtIngredientActivity;

  /**
   * Its visibility follows contentVisibilityData, set apart from the progress indicator's.
   */
  @NonNull
  public final NestedScrollView contentAtIngredientActivity;

  /**
   * Shows the exceptionData value and runs onErrorActionClicked when its action is used.
   */
  @NonNull
  public final ErrorView errorViewAtIngredientActivity;

  @NonNull
  public final UnderlinedHeadline5 headlineAtIngredientActivity;

  @NonNull
  public final TextView kcalAtIngredientActivity;

  @NonNull
  public final TextView nameAtIngredientActivity;

  /**
   * Visibility comes from progressVisibilityData; a null value becomes 0, which is View.VISIBLE.
   */
  @NonNull
  public final ProgressIndicatorView progressAtIngredientActivity;

  @NonNull
  public final ConstraintLayout rootAtIngredientActivity;

  /**
   * A click calls onSaveClicked on whichever view model is bound at that moment, or does nothing
   * if none is.
   */
  @NonNull
  public final Button saveButtonAtIngredientActivity;

  @NonNull
  public final Toolbar toolbarAtIngredientActivity;

  /**
   * Filled from unitsData, with its selection tied to selectedUnitData.
   */
  @NonNull
  public final LabeledDropdown unitsDropdownAtIngredientActivity;

  /**
   * Null until set through the subclass's setViewModel.
   */
  @Bindable
  protected IngredientViewModel mViewModel;

  /**
   * _localFieldCount is nine here, one slot for each LiveData the subclass observes.
   */
  protected ActivityIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecimalNumberLabeledTextField amountTextFieldAtIngredientActivity,
      NestedScrollView contentAtIngredientActivity, ErrorView errorViewAtIngredientActivity,
      UnderlinedHeadline5 headlineAtIngredientActivity, TextView kcalAtIngredientActivity,
      TextView nameAtIngredientActivity, ProgressIndicatorView progressAtIngredientActivity,
      ConstraintLayout rootAtIngredientActivity, Button saveButtonAtIngredientActivity,
      Toolbar toolbarAtIngredientActivity, LabeledDropdown unitsDropdownAtIngredientActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextFieldAtIngredientActivity = amountTextFieldAtIngredientActivity;
    this.contentAtIngredientActivity = contentAtIngredientActivity;
    this.errorViewAtIngredientActivity = errorViewAtIngredientActivity;
    this.headlineAtIngredientActivity = headlineAtIngredientActivity;
    this.kcalAtIngredientActivity = kcalAtIngredientActivity;
    this.nameAtIngredientActivity = nameAtIngredientActivity;
    this.progressAtIngredientActivity = progressAtIngredientActivity;
    this.rootAtIngredientActivity = rootAtIngredientActivity;
    this.saveButtonAtIngredientActivity = saveButtonAtIngredientActivity;
    this.toolbarAtIngredientActivity = toolbarAtIngredientActivity;
    this.unitsDropdownAtIngredientActivity = unitsDropdownAtIngredientActivity;
  }

  public abstract void setViewModel(@Nullable IngredientViewModel viewModel);

  @Nullable
  public IngredientViewModel getViewModel() {
    return mViewModel;
  }
}
