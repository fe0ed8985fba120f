/*
 * Declares the single DailyNutritionsCaloriesView of the logbook kcal row and a bindable
 * NutritionKcalModel slot. ViewLogbookNutritionKcalBindingImpl fills both and copies the model's
 * logbook day into the view.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter.NutritionKcalModel;
import se.ixdazo.viktklubb.features.logbook.nutritions.calories.DailyNutritionsCaloriesView;

/**
 * Holds the daily kcal distribution of the logbook and the NutritionKcalModel bound to it.
 */
public abstract class ViewLogbookNutritionKcalBinding extends ViewDataBinding {
  @NonNull
  public final DailyNutritionsCaloriesView nutritionsViewAtLogbookNutritionKcal;

  @Bindable
  protected NutritionKcalModel mItem;

  /**
   * Only one view is passed because the calories view is the layout's only bound view; the
   * subclass passes 0 observed fields.
   */
  protected ViewLogbookNutritionKcalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DailyNutritionsCaloriesView nutritionsViewAtLogbookNutritionKcal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nutritionsViewAtLogbookNutritionKcal = nutritionsViewAtLogbookNutritionKcal;
  }
}
