/*
 * Binds a NutritionMassSectionVHM into a four-view layout: a LinearLayout root, an underlined
 * headline, a bar chart and a calories-and-mass table. The constructor maps the four tagged views,
 * clears their tags and requests a first bind. setItem marks bit 0x1 and invalidateAll marks 0x2.
 * On each pass executeBindings reads the headline, margins and macronutrient mass from the item
 * and sends them through the binding component's adapters, with the same mass object going to both
 * the table and the bar chart.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;

public class ViewNutritionsMassSectionItemBindingImpl extends ViewNutritionsMassSectionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5 mboundView1;
    private final se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionCaloriesAndMassTable mboundView3;

    public ViewNutritionsMassSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 headline, 2 bar chart, 3 table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewNutritionsMassSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the bar chart is exposed in the base class; the other three views stay private
        // here.
        super(bindingComponent, root, 0
            , (se.ixdazo.viktklubb.features.charts.bar.nutritionsmass.NutritionsMassBarChart) bindings[2]
            );
        // Fails at construction if there is no binding component; executeBindings reaches all four
        // adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionCaloriesAndMassTable) bindings[3];
        this.mboundView3.setTag(null);
        this.nutritionsMassBarChartItem.setTag(null);
        setRootTag(root);
        // Requests the first bind so the views are filled before any setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags is enough, since bits 0x1 and 0x2 both run the full
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the variable id for item; other ids return false.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.viewholdermodels.NutritionMassSectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.core.databinding.viewholdermodels.NutritionMassSectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a concurrent setItem leads to a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.core.databinding.viewholdermodels.NutritionMassSectionVHM item = mItem;
        java.lang.String itemHeadlineText = null;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        se.ixdazo.viktklubb.model.MacronutrientsGrams itemMacronutrientsMass = null;

        // 0x1L: item changed, 0x2L: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, all three values stay null and are still passed to the
                // adapters below.
                if (item != null) {
                    // read item.headlineText
                    itemHeadlineText = item.getHeadlineText();
                    // read item.margins
                    itemMargins = item.getMargins();
                    // read item.macronutrientsMass
                    itemMacronutrientsMass = item.getMacronutrientsMass();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Margins go to the root layout, not to the chart.
            mBindingComponent.getViewBindings().applyMargins(this.mboundView0, itemMargins);
            mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.mboundView1, itemHeadlineText);
            // The table and the bar chart receive the same MacronutrientsGrams instance, so both
            // show the same data.
            mBindingComponent.getEnergyDistributionCaloriesAndMassTableBindings().setData(this.mboundView3, itemMacronutrientsMass);
            mBindingComponent.getNutritionsMassBarChartBindings().setData(this.nutritionsMassBarChartItem, itemMacronutrientsMass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
