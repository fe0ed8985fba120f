/*
 * Holds references to the views of the foodstuff creator's macronutrients section, plus the
 * bindable MacronutrientsVHM model. It exposes fourteen views: a table layout, a header row, a
 * TableRow and TextView pair each for carbs, fat, protein and alcohol, a header label, an edit
 * button, an underline view and textView2. The protected constructor sets every field once, and
 * none is reassigned. No code in this class reads or reacts to mItem; a subclass must do that.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter;

@SuppressWarnings("deprecation")
public abstract class ViewCreateFoodstuffMacronutrientsItemBinding extends ViewDataBinding {@NonNull
  public final TextView alcoholGramsLabelAtCreateFoodstuffActivity;

  @NonNull
  public final TableRow alcoholGramsRowAtCreateFoodstuffActivity;

  @NonNull
  public final TextView carbsGramsLabelAtCreateFoodstuffActivity;

  @NonNull
  public final TableRow carbsGramsRowAtCreateFoodstuffActivity;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView fatGramsLabelAtCreateFoodstuffActivity;

  @NonNull
  public final TableRow fatGramsRowAtCreateFoodstuffActivity;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TableLayout macronutrientsTableAtCreateFoodstuffActivity;

  @NonNull
  public final TableRow nutritionsTableHeader;

  @NonNull
  public final TextView proteinGramsLabelAtCreateFoodstuffActivity;

  @NonNull
  public final TableRow proteinGramsRowAtCreateFoodstuffActivity;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View underline;

  /**
   * Only subclasses can read the model, and nothing in this class reacts when it changes.
   */
  @Bindable
  protected FoodstuffCreatorAdapter.MacronutrientsVHM mItem;

  protected ViewCreateFoodstuffMacronutrientsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alcoholGramsLabelAtCreateFoodstuffActivity,
      TableRow alcoholGramsRowAtCreateFoodstuffActivity,
      TextView carbsGramsLabelAtCreateFoodstuffActivity,
      TableRow carbsGramsRowAtCreateFoodstuffActivity, Button editButton,
      TextView fatGramsLabelAtCreateFoodstuffActivity, TableRow fatGramsRowAtCreateFoodstuffActivity,
      TextView headerLabel, TableLayout macronutrientsTableAtCreateFoodstuffActivity,
      TableRow nutritionsTableHeader, TextView proteinGramsLabelAtCreateFoodstuffActivity,
      TableRow proteinGramsRowAtCreateFoodstuffActivity, TextView textView2, View underline) {
    // The base class records the component, root and local-field count before any view field here
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholGramsLabelAtCreateFoodstuffActivity = alcoholGramsLabelAtCreateFoodstuffActivity;
    this.alcoholGramsRowAtCreateFoodstuffActivity = alcoholGramsRowAtCreateFoodstuffActivity;
    this.carbsGramsLabelAtCreateFoodstuffActivity = carbsGramsLabelAtCreateFoodstuffActivity;
    this.carbsGramsRowAtCreateFoodstuffActivity = carbsGramsRowAtCreateFoodstuffActivity;
    this.editButton = editButton;
    this.fatGramsLabelAtCreateFoodstuffActivity = fatGramsLabelAtCreateFoodstuffActivity;
    this.fatGramsRowAtCreateFoodstuffActivity = fatGramsRowAtCreateFoodstuffActivity;
    this.headerLabel = headerLabel;
    this.macronutrientsTableAtCreateFoodstuffActivity = macronutrientsTableAtCreateFoodstuffActivity;
    this.nutritionsTableHeader = nutritionsTableHeader;
    this.proteinGramsLabelAtCreateFoodstuffActivity = proteinGramsLabelAtCreateFoodstuffActivity;
    this.proteinGramsRowAtCreateFoodstuffActivity = proteinGramsRowAtCreateFoodstuffActivity;
    this.textView2 = textView2;
    this.underline = underline;
  }
}
