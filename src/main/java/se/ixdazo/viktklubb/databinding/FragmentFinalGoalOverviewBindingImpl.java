/*
 * Binds the final-goal overview layout to a StartWeightPlanViewModel. Setting the view model or a
 * change in its final-goal overview text LiveData sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-registers the LiveData observer, and writes
 * the text into the weight label. The next button gets mCallback2 only on a full invalidation, and
 * a click calls onFinalGoalReviewed on the view model when one is set. Flag bits: 0x1 LiveData
 * changed, 0x2 view model replaced, 0x4 full invalidation.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Implements OnClickListener.Listener so the next button's clicks come back to
 * _internalCallbackOnClick.
 */
public class FragmentFinalGoalOverviewBindingImpl extends FragmentFinalGoalOverviewBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and placed in slots 3 to 11. Slots 0 to 2
     * hold the root, the next button and the weight label, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconViewAtFinalGoalOverviewFragment, 3);
        sViewsWithIds.put(R.id.headlineAtFinalGoalOverviewFragment, 4);
        sViewsWithIds.put(R.id.bullet1, 5);
        sViewsWithIds.put(R.id.infoLabel1AtFinalGoalOverviewFragment, 6);
        sViewsWithIds.put(R.id.bullet2, 7);
        sViewsWithIds.put(R.id.infoLabel2AtFinalGoalOverviewFragment, 8);
        sViewsWithIds.put(R.id.bullet3, 9);
        sViewsWithIds.put(R.id.infoLabel3AtFinalGoalOverviewFragment, 10);
        sViewsWithIds.put(R.id.horizontalCenterGuideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public FragmentFinalGoalOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFinalGoalOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0, which executeBindings uses for the text LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here only so its tag can be cleared. It has no binding of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButtonAtFinalGoalOverviewFragment.setTag(null);
        this.weightLabelAtFinalGoalOverviewFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit. 0x4 lies inside the 0x7 mask, so the text is
                // also re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means work is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 belongs to this layout. Any other id returns false without changing
        // state.
        boolean variableSet = true;
        // 4: sharedViewModel
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new view model makes the next pass read its
            // LiveData and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered in executeBindings. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelFinalGoalOverviewTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelFinalGoalOverviewTextData(androidx.lifecycle.MutableLiveData<java.lang.String> sharedViewModelFinalGoalOverviewTextData, int fieldId) {
        // 0: any property of the observed data changed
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
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> sharedViewModelFinalGoalOverviewTextData = null;
        java.lang.String sharedViewModelFinalGoalOverviewTextDataGet = null;
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel = mSharedViewModel;

        // 0x7 covers all three bits. For example, 0x1 from a LiveData change re-registers the same
        // LiveData and re-reads its value, and 0x2 switches the observer to the new view model's
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (sharedViewModel != null) {
                    // read sharedViewModel.finalGoalOverviewTextData
                    sharedViewModelFinalGoalOverviewTextData = sharedViewModel.getFinalGoalOverviewTextData();
                }
                // Also called when the LiveData is null, so the observer on a previous view
                // model's LiveData does not remain.
                updateLiveDataRegistration(0, sharedViewModelFinalGoalOverviewTextData);


                if (sharedViewModelFinalGoalOverviewTextData != null) {
                    // read sharedViewModel.finalGoalOverviewTextData.getValue()
                    sharedViewModelFinalGoalOverviewTextDataGet = sharedViewModelFinalGoalOverviewTextData.getValue();
                }
        }
        // Only full invalidation sets the listener, because mCallback2 is fixed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButtonAtFinalGoalOverviewFragment.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The weight label shows the LiveData's current value, or null when there is no view
            // model or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightLabelAtFinalGoalOverviewFragment, sharedViewModelFinalGoalOverviewTextDataGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;
        // sharedViewModel
        se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel = mSharedViewModel;



        // mSharedViewModel is read once into a local so the null check and the call use the same
        // object. sourceId is ignored, because 1 is the only callback. If no view model is set,
        // the click does nothing.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {



            sharedViewModel.onFinalGoalReviewed();
        }
    }
}
