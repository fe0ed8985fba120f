/*
 * Fills the meal macronutrient views from a MealMacronutrientsViewHolderModel using a dirty-flag
 * scheme. The constructor maps the layout's views into an 18-slot array, passes them to the base
 * class, clears their tags and requests a first bind. setItem or invalidateAll marks flags and
 * schedules a rebind. executeBindings then takes and clears the flags under the lock, reads every
 * value from the item and writes the texts, the alcohol row visibility and the pie chart data. Bit
 * 0x1 means the item changed and 0x2 means a full rebind; either bit triggers the same complete
 * update.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart;
import se.ixdazo.viktklubb.loggbok.R;

public class ViewMealMacronutrientsBindingImpl extends ViewMealMacronutrientsBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 12 to 17 for views that only have an id and no bound
     * expression; slots 0 to 11 hold the tagged, bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerAtLogbookMealView, 12);
        sViewsWithIds.put(R.id.nutritionsTable, 13);
        sViewsWithIds.put(R.id.nutritionsTableHeaderAtMealSummaryActivity, 14);
        sViewsWithIds.put(R.id.fatKcalRowAtMealSummaryActivity, 15);
        sViewsWithIds.put(R.id.carbsKcalRowAtMealSummaryActivity, 16);
        sViewsWithIds.put(R.id.proteinKcalRowAtMealSummaryActivity, 17);
    }

    public ViewMealMacronutrientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots in total: 12 bound views plus the 6 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewMealMacronutrientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, because onFieldChange watches nothing. Each cast slot lines
        // up with a base constructor parameter; for example, bindings[0] is the section root and
        // bindings[16] is the carbs row found by id.
        super(bindingComponent, root, 0
            , (se.ixdazo.viktklubb.core.view.CountingTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (se.ixdazo.viktklubb.core.view.CountingTextView) bindings[11]
            , (se.ixdazo.viktklubb.core.view.CountingTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (se.ixdazo.viktklubb.core.view.CountingTextView) bindings[6]
            , (android.view.View) bindings[12]
            , (se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart) bindings[2]
            , (se.ixdazo.viktklubb.core.view.CountingTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (se.ixdazo.viktklubb.core.view.CountingTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (se.ixdazo.viktklubb.core.view.CountingTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (se.ixdazo.viktklubb.core.view.CountingTextView) bindings[8]
            );
        // Fails at construction, not at the first bind, if there is no binding component;
        // executeBindings needs that component for the pie chart adapter.
        ensureBindingComponentIsNotNull(EnergyDistributionPieChart.EnergyDistributionPieChartBindings.class);
        // Clears the tags mapBindings used to find the bound views, leaving them free for other
        // use; the id-only rows were never tagged, so they are skipped.
        this.alcoholKcalLabelAtMealSummaryActivity.setTag(null);
        this.alcoholKcalRowAtMealSummaryActivity.setTag(null);
        this.alcoholPercentLabelAtMealSummaryActivity.setTag(null);
        this.carbsKcalLabelAtMealSummaryActivity.setTag(null);
        this.carbsPercentLabelAtMealSummaryActivity.setTag(null);
        this.energyDistributionChartAtMealSummaryActivity.setTag(null);
        this.fatKcalLabelAtMealSummaryActivity.setTag(null);
        this.fatPercentLabelAtMealSummaryActivity.setTag(null);
        this.macronutrientsSectionAtMealSummaryActivity.setTag(null);
        this.nutritionsSectionTitleAtMealSummaryActivity.setTag(null);
        this.proteinKcalLabelAtMealSummaryActivity.setTag(null);
        this.proteinPercentLabelAtMealSummaryActivity.setTag(null);
        // Stores this binding on the root view so it can later be fetched from the view.
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x2 replaces a pending 0x1, but both bits lead to
                // the same full update under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the variable id this binding gives to item, the same id setItem reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.logbookday.meal.MealMacronutrientsViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.features.logbookday.meal.MealMacronutrientsViewHolderModel Item) {
        // The item is stored before the flag is set, so the scheduled pass reads the new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item variable changed.
        notifyPropertyChanged(1);
        // Only schedules executeBindings; several setItem calls before the pass runs merge into
        // one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a setItem that arrives during
        // binding leaves a fresh flag and a further pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one model even if setItem runs at the
        // same time.
        se.ixdazo.viktklubb.features.logbookday.meal.MealMacronutrientsViewHolderModel item = mItem;
        java.lang.String carbsPercentTextItem = null;
        java.lang.String proteinPercentTextItem = null;
        java.lang.String titleItem = null;
        java.lang.String alcoholKcalTextItem = null;
        java.lang.String fatPercentTextItem = null;
        java.lang.String proteinKcalTextItem = null;
        java.lang.String carbsKcalTextItem = null;
        java.lang.String alcoholPercentTextItem = null;
        java.lang.String fatKcalTextItem = null;
        // These defaults are used when item is null: hasAlcohol false hides the row, and the texts
        // and kcal stay null.
        boolean hasAlcoholItem = false;
        int alcoholKcalRowVisibility = 0;
        se.ixdazo.viktklubb.model.MacronutrientsCalories kcalItem = null;

        // 0x1L: item changed, 0x2L: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.carbsPercentText
                        carbsPercentTextItem = item.getCarbsPercentText();
                        // read item.proteinPercentText
                        proteinPercentTextItem = item.getProteinPercentText();
                        // read item.title
                        titleItem = item.getTitle();
                        // read item.alcoholKcalText
                        alcoholKcalTextItem = item.getAlcoholKcalText();
                        // read item.fatPercentText
                        fatPercentTextItem = item.getFatPercentText();
                        // read item.proteinKcalText
                        proteinKcalTextItem = item.getProteinKcalText();
                        // read item.carbsKcalText
                        carbsKcalTextItem = item.getCarbsKcalText();
                        // read item.alcoholPercentText
                        alcoholPercentTextItem = item.getAlcoholPercentText();
                        // read item.fatKcalText
                        fatKcalTextItem = item.getFatKcalText();
                        // read item.kcal
                        kcalItem = item.getKcal();
                        // read item.hasAlcohol
                        hasAlcoholItem = item.getHasAlcohol();
                    }
                    if(hasAlcoholItem) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }

                                // read item.hasAlcohol ? View.VISIBLE : View.GONE
                                alcoholKcalRowVisibility = ((hasAlcoholItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated binds don't reset unchanged labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alcoholKcalLabelAtMealSummaryActivity, alcoholKcalTextItem);
            this.alcoholKcalRowAtMealSummaryActivity.setVisibility(alcoholKcalRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alcoholPercentLabelAtMealSummaryActivity, alcoholPercentTextItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsKcalLabelAtMealSummaryActivity, carbsKcalTextItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsPercentLabelAtMealSummaryActivity, carbsPercentTextItem);
            // With a null item, null kcal is passed to the chart adapter.
            mBindingComponent.getEnergyDistributionPieChartBindings().setCalories(this.energyDistributionChartAtMealSummaryActivity, kcalItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatKcalLabelAtMealSummaryActivity, fatKcalTextItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatPercentLabelAtMealSummaryActivity, fatPercentTextItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nutritionsSectionTitleAtMealSummaryActivity, titleItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinKcalLabelAtMealSummaryActivity, proteinKcalTextItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinPercentLabelAtMealSummaryActivity, proteinPercentTextItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
