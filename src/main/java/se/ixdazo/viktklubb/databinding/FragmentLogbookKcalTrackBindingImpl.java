/*
 * Binds the kcal track data of a shared LogbookViewModel to a CaloriesTrackView. The constructor
 * maps the root ConstraintLayout and the track view, checks that the binding component supplies
 * CaloriesTrackView bindings, and schedules a first bind. Setting the shared model, or a change in
 * its kcalTrackData LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads the current Data value and passes it, possibly null, to the component's setData.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLogbookKcalTrackBindingImpl extends FragmentLogbookKcalTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map because both views are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLogbookKcalTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 for the root layout and 1 for the track view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLogbookKcalTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView) bindings[1]
            );
        // Checks that a binding component is present to provide CaloriesTrackViewBindings, which
        // executeBindings calls through mBindingComponent. Without one, building the binding fails
        // here and not at the first bind.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView.CaloriesTrackViewBindings.class);
        this.caloriesTrackViewAtLogbookFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind flag. It lies inside the 0x7 mask, so the first bind
                // calls setData even when no model is set.
                mDirtyFlags = 0x4L;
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
        // Id 4 routes to setSharedViewModel; any other id returns false.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.logbook.LogbookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.logbook.LogbookViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x2 marks the model as changed, so its kcalTrackData LiveData is fetched again on
            // the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelKcalTrackData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView.Data>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelKcalTrackData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView.Data> SharedViewModelKcalTrackData, int fieldId) {
        // LiveData changes report fieldId 0. Setting 0x1 and returning true lets the base class
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any flags that are set during this bind
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView.Data> sharedViewModelKcalTrackData = null;
        se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView.Data sharedViewModelKcalTrackDataGetValue = null;
        se.ixdazo.viktklubb.features.logbook.LogbookViewModel sharedViewModel = mSharedViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.kcalTrackData
                    sharedViewModelKcalTrackData = sharedViewModel.getKcalTrackData();
                }
                // This runs with null too, which drops any observer on a LiveData from a previous
                // model.
                updateLiveDataRegistration(0, sharedViewModelKcalTrackData);


                if (sharedViewModelKcalTrackData != null) {
                    // read sharedViewModel.kcalTrackData.getValue()
                    sharedViewModelKcalTrackDataGetValue = sharedViewModelKcalTrackData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, null LiveData or null value all reach setData as null, so the adapter
            // receives null in each of those cases.
            this.mBindingComponent.getCaloriesTrackViewBindings().setData(this.caloriesTrackViewAtLogbookFragment, sharedViewModelKcalTrackDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.kcalTrackData
        flag 1 (0x2L): sharedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
