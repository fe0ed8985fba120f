/*
 * Declares the single DailyNutritionsMassView of the logbook mass row and a bindable
 * NutritionMassModel slot. ViewLogbookNutritionMassBindingImpl fills both and copies the model's
 * logbook day into the view.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter.NutritionMassModel;
import se.ixdazo.viktklubb.features.logbook.nutritions.mass.DailyNutritionsMassView;

/**
 * Holds the daily macronutrient mass of the logbook and the NutritionMassModel bound to it.
 */
public abstract class ViewLogbookNutritionMassBinding extends ViewDataBinding {
  @NonNull
  public final DailyNutritionsMassView nutritionsViewAtLogbookNutritionMass;

  @Bindable
  protected NutritionMassModel mItem;

  /**
   * Takes just the mass view, the layout's only bound view; the subclass passes 0 observed fields.
   */
  protected ViewLogbookNutritionMassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DailyNutritionsMassView nutritionsViewAtLogbookNutritionMass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nutritionsViewAtLogbookNutritionMass = nutritionsViewAtLogbookNutritionMass;
  }
}
