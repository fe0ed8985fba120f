/*
 * Base binding for the energy distribution section: three final view references, for headline, pie
 * chart and kcal table, set once in the constructor, plus the bindable mItem that only subclasses
 * write. The layout root is not among the public fields; the subclass keeps its own reference to
 * it.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.viewholdermodels.EnergyDistributionKcalSectionVHM;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionCaloriesAndMassTable;
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart;

/**
 * Holds the energy distribution section (headline, pie chart and kcal table) and the model bound to
 * it.
 */
public abstract class ViewEnergyDistributionKcalSectionItemBinding extends ViewDataBinding {
  /**
   * Receives the item's headline text through the underlined headline adapter.
   */
  @NonNull
  public final UnderlinedHeadline5 headlineAtEnergyDistributionKcalSection;

  /**
   * Fed the item's EnergyDistribution on each bind.
   */
  @NonNull
  public final EnergyDistributionPieChart pieChartAtEnergyDistributionKcalSection;

  /**
   * Fed the item's MacronutrientsCalories on each bind.
   */
  @NonNull
  public final EnergyDistributionCaloriesAndMassTable tableAtEnergyDistributionKcalSection;

  @Bindable
  protected EnergyDistributionKcalSectionVHM mItem;

  /**
   * Views arrive in field order; the subclass takes them from binding indexes 1, 2 and 3.
   */
  protected ViewEnergyDistributionKcalSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnderlinedHeadline5 headlineAtEnergyDistributionKcalSection,
      EnergyDistributionPieChart pieChartAtEnergyDistributionKcalSection,
      EnergyDistributionCaloriesAndMassTable tableAtEnergyDistributionKcalSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineAtEnergyDistributionKcalSection = headlineAtEnergyDistributionKcalSection;
    this.pieChartAtEnergyDistributionKcalSection = pieChartAtEnergyDistributionKcalSection;
    this.tableAtEnergyDistributionKcalSection = tableAtEnergyDistributionKcalSection;
  }
}
