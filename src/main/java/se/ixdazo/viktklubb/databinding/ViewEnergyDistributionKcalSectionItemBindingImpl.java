/*
 * Pushes an EnergyDistributionKcalSectionVHM into four views through adapters on the
 * DataBindingComponent. setItem and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock and reads headline text, energy
 * distribution, macronutrient calories and margins from the item. It then calls the headline,
 * margin, pie chart and table adapters in that order. A null item sends null to all four.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an EnergyDistributionKcalSectionVHM: headline, pie chart of the distribution, the kcal per
 * macronutrient table and the section margins.
 */
public class ViewEnergyDistributionKcalSectionItemBindingImpl extends ViewEnergyDistributionKcalSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewEnergyDistributionKcalSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: index 0 is the root LinearLayout, and indexes 1 to 3 are the
        // headline, pie chart and table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEnergyDistributionKcalSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[1]
            , (se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart) bindings[2]
            , (se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionCaloriesAndMassTable) bindings[3]
            );
        // One null check on the component covers the four adapter getters used in executeBindings;
        // the class argument only names an adapter in the error.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.view.BaseUnderlinedHeadline.UnderlinedHeadlineBindings.class);
        this.headlineAtEnergyDistributionKcalSection.setTag(null);
        // The root LinearLayout is kept privately here because the margins are applied to it, not
        // to a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pieChartAtEnergyDistributionKcalSection.setTag(null);
        this.tableAtEnergyDistributionKcalSection.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned and untagged, so the first scheduled pass sees
        // complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings also accepts bit 0x2, so a full invalidation
                // rebinds all four views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; anything else returns false and leaves mItem unchanged.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.viewholdermodels.EnergyDistributionKcalSectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.viewholdermodels.EnergyDistributionKcalSectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock, so it merges with a pending 0x2 instead of replacing it.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setItem during this pass sets 0x1
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadlineText = null;
        se.ixdazo.viktklubb.model.EnergyDistribution itemEnergyDistribution = null;
        se.ixdazo.viktklubb.model.MacronutrientsCalories itemMacronutrientsCalories = null;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        se.ixdazo.viktklubb.core.databinding.viewholdermodels.EnergyDistributionKcalSectionVHM item = mItem;

        // The getters are read only when a flag is set; with no bits set the method ends without
        // touching any view.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.headlineText
                        itemHeadlineText = item.getHeadlineText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.energyDistribution
                        itemEnergyDistribution = item.getEnergyDistribution();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.macronutrientsCalories
                        itemMacronutrientsCalories = item.getMacronutrientsCalories();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.margins
                        itemMargins = item.getMargins();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.headlineAtEnergyDistributionKcalSection, itemHeadlineText);
            // Margins go on the root LinearLayout, so they offset the whole section rather than
            // one child view.
            this.mBindingComponent.getViewBindings().applyMargins(this.mboundView0, itemMargins);
            this.mBindingComponent.getEnergyDistributionPieChartBindings().setData(this.pieChartAtEnergyDistributionKcalSection, itemEnergyDistribution);
            this.mBindingComponent.getEnergyDistributionCaloriesAndMassTableBindings().setData(this.tableAtEnergyDistributionKcalSection, itemMacronutrientsCalories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
