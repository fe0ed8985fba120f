/*
 * Copies the logbook day of a NutritionMassModel into a DailyNutritionsMassView via
 * DailyNutritionsMassViewBindings.setLogbookDay from the binding component. Changes are recorded
 * as bits in mDirtyFlags under the object lock and a rebind is requested; executeBindings then
 * snapshots, clears and acts on the bits. The constructor's invalidateAll makes the first pass
 * happen with or without a model; without one, setLogbookDay receives null.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the grams per macronutrient of the model's logbook day.
 */
public class ViewLogbookNutritionMassBindingImpl extends ViewLogbookNutritionMassBinding {

    /**
     * Null: no included layouts, and the single view is located by its binding tag rather than by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLogbookNutritionMassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and slot 0 is the root, which is the mass view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewLogbookNutritionMassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (se.ixdazo.viktklubb.features.logbook.nutritions.mass.DailyNutritionsMassView) bindings[0]
            );
        // The component must supply DailyNutritionsMassViewBindings for executeBindings, so a
        // missing component stops construction here.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.features.logbook.nutritions.mass.DailyNutritionsMassViewBindings.class);
        // Removes the binding tag mapBindings used to locate the view.
        this.nutritionsViewAtLogbookNutritionMass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices: executeBindings acts on either bit of 0x3, so
                // dropping a pending 0x1 loses nothing.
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
        if (1 == variableId) {
            // Only id 1 reaches setItem; any other id returns false, and a value that is not a
            // NutritionMassModel throws ClassCastException.
            setItem((se.ixdazo.viktklubb.features.logbook.LogbookAdapter.NutritionMassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.logbook.LogbookAdapter.NutritionMassModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the new model; listeners of property 1 are told, and the scheduled
            // pass reads whatever mItem holds when it runs.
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
            // Snapshot and reset happen together under the lock, so a model set mid-pass re-marks
            // its bit and is bound later rather than dropped.
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.model.Day itemLogbookDay = null;
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.NutritionMassModel item = mItem;

        // Example: flags 0x2 after construction become 0x3 after setItem; one pass calls
        // getLogbookDay() and passes the day to setLogbookDay. With no model, null is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.logbookDay
                        itemLogbookDay = item.getLogbookDay();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mBindingComponent.getDailyNutritionsMassViewBindings().setLogbookDay(this.nutritionsViewAtLogbookNutritionMass, itemLogbookDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
