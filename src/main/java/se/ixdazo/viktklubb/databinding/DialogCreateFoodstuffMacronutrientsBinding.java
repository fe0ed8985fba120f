/*
 * Declares the typed view handles and the view-model slot for the macronutrient entry dialog: four
 * SmartFloatInput fields with their labels, a header, an error label, a focus view, and positive
 * and negative buttons. A concrete subclass supplies setViewModel. The static inflate methods
 * build the layout through ViewDataBinding and return it typed as this class. Callers inflate
 * first, then set the view model, then use the public view fields to wire up the dialog.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.SmartFloatInput;
import se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsViewModel;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Holds the views of the macronutrient dialog and the bound MacronutrientsViewModel.
 */
public abstract class DialogCreateFoodstuffMacronutrientsBinding extends ViewDataBinding {
  @NonNull
  public final SmartFloatInput alcoholInputAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final TextView alcoholLabelAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final SmartFloatInput carbsInputAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final TextView carbsLabelAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final TextView errorLabelAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final SmartFloatInput fatInputAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final TextView fatLabelAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final View focusAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final TextView headerLabelAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final Button negativeButtonAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final Button positiveButtonAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final SmartFloatInput proteinInputAtCreateFoodstuffMacronutrientsDialog;

  @NonNull
  public final TextView proteinLabelAtCreateFoodstuffMacronutrientsDialog;

  @Bindable
  protected MacronutrientsViewModel mViewModel;

  /**
   * Passes the binding component, root view and count of observed fields to ViewDataBinding, which
   * sizes its observer slots from that count. Each view reference is then stored exactly as given.
   */
  protected DialogCreateFoodstuffMacronutrientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartFloatInput alcoholInputAtCreateFoodstuffMacronutrientsDialog,
      TextView alcoholLabelAtCreateFoodstuffMacronutrientsDialog,
      SmartFloatInput carbsInputAtCreateFoodstuffMacronutrientsDialog,
      TextView carbsLabelAtCreateFoodstuffMacronutrientsDialog,
      TextView errorLabelAtCreateFoodstuffMacronutrientsDialog,
      SmartFloatInput fatInputAtCreateFoodstuffMacronutrientsDialog,
      TextView fatLabelAtCreateFoodstuffMacronutrientsDialog,
      View focusAtCreateFoodstuffMacronutrientsDialog,
      TextView headerLabelAtCreateFoodstuffMacronutrientsDialog,
      Button negativeButtonAtCreateFoodstuffMacronutrientsDialog,
      Button positiveButtonAtCreateFoodstuffMacronutrientsDialog,
      SmartFloatInput proteinInputAtCreateFoodstuffMacronutrientsDialog,
      TextView proteinLabelAtCreateFoodstuffMacronutrientsDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholInputAtCreateFoodstuffMacronutrientsDialog = alcoholInputAtCreateFoodstuffMacronutrientsDialog;
    this.alcoholLabelAtCreateFoodstuffMacronutrientsDialog = alcoholLabelAtCreateFoodstuffMacronutrientsDialog;
    this.carbsInputAtCreateFoodstuffMacronutrientsDialog = carbsInputAtCreateFoodstuffMacronutrientsDialog;
    this.carbsLabelAtCreateFoodstuffMacronutrientsDialog = carbsLabelAtCreateFoodstuffMacronutrientsDialog;
    this.errorLabelAtCreateFoodstuffMacronutrientsDialog = errorLabelAtCreateFoodstuffMacronutrientsDialog;
    this.fatInputAtCreateFoodstuffMacronutrientsDialog = fatInputAtCreateFoodstuffMacronutrientsDialog;
    this.fatLabelAtCreateFoodstuffMacronutrientsDialog = fatLabelAtCreateFoodstuffMacronutrientsDialog;
    this.focusAtCreateFoodstuffMacronutrientsDialog = focusAtCreateFoodstuffMacronutrientsDialog;
    this.headerLabelAtCreateFoodstuffMacronutrientsDialog = headerLabelAtCreateFoodstuffMacronutrientsDialog;
    this.negativeButtonAtCreateFoodstuffMacronutrientsDialog = negativeButtonAtCreateFoodstuffMacronutrientsDialog;
    this.positiveButtonAtCreateFoodstuffMacronutrientsDialog = positiveButtonAtCreateFoodstuffMacronutrientsDialog;
    this.proteinInputAtCreateFoodstuffMacronutrientsDialog = proteinInputAtCreateFoodstuffMacronutrientsDialog;
    this.proteinLabelAtCreateFoodstuffMacronutrientsDialog = proteinLabelAtCreateFoodstuffMacronutrientsDialog;
  }

  /**
   * Abstract here, so the concrete binding decides how a new model is stored and rebound. The
   * annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable MacronutrientsViewModel viewModel);

  @Nullable
  public MacronutrientsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCreateFoodstuffMacronutrientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateFoodstuffMacronutrientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root view comes back unattached and
    // without parent layout params. The caller must place it, for example as a dialog's content
    // view.
    return ViewDataBinding.<DialogCreateFoodstuffMacronutrientsBinding>inflateInternal(inflater, R.layout.dialog_create_foodstuff_macronutrients, null, false, component);
  }
}
