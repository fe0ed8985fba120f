/*
 * Connects the fragment_logbook views to a LogbookViewModel so the weekly insights button takes
 * its click listener and clickable state from the model. The constructor maps the views into an
 * 11-slot array, passes them up and schedules a first bind. setViewModel and LiveData change
 * callbacks set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits in one locked step, reads the model and its clickable
 * LiveData, re-registers the observer and applies both values to the button.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import se.ixdazo.viktklubb.loggbok.R;

public class FragmentLogbookBindingImpl extends FragmentLogbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are built.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root CoordinatorLayout
        // and the button, are absent because they are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarAtLogbookFragment, 2);
        sViewsWithIds.put(R.id.collapsingToolbarAtLogbookFragment, 3);
        sViewsWithIds.put(R.id.parallaxHeaderAtLogbookFragment, 4);
        sViewsWithIds.put(R.id.carouselSectionAtLogbookFragment, 5);
        sViewsWithIds.put(R.id.topPartViewPagerAtLogbookFragment, 6);
        sViewsWithIds.put(R.id.carouselPageIndicatorAtLogbookFragment, 7);
        sViewsWithIds.put(R.id.calendarToolbarAtLogbookFragment, 8);
        sViewsWithIds.put(R.id.ptrAtLogbookFragment, 9);
        sViewsWithIds.put(R.id.recyclerViewAtLogbookFragment, 10);
    }

    public FragmentLogbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 to 10, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLogbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, the clickable LiveData at
        // local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (se.ixdazo.viktklubb.core.view.PageIndicatorView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (se.ixdazo.viktklubb.core.view.RecyclerViewSwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Removes the tags that mapBindings used to find these two views.
        this.content.setTag(null);
        this.showWeeklyInsightsButtonAtLogbookFragment.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Makes the first executeBindings run before any model is set, so the button starts with a
        // null listener and not clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It replaces the initial all-ones value and, because
                // it falls inside the 0x7 mask, makes executeBindings redo everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings has yet to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to setViewModel. Any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logbook.LogbookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logbook.LogbookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed, so the next bind rereads both its
            // listener and its LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property hear of the change before the rebind is
        // queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the clickable LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowWeeklyInsightsClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowWeeklyInsightsClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWeeklyInsightsClickable, int fieldId) {
        // LiveData updates arrive with fieldId 0. Only then is 0x1 set and true returned, so the
        // base class schedules a rebind.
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
        // Copying and clearing under the lock keeps any flags that a concurrent setter sets during
        // this bind for the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWeeklyInsightsClickable = null;
        se.ixdazo.viktklubb.features.logbook.LogbookViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelShowWeeklyInsightsClickListener = null;
        boolean viewModelShowWeeklyInsightsClickableGetValue = false;
        java.lang.Boolean viewModelShowWeeklyInsightsClickableValue = null;

        // 0x7 covers all three flags. Any change rereads the model, since the listener and the
        // clickable value both come from it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showWeeklyInsightsClickListener
                    viewModelShowWeeklyInsightsClickListener = viewModel.getShowWeeklyInsightsClickListener();
                    // read viewModel.showWeeklyInsightsClickable
                    viewModelShowWeeklyInsightsClickable = viewModel.getShowWeeklyInsightsClickable();
                }
                // This runs even when the LiveData is null, so an observer left on a previous
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelShowWeeklyInsightsClickable);


                // A null model, null LiveData or null value each end as false after safeUnbox,
                // leaving the button not clickable.
                if (viewModelShowWeeklyInsightsClickable != null) {
                    // read viewModel.showWeeklyInsightsClickable.getValue()
                    viewModelShowWeeklyInsightsClickableValue = viewModelShowWeeklyInsightsClickable.getValue();
                }


                // read safeUnbox(viewModel.showWeeklyInsightsClickable.getValue())
                viewModelShowWeeklyInsightsClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWeeklyInsightsClickableValue);
        }
        // Same mask as above, so the button is updated whenever the values were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // setOnClick sets the listener first and the clickable state after it. A false value
            // therefore disables clicks even when a listener is present.
            ViewBindingAdapter.setOnClick(this.showWeeklyInsightsButtonAtLogbookFragment, viewModelShowWeeklyInsightsClickListener, viewModelShowWeeklyInsightsClickableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showWeeklyInsightsClickable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
