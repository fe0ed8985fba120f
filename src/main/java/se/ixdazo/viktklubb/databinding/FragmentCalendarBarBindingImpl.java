/*
 * Binds the calendar bar layout's views to typed fields. A static table maps each view id to a
 * slot from 1 to 9 in the array that mapBindings fills, and slot 0 holds the root FrameLayout. A
 * view model can be stored through setVariable or setViewModel, but no binding expression reads
 * it. As a result executeBindings only clears the dirty flags, and onFieldChange never reports a
 * change.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.loggbok.R;

public class FragmentCalendarBarBindingImpl extends FragmentCalendarBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry tells mapBindings which array slot receives the view with that id, e.g. the
        // view pager goes to slot 1 and the sunday label to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerAtCalendarBarFragment, 1);
        sViewsWithIds.put(R.id.weekDaysBeltAtCalendarBarFragment, 2);
        sViewsWithIds.put(R.id.mondayLabelAtCalendarBarFragment, 3);
        sViewsWithIds.put(R.id.tuesdayLabelAtCalendarBarFragment, 4);
        sViewsWithIds.put(R.id.wednesdayLabelAtCalendarBarFragment, 5);
        sViewsWithIds.put(R.id.thursdayLabelAtCalendarBarFragment, 6);
        sViewsWithIds.put(R.id.fridayLabelAtCalendarBarFragment, 7);
        sViewsWithIds.put(R.id.saturdayLabelAtCalendarBarFragment, 8);
        sViewsWithIds.put(R.id.sundayLabelAtCalendarBarFragment, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCalendarBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The slots are passed out of
        // numeric order (the friday label in slot 7 comes first), so each cast must stay matched
        // to its superclass parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding once its layout tag has been
        // cleared.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Id 5 is the only variable this layout accepts. For any other id, false tells the caller
        // nothing was set.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarViewModel ViewModel) {
        // Only stores the model: no dirty flag is set and no rebind is requested, since no view
        // depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flags and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
