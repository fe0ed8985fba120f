/*
 * Connects the weight-plan-type screen to a StartWeightPlanViewModel by finding the views,
 * attaching two click listeners and forwarding each button press to the view model. The
 * constructor maps the view tree into a seven-slot array and hands the views to the parent
 * constructor. It then creates the listeners and calls invalidateAll, which sets the flag that
 * executeBindings checks before attaching them. Each listener carries a source id, and
 * _internalCallbackOnClick switches on that id. It reads mSharedViewModel at click time, so the
 * view model can be set or replaced after binding. mDirtyFlags is the shared state and is changed
 * only inside blocks synchronized on this object, apart from its initializer.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import se.ixdazo.viktklubb.loggbok.R;

public class FragmentWeightPlanTypeBindingImpl extends FragmentWeightPlanTypeBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the headline and the two info text views land
     * at indices 3–6, which the private constructor then casts and passes on.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headlineAtPickWeightPlanTypeFragment, 3);
        sViewsWithIds.put(R.id.info1AtPickWeightPlanTypeFragment, 4);
        sViewsWithIds.put(R.id.info2AtPickWeightPlanTypeFragment, 5);
        sViewsWithIds.put(R.id.headlineAtDietTypeFragment, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * mCallback13 carries source id 1 and is attached to the lose-weight button; mCallback12
     * carries id 2 and goes on the keep-weight button, so the id, not the field name, decides
     * which view model method a click reaches.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;

    public FragmentWeightPlanTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root at 0, the two buttons at 1 and 2, and the four views from
        // sViewsWithIds at 3–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWeightPlanTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        // Only the views at indices 0–2 have their tags cleared; the other four were found by id
        // rather than by tag.
        this.keepWeightWeightButtonAtPickWeightPlanTypeFragment.setTag(null);
        this.loseWeightButtonAtPickWeightPlanTypeFragment.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        mCallback12 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so the initial all-ones value becomes just
                // 0x2; executeBindings tests only that bit, so the pending work is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the field starts
        // all-ones and invalidateAll leaves 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted; any other id returns false without touching any
            // state.
            if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel SharedViewModel) {
        // The field is set before the flag, so a rebind or click that runs afterwards sees the new
        // model; executeBindings never checks 0x1, so this changes no views and only affects later
        // clicks.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change notification ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set while bindings are being applied survive
            // as fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (0x2); a pass caused by
        // setSharedViewModel alone (0x1) does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.keepWeightWeightButtonAtPickWeightPlanTypeFragment.setOnClickListener(mCallback12);
            this.loseWeightButtonAtPickWeightPlanTypeFragment.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the lose-weight button runs mCallback13 with id 1, which calls
        // onLoseWeightPlanTypePicked; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // sharedViewModel.onLoseWeightPlanTypePicked()
                se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel = mSharedViewModel;
                boolean sharedViewModelJavaLangObjectNull = false;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                // A click that arrives before any view model is set is silently dropped.
                if (sharedViewModelJavaLangObjectNull) {



                    sharedViewModel.onLoseWeightPlanTypePicked();
                }
                break;
            }
            case 2: {
                // sharedViewModel.onKeepWeightPlanTypePicked()
                se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel = mSharedViewModel;
                boolean sharedViewModelJavaLangObjectNull = false;



                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {



                    sharedViewModel.onKeepWeightPlanTypePicked();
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
