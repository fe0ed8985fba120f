/*
 * Binds the final-achievement layout to a FinalAchievementViewModel and an
 * AchievementFlowViewModel. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-registers
 * an observer on the view model's header text LiveData, and writes its current value into
 * textView4. The button in binding slot 2 receives mCallback4 only on a full invalidation. A click
 * passes the view model's achievement to the shared view model, but only when both are set. Flag
 * bits: 0x1 header LiveData changed, 0x2 viewModel replaced, 0x4 sharedViewModel replaced, 0x8
 * full invalidation.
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
 * Acts as its own click target through OnClickListener.Listener, so the one listener instance can
 * call back into _internalCallbackOnClick.
 */
public class FragmentFinalAchievementBindingImpl extends FragmentFinalAchievementBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and put in slots 3 and 4 of the bindings
     * array. Slots 0 to 2 hold the root, textView4 and the button, whose layout tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 3);
        sViewsWithIds.put(R.id.goalBadgeView, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Created once in the constructor with source id 1 and never replaced, which is why
     * executeBindings attaches it only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public FragmentFinalAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 used by the constructor and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFinalAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local field id 0, which executeBindings uses for
        // the header text LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.widget.Button) bindings[2];
        // Clearing these tags removes the markers mapBindings used to locate the views, so the
        // tags are free for other use.
        this.mboundView2.setTag(null);
        this.rootAtPartialAchievementFragment.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 lies inside the 0xb mask, so a full invalidation
                // also re-reads the header text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means some binding has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5 and 4 match the comments below. Any other id changes nothing and returns false, so
        // the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.achievements.FinalAchievementViewModel) variable);
        }
        // 4: sharedViewModel
        else if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.achievements.FinalAchievementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so a new view model makes the next pass re-register and
            // re-read its header LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x4 matches neither 0xb nor 0x8, so replacing the shared view model updates no view.
            // The click handler reads mSharedViewModel at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot registered by updateLiveDataRegistration(0, ...) in
                // executeBindings. Other ids report no change.
                return onChangeViewModelHeaderTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderTextData, int fieldId) {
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
        // The flags are copied and cleared inside the lock, so bits set by another thread during
        // this pass stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderTextDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderTextData = null;
        se.ixdazo.viktklubb.features.achievements.FinalAchievementViewModel viewModel = mViewModel;

        // 0xb is 0x1, 0x2 and 0x8 combined. For example, dirtyFlags 0x4 (only the shared view
        // model changed) skips this block and the text update below.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.headerTextData
                    viewModelHeaderTextData = viewModel.getHeaderTextData();
                }
                // Runs even when the LiveData is null, so the observer left on a previous view
                // model's LiveData is replaced, or dropped when there is none.
                updateLiveDataRegistration(0, viewModelHeaderTextData);


                if (viewModelHeaderTextData != null) {
                    // read viewModel.headerTextData.getValue()
                    viewModelHeaderTextDataGet = viewModelHeaderTextData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Needed only on full invalidation, because mCallback4 never changes after
            // construction.
            this.mboundView2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same 0xb mask as the read above. A null view model or LiveData passes null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelHeaderTextDataGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.achievements.FinalAchievementViewModel viewModel = mViewModel;
        // sharedViewModel
        se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;
        // sharedViewModel != null && viewModel != null
        boolean sharedViewModelJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The views are read once into locals so both null checks and the call below use the same
        // objects. If either is null, the click does nothing. sourceId is not checked, because 1
        // is the only callback id.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        sharedViewModelJavaLangObjectNullViewModelJavaLangObjectNull = (sharedViewModelJavaLangObjectNull) && (viewModelJavaLangObjectNull);
        if (sharedViewModelJavaLangObjectNullViewModelJavaLangObjectNull) {

            sharedViewModel.onAchievementReviewed(viewModel.getAchievement());
        }
    }
}
