/*
 * Binds a ChangeKcalRestrictedDaysViewModel's progress visibility, content visibility and
 * exception LiveData onto a progress indicator, a fragment container and an error view, and sends
 * the error view's action click back to the view model. Setting the view model, or a change in an
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears that mask under the lock, re-reads only the LiveData whose bits are set, re-registers
 * their observers and pushes the values to the views. Bit 0x10 means a full refresh; only that bit
 * also installs the error view's click callback.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.generated.callback.Function0;
import se.ixdazo.viktklubb.loggbok.R;

public class ActivityChangeKcalRestrictedDaysBindingImpl extends ActivityChangeKcalRestrictedDaysBinding implements Function0.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar carries an id but no binding expression, so it is located by id into slot 4
     * while tagged views fill slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarAtKcalRestrictedDaysActivity, 4);
    }
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback22;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a five-slot array that the private constructor below
     * casts into the view fields.
     */
    public ActivityChangeKcalRestrictedDaysBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeKcalRestrictedDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots: 0 progress, 1 content, 2 exception,
        // matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.TransparentToolbar) bindings[4]
            );
        // Fails early when the DataBindingComponent cannot supply ErrorViewBindings, which
        // executeBindings always reaches through mBindingComponent.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // uses.
        this.errorViewAtStartProgramActivity.setTag(null);
        this.fragmentContainerAtKcalRestrictedDaysActivity.setTag(null);
        this.progressBarAtStartProgramActivity.setTag(null);
        this.rootAtChangeKcalRestrictedDaysActivyty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // Runs after mCallback22 is assigned, so the first binding pass can hand a non-null
        // callback to the error view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR-ed; 0x10 is contained in every mask tested
                // in executeBindings, so this one bit refreshes all views.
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
        // 5 is the viewModel variable id in this layout; any other id returns false so the caller
        // knows the variable is not used here.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside 0x19, 0x1a and 0x1c, so a new view model makes all three
            // LiveData be re-read and their observers moved to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; bit 0x1 is covered only by the
        // progress mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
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
        // Taking and zeroing the mask inside the lock means changes that arrive while binding set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        int viewModelProgressVisibilityDataGetValueUnbox = 0;
        se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        int viewModelContentVisibilityDataGetValueUnbox = 0;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;

        // 0x1f is the union of all five bits, so no LiveData is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. Example: only progress changed gives mask 0x1; 0x1 & 0x19
            // is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the progress bar is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    // With a null view model this registers null, which drops any earlier observer
                    // in slot 0.
                    updateLiveDataRegistration(0, viewModelProgressVisibilityData);


                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }


                    // read safeUnbox(viewModel.progressVisibilityData.getValue())
                    viewModelProgressVisibilityDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            // 0x1a is 0x10 | 0x8 | 0x2: full refresh, new view model, or content visibility
            // changed.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(1, viewModelContentVisibilityData);


                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                    }


                    // read safeUnbox(viewModel.contentVisibilityData.getValue())
                    viewModelContentVisibilityDataGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
            // 0x1c is 0x10 | 0x8 | 0x4: full refresh, new view model, or exception changed.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(2, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // The exception may be null, when there is no view model, no LiveData or no value.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtStartProgramActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback22 is final, so passing it once per full refresh is enough.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtStartProgramActivity, mCallback22);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a missing value into 0, which setVisibility treats as visible.
            this.fragmentContainerAtKcalRestrictedDaysActivity.setVisibility(viewModelContentVisibilityDataGetValueUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBarAtStartProgramActivity.setVisibility(viewModelProgressVisibilityDataGetValueUnbox);
        }
    }
    /**
     * sourceId is not examined, since mCallback22 (id 1) is the only callback routed here; null
     * serves as the Unit result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onErrorActionClicked();
        }
        return null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibilityData
        flag 1 (0x2L): viewModel.contentVisibilityData
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
