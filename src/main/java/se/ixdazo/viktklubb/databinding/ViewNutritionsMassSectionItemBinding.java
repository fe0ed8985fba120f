/*
 * Abstract binding for a nutrient-mass section item that holds the bar chart view and the
 * NutritionMassSectionVHM model, which its subclass binds.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.viewholdermodels.NutritionMassSectionVHM;
import se.ixdazo.viktklubb.features.charts.bar.nutritionsmass.NutritionsMassBarChart;

public abstract class ViewNutritionsMassSectionItemBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the mapped views by the subclass.
   */
  public final NutritionsMassBarChart nutritionsMassBarChartItem;

  /**
   * Null makes the subclass pass null headline, margins and mass to its adapters.
   */
  protected NutritionMassSectionVHM mItem;

  protected ViewNutritionsMassSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NutritionsMassBarChart nutritionsMassBarChartItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nutritionsMassBarChartItem = nutritionsMassBarChartItem;
  }
}
