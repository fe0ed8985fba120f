/*
 * Connects a layout holding two plan-choice buttons to an AchievementFlowViewModel kept in
 * mSharedViewModel, so that a tap on either button calls the matching plan-selection method on
 * that model. The constructor maps the inflated view tree into an array, passes five views to the
 * superclass and keeps the button at slot 1 for itself. It then creates two click callbacks with
 * source ids 1 and 2 and marks the binding dirty. executeBindings attaches those callbacks on the
 * pass where bit 0x2 is set. _internalCallbackOnClick routes each tap by source id and reads the
 * model only when the tap happens. mDirtyFlags is shared across threads and is only read or
 * written under the object's lock.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Implementing OnClickListener.Listener lets each callback object hand its source id back to
 * _internalCallbackOnClick, so one method serves both buttons.
 */
public class FragmentPlanFinishedWhatNowBindingImpl extends FragmentPlanFinishedWhatNowBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots 3 to 5, and slots
        // 0 to 2 hold the views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.goalBadgeView, 4);
        sViewsWithIds.put(R.id.textView4, 5);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;

    public FragmentPlanFinishedWhatNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 entries, and each index must match the slots in sViewsWithIds and the
        // casts in the private constructor; otherwise a view lands in the wrong field or the cast
        // fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlanFinishedWhatNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags used to find bound views during mapping are cleared so they do not linger on the
        // views.
        this.loseWeightButton.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.rootAtPartialAchievementFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 2);
        // This runs last because executeBindings installs mCallback36 and mCallback37, which must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial all-ones value, leaving only bit 0x2, which is
                // the one executeBindings tests to attach the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is sharedViewModel, and any other id returns false so the caller knows the variable
        // was not taken; a value of the wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so this pass changes no view; the new model
            // still receives taps because the callbacks read mSharedViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and cleared under the lock so that a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback37 (source 2) calls onLoseWeightPlanSelected and mCallback36 (source 1)
            // calls onKeepWeightPlanSelected.
            this.loseWeightButton.setOnClickListener(mCallback37);
            this.mboundView1.setOnClickListener(mCallback36);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel viewModel = mSharedViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so the null check and the call use the same
        // reference; with no model the tap is ignored, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onKeepWeightPlanSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onKeepWeightPlanSelected();
                }
                break;
            }
            case 2: {
                // viewModel.onLoseWeightPlanSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoseWeightPlanSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
