/*
 * Implements DialogRatingBinding by pushing the view model's title, rating, half-rating flag and
 * delete-button visibility into the views. A flag mask picks which of these to refresh. The three
 * buttons are wired to OnClickListener objects carrying ids 1–3, which call back into
 * _internalCallbackOnClick, and that method dispatches to the view model's click methods. An
 * inverse listener writes the rating bar's value back into ratingData. The rating-bar setters are
 * instance methods reached through the binding component, so the constructor insists that a
 * component providing SmartRatingBarBindings is present.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets the click callback objects route each click, with its id, into this
 * binding.
 */
public class DialogRatingBindingImpl extends DialogRatingBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the layout has a binding, so all of them are found by their tags and none
        // by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ratingBarvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the rating bar's current value as a float and boxes it into viewModel.ratingData.
        // The value is dropped when the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.ratingData.getValue()
            //         is viewModel.ratingData.setValue((java.lang.Float) callbackArg_0)
            float callbackArg_0 = se.ixdazo.viktklubb.core.databinding.bindings.SmartRatingBarBindings.getValue(ratingBar);
            // localize variables for thread safety
            // viewModel.ratingData != null
            boolean viewModelRatingDataJavaLangObjectNull = false;
            // viewModel.ratingData
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRatingData = null;
            // viewModel
            se.ixdazo.viktklubb.features.rating.RatingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRatingData = viewModel.getRatingData();

                viewModelRatingDataJavaLangObjectNull = (viewModelRatingData) != (null);
                if (viewModelRatingDataJavaLangObjectNull) {




                    // This write fires onChangeViewModelRatingData, and the rebind that follows
                    // passes the same value back to the rating bar through setValue.
                    viewModelRatingData.setValue(((float) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public DialogRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the LinearLayout root, 1 the title, 2 the rating bar, 3 cancel, 4
        // delete and 5 confirm, matching the casts and the superclass parameter order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: allowHalfData, titleData and ratingData.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (co.techbrewery.smartratingbar.SmartRatingBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The setters used in executeBindings go through mBindingComponent, so construction fails
        // early when the component cannot supply SmartRatingBarBindings.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.SmartRatingBarBindings.class);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Each id given here comes back as sourceId. executeBindings attaches id 1 to cancel, id 2
        // to delete and id 3 to confirm, matching the switch cases in _internalCallbackOnClick.
        mCallback39 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback40 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) appears in every group mask, and on its own it guards the one-time
                // wiring of the listeners.
                mDirtyFlags = 0x10L;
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
        // 5 is the viewModel variable id. Other ids return false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.rating.RatingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.rating.RatingDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every group mask, so setting a view model re-reads all values,
            // including allowDelete.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is allowHalfData, 1 is titleData and 2 is ratingData, matching the
        // updateLiveDataRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllowHalfData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRatingData((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllowHalfData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllowHalfData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, and each change handler below follows
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingData(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRatingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock so that changes arriving during this pass
        // stay pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllowHalfData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleData = null;
        boolean viewModelAllowDelete = false;
        int viewModelAllowDeleteViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRatingData = null;
        se.ixdazo.viktklubb.features.rating.RatingDialogViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAllowHalfDataGetValue = null;
        java.lang.String viewModelTitleDataGetValue = null;
        java.lang.Float viewModelRatingDataGetValue = null;

        // 0x1f covers flags 0–4. The branch flags 5 and 6 are set later, only in the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is allowHalfData (0x1), viewModel (0x8) and the full-bind flag (0x10). A change
            // to ratingData alone gives 0x4, which skips this group.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowHalfData
                        viewModelAllowHalfData = viewModel.getAllowHalfData();
                    }
                    updateLiveDataRegistration(0, viewModelAllowHalfData);


                    if (viewModelAllowHalfData != null) {
                        // read viewModel.allowHalfData.getValue()
                        viewModelAllowHalfDataGetValue = viewModelAllowHalfData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleData
                        viewModelTitleData = viewModel.getTitleData();
                    }
                    updateLiveDataRegistration(1, viewModelTitleData);


                    if (viewModelTitleData != null) {
                        // read viewModel.titleData.getValue()
                        viewModelTitleDataGetValue = viewModelTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingData
                        viewModelRatingData = viewModel.getRatingData();
                    }
                    updateLiveDataRegistration(2, viewModelRatingData);


                    if (viewModelRatingData != null) {
                        // read viewModel.ratingData.getValue()
                        viewModelRatingDataGetValue = viewModelRatingData.getValue();
                    }
            }
            // allowDelete is read as a plain boolean and is not observed. It is re-read only when
            // the view model is set or everything is invalidated, so a later change to it does not
            // reach the delete button.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowDelete
                        viewModelAllowDelete = viewModel.getAllowDelete();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelAllowDelete) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.allowDelete ? View.VISIBLE : View.GONE
                    viewModelAllowDeleteViewVISIBLEViewGONE = ((viewModelAllowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full bind. The click callbacks and the inverse listener
        // read mViewModel at event time, so they survive a view-model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(mCallback38);
            this.confirmButton.setOnClickListener(mCallback40);
            this.deleteButton.setOnClickListener(mCallback39);
            this.mBindingComponent.getSmartRatingBarBindings().setInverseBindingListener(this.ratingBar, ratingBarvalueAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.deleteButton.setVisibility(viewModelAllowDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null Boolean, for example from unset LiveData, is passed through unchanged to the
            // binding method.
            this.mBindingComponent.getSmartRatingBarBindings().setAllowHalfRating(this.ratingBar, viewModelAllowHalfDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mBindingComponent.getSmartRatingBarBindings().setValue(this.ratingBar, viewModelRatingDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title from a missing view model is handed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleDataGetValue);
        }
    }
    /**
     * sourceId is the id given to the OnClickListener that fired. A click while no view model is
     * set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.rating.RatingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteRatingClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allowHalfData
        flag 1 (0x2L): viewModel.titleData
        flag 2 (0x4L): viewModel.ratingData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.allowDelete ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.allowDelete ? View.VISIBLE : View.GONE
    flag mapping end*/
}
