/*
 * Implements the stay-strong binding, whose only dynamic behaviour is a button click forwarded to
 * the shared AchievementFlowViewModel. The button gets its click listener on a full rebind. That
 * listener calls back into _internalCallbackOnClick, which reads whichever model is set at the
 * moment of the click. Setting the model marks a dirty bit and requests a rebind, but no view
 * depends on the model, so that bit alone changes nothing in executeBindings.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.loggbok.R;

public class FragmentStayStrongBindingImpl extends FragmentStayStrongBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are views referenced only by id. Slot 0 is the root layout and slot 1 is
        // the button, both found by their tags.
        sViewsWithIds.put(R.id.titleLabel, 2);
        sViewsWithIds.put(R.id.goalBadgeView, 3);
        sViewsWithIds.put(R.id.textView4, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback;

    public FragmentStayStrongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStayStrongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots: nothing here observes LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.rootAtPartialAchievementFragment.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it is the only bit executeBindings acts on.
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
        // 4 is the variable id of sharedViewModel; other ids return false.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x1 marks the model change. No view reads the model during binding, so this bit
            // leads to a pass that updates nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. A later
        // setSharedViewModel leaves the flags at 0x1, and since 0x1 & 0x2 is 0, the listener stays
        // as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object; with no model set,
        // a click is ignored.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {



            sharedViewModel.onLowerWeightIncreasedDifficultyPepTalkConfirmed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
