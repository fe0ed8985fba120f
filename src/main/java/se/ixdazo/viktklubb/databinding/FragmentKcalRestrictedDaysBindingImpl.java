/*
 * Binds a screen holding a RecyclerView of weekday rows and a save button to two view models. The
 * setters and the LiveData change callbacks only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes those bits under the lock, re-reads just the values they cover and
 * pushes them into the views. The weekday rows reach the RecyclerView through the binding
 * component's RecyclerViewBindings. The save button is enabled only when exactly two picked days
 * are present, and its title and click handling both go to the shared view model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Implements the click-callback listener so that the one save-button listener built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class FragmentKcalRestrictedDaysBindingImpl extends FragmentKcalRestrictedDaysBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry an id but no bound value their slots in the bindings array: 3 and 4,
     * which the private constructor casts to the two TextViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headlineAtKcalRestrictedDaysFragment, 3);
        sViewsWithIds.put(R.id.messageLabelAtKcalRestrictedDaysFragment, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public FragmentKcalRestrictedDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root layout at 0, the RecyclerView at 1, the button at 2, and
        // the two id-only TextViews at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKcalRestrictedDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched LiveData fields, matching local ids 0 and 1 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // A binding component is required because executeBindings reaches setItems only through
        // mBindingComponent.getRecyclerViewBindings().
        ensureBindingComponentIsNotNull(RecyclerViewBindings.class);
        this.daysRecyclerViewAtKcalRestrictedDaysFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButtonAtKcalRestrictedDaysFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Sets 0x10, so the first pass runs every branch, including the one-time click-listener
        // attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 5 and 4 are handled here; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysViewModel) variable);
        }
        else if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both view-model masks (0x15 and 0x16), so a new view model causes both
            // LiveData fields to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x8 feeds only the 0x18 branch that sets the button title. The click handler reads
            // mSharedViewModel when the click happens, so it needs no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 for
        // the picked days and 1 for the weekday rows. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKcalRestrictedDaysData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.model.Weekday>>) object, fieldId);
            case 1 :
                return onChangeViewModelWeekdaysData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.features.kcalrestricted.WeekdayViewHolderModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKcalRestrictedDaysData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.model.Weekday>> ViewModelKcalRestrictedDaysData, int fieldId) {
        // Only fieldId 0 raises the flag and returns true; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekdaysData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.features.kcalrestricted.WeekdayViewHolderModel>> ViewModelWeekdaysData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change arriving mid-pass
            // then sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.model.Weekday>> viewModelKcalRestrictedDaysData = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.features.kcalrestricted.WeekdayViewHolderModel>> viewModelWeekdaysData = null;
        boolean viewModelKcalRestrictedDaysDataIsNotNullAndViewModelKcalRestrictedDaysDataGetValueSize2 = false;
        int viewModelKcalRestrictedDaysDataGetValueSize = 0;
        se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysViewModel viewModel = mViewModel;
        se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysSharedViewModel sharedViewModel = mSharedViewModel;
        java.util.List<se.ixdazo.viktklubb.model.Weekday> viewModelKcalRestrictedDaysDataGetValue = null;
        boolean viewModelKcalRestrictedDaysDataIsNotNull = false;
        java.util.List<se.ixdazo.viktklubb.features.kcalrestricted.WeekdayViewHolderModel> viewModelWeekdaysDataGetValue = null;
        java.lang.String sharedViewModelKcalRestrictedDaysButtonTitle = null;

        // 0x17 joins invalidateAll, the view model and both lists. A shared-view-model change
        // alone (0x8) skips this block.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 = 0x10|0x4|0x1. For example, a new picked-days list sets only 0x1, which reruns
            // this block and the enabled-state update but not the RecyclerView.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalRestrictedDaysData
                        viewModelKcalRestrictedDaysData = viewModel.getKcalRestrictedDaysData();
                    }
                    // Runs even when viewModel is null, then with a null LiveData, so that local
                    // field 0 always follows what the current view model exposes.
                    updateLiveDataRegistration(0, viewModelKcalRestrictedDaysData);


                    // A null LiveData or a null value counts as size 0. Only size 2 yields true:
                    // lists of 0, 1 or 3 days leave the button disabled.
                    if (viewModelKcalRestrictedDaysData != null) {
                        // read viewModel.kcalRestrictedDaysData.getValue()
                        viewModelKcalRestrictedDaysDataGetValue = viewModelKcalRestrictedDaysData.getValue();
                    }


                    // read viewModel.kcalRestrictedDaysData.getValue() != null
                    viewModelKcalRestrictedDaysDataIsNotNull = (viewModelKcalRestrictedDaysDataGetValue) != (null);


                    // read viewModel.kcalRestrictedDaysData.getValue() != null ? viewModel.kcalRestrictedDaysData.getValue().size() : 0
                    viewModelKcalRestrictedDaysDataGetValueSize = ((viewModelKcalRestrictedDaysDataIsNotNull) ? (viewModelKcalRestrictedDaysDataGetValue.size()) : (0));


                    // read viewModel.kcalRestrictedDaysData.getValue() != null ? viewModel.kcalRestrictedDaysData.getValue().size() : 0 == 2
                    viewModelKcalRestrictedDaysDataIsNotNullAndViewModelKcalRestrictedDaysDataGetValueSize2 = (viewModelKcalRestrictedDaysDataGetValueSize) == (2);
            }
            // 0x16 = 0x10|0x4|0x2: invalidateAll, a new view model, or a new weekday row list.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.weekdaysData
                        viewModelWeekdaysData = viewModel.getWeekdaysData();
                    }
                    updateLiveDataRegistration(1, viewModelWeekdaysData);


                    if (viewModelWeekdaysData != null) {
                        // read viewModel.weekdaysData.getValue()
                        viewModelWeekdaysDataGetValue = viewModelWeekdaysData.getValue();
                    }
            }
        }
        // 0x18 = 0x10|0x8; the title stays null when there is no shared view model.
        if ((dirtyFlags & 0x18L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.kcalRestrictedDaysButtonTitle
                    sharedViewModelKcalRestrictedDaysButtonTitle = sharedViewModel.getKcalRestrictedDaysButtonTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // Passes null to setItems when the view model, its LiveData or its value is missing.
            mBindingComponent.getRecyclerViewBindings().setItems(this.daysRecyclerViewAtKcalRestrictedDaysFragment, viewModelWeekdaysDataGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses the size-equals-2 result computed in the 0x15 block above.
            this.saveButtonAtKcalRestrictedDaysFragment.setEnabled(viewModelKcalRestrictedDaysDataIsNotNullAndViewModelKcalRestrictedDaysDataGetValueSize2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on 0x10, so the same listener object is reused between invalidations.
            this.saveButtonAtKcalRestrictedDaysFragment.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButtonAtKcalRestrictedDaysFragment, sharedViewModelKcalRestrictedDaysButtonTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysSharedViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;



        // The field is read when the click happens, not at bind time. A click with no shared view
        // model does nothing, and sourceId is ignored because only one callback exists.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {




            sharedViewModel.onKcalRestrictedDaysPicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kcalRestrictedDaysData
        flag 1 (0x2L): viewModel.weekdaysData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
