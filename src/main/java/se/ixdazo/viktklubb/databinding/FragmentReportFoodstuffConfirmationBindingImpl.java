/*
 * Wires the confirmation screen's OK button to ReportFoodstuffViewModel.goBack. Only the button
 * receives a binding: executeBindings sets its click listener on a full bind, and a click calls
 * goBack on whatever view model is stored at that moment. Nothing from the view model is observed,
 * so view-model changes never update the screen's views.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.loggbok.R;

public class FragmentReportFoodstuffConfirmationBindingImpl extends FragmentReportFoodstuffConfirmationBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id: the thumb image and both thank-you
        // texts land in slots 2 to 4, while slots 0 and 1 come from tags.
        sViewsWithIds.put(R.id.thumbUpAtReportFoodstuffConfirmationFragment, 2);
        sViewsWithIds.put(R.id.thankYouTextViewAtReportFoodstuffConfirmation, 3);
        sViewsWithIds.put(R.id.thankYouMessageAtReportFoodstuffConfirmation, 4);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReportFoodstuffConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root layout, button, thumb image and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReportFoodstuffConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.okButtonAtReportFoodstuffConfirmationFragment.setTag(null);
        this.rootViewAtReportFoodstuffConfirmation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; setViewModel's 0x1 does not re-set
                // the listener, which needs no update because it reads mViewModel per click.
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        if ((dirtyFlags & 0x2L) != 0) {

            this.okButtonAtReportFoodstuffConfirmationFragment.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model stored the click does nothing; sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
