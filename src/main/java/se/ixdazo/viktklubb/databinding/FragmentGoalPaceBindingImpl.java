/*
 * Keeps the goal pace views in step with two view models and sends user input back to them. A long
 * bitmask, mDirtyFlags, records what is stale: bits 0–8 are the nine LiveData fields of the screen
 * view model, bit 9 the shared view model, bit 10 the screen view model itself and bit 11 a full
 * refresh. The setters and the LiveData change handlers set bits and request a rebind.
 * executeBindings then takes and clears the mask under the lock and re-reads and pushes only the
 * affected values. Input flows the other way through three paths: the seek bar's inverse listener
 * writes progressData, and click and error-action callbacks are routed by numeric source id to
 * view-model methods.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel;
import se.ixdazo.viktklubb.generated.callback.Function0;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentGoalPaceBindingImpl extends FragmentGoalPaceBinding implements OnClickListener.Listener, Function0.Listener {

    /**
     * There are no included layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Only the guideline is listed here, at slot
     * 12; mapBindings fills the other slots from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.horizontalCenterGuideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Retry action for the error view; it is built with source id 1 and handled by
     * _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback11;
    /**
     * Click listener for the info label, source id 2; mCallback7, for the next button, uses source
     * id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seekBarAtGoalPaceFragmentandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the seek bar progress binding: it copies the thumb position into
        // viewModel.progressData. If either the view model or its LiveData is null, the user's
        // change is dropped. The setValue triggers this binding's own observer, which sets flag 2,
        // so the value comes back to the seek bar on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.progressData
            int progress = seekBarAtGoalPaceFragment.getProgress();
            // viewModel
            GoalPaceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.progressData
            MutableLiveData<Integer> viewModelProgressData = null;
            // viewModel.progressData != null
            boolean viewModelProgressDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelProgressData = viewModel.getProgressData();
                viewModelProgressDataJavaLangObjectNull = (viewModelProgressData) != (null);
                if (viewModelProgressDataJavaLangObjectNull) {
                    viewModelProgressData.setValue(progress);
                }
            }
        }
    };
    // Field IDs for bindable values
    private static final int BR_all = 0;
    /**
     * Must equal the app's BR ids for these variables, because setVariable compares against them.
     */
    private static final int BR_sharedViewModel = 4;
    private static final int BR_viewModel = 5;
    // Field Descriptor IDs for bindable values
    private static final int BR_ID_viewModelPaceTextData = 0;
    private static final int BR_ID_viewModelEndDateTextData = 1;
    private static final int BR_ID_viewModelProgressData = 2;
    private static final int BR_ID_viewModelExceptionData = 3;
    private static final int BR_ID_viewModelKcalTextData = 4;
    private static final int BR_ID_viewModelProgressVisibilityData = 5;
    private static final int BR_ID_viewModelContentVisibilityData = 6;
    private static final int BR_ID_viewModelMaxProgressData = 7;
    private static final int BR_ID_viewModelWeeksTextData = 8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGoalPaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0–12, which the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoalPaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the order the base constructor expects; slot 0,
        // the root layout, is kept only in this class.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[5]
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // executeBindings calls mBindingComponent.getErrorViewBindings(), so construction fails
        // early if no binding component was supplied, rather than failing on the first bind.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        // Clears the tags that marked these views for mapping, so the views' tag slots are left
        // free.
        this.currentWeightLabelAtGoalPaceFragment.setTag(null);
        this.errorViewAtGoalPaceFragment.setTag(null);
        this.headlineAtGoalPaceFragment.setTag(null);
        this.iconViewAtHeightFragment.setTag(null);
        this.infoLabelAtWeightFragment.setTag(null);
        this.kcalLabelAtGoalPaceFragment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButtonAtGoalPaceFragment.setTag(null);
        this.pacePerWeekLabelAtGoalPaceFragment.setTag(null);
        this.progressBarAtGoalPaceFragment.setTag(null);
        this.seekBarAtGoalPaceFragment.setTag(null);
        this.weeksLabelAtGoalPaceFragment.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback11 = new Function0(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Queues the first full pass, which also wires the listeners, since they are attached only
        // when bit 11 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; this is enough because every branch in executeBindings
                // tests a mask that includes 0x800, so bit 11 alone rebinds everything.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x800 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a generic caller can tell the
        // variable was not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR_sharedViewModel == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.goal.pace.GoalPaceSharedViewModel) variable);
        }
        else if (BR_viewModel == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.goal.pace.GoalPaceSharedViewModel SharedViewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // object.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 9 selects only the 0xa00 branches, which re-read the button title and set the
            // next button's text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR_sharedViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is part of every 0xc.. mask, so a new view model re-reads all nine LiveData
            // fields and moves the observers to the new object's instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given earlier to updateLiveDataRegistration; an unknown id
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case BR_ID_viewModelPaceTextData :
                return onChangeViewModelPaceTextData((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case BR_ID_viewModelEndDateTextData :
                return onChangeViewModelEndDateTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case BR_ID_viewModelProgressData :
                return onChangeViewModelProgressData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case BR_ID_viewModelExceptionData :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case BR_ID_viewModelKcalTextData :
                return onChangeViewModelKcalTextData((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case BR_ID_viewModelProgressVisibilityData :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case BR_ID_viewModelContentVisibilityData :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case BR_ID_viewModelMaxProgressData :
                return onChangeViewModelMaxProgressData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case BR_ID_viewModelWeeksTextData :
                return onChangeViewModelWeeksTextData((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR_all (0). Returning true makes the base class request
     * a rebind; bit 0 then refreshes the pace-per-week label.
     */
    private boolean onChangeViewModelPaceTextData(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelPaceTextData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 refreshes the text of currentWeightLabelAtGoalPaceFragment from endDateTextData.
     */
    private boolean onChangeViewModelEndDateTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDateTextData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 pushes progressData to the seek bar, including values that just came from the inverse
     * listener.
     */
    private boolean onChangeViewModelProgressData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 passes the current LocalizedException, possibly null, to the error view adapter.
     */
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 refreshes the kcal label.
     */
    private boolean onChangeViewModelKcalTextData(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelKcalTextData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes the visibility of the progress indicator.
     */
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 refreshes one visibility value shared by nine content views.
     */
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 refreshes the seek bar maximum.
     */
    private boolean onChangeViewModelMaxProgressData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxProgressData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 refreshes the weeks label.
     */
    private boolean onChangeViewModelWeeksTextData(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelWeeksTextData, int fieldId) {
        if (fieldId == BR_all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sharedViewModelPaceActionButtonTitle = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelPaceTextData = null;
        android.text.Spanned viewModelPaceTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndDateTextData = null;
        java.lang.String viewModelEndDateTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressData = null;
        java.lang.Integer viewModelProgressDataGetValue = null;
        int viewModelProgressDataGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelKcalTextData = null;
        android.text.Spanned viewModelKcalTextDataGetValue = null;
        // Both view models are read into locals once, so every branch in this pass sees the same
        // objects.
        se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        int viewModelContentVisibilityDataGetValueSafeUnbox = 0;
        se.ixdazo.viktklubb.features.goal.pace.GoalPaceSharedViewModel sharedViewModel = mSharedViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxProgressData = null;
        java.lang.Integer viewModelMaxProgressDataGetValue = null;
        int viewModelMaxProgressDataGetValueSafeUnbox = 0;
        int viewModelProgressVisibilityDataGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelWeeksTextData = null;
        android.text.Spanned viewModelWeeksTextDataGetValue = null;

        // 0xa00 is bit 9 (shared view model replaced) or bit 11 (full refresh).
        if ((dirtyFlags & 0xa00L) != 0) {



                // paceActionButtonTitle is read as a plain value and is not observed, so a later
                // change inside the shared view model shows only after setSharedViewModel or
                // invalidateAll. A null shared view model sets the button text to null.
                if (sharedViewModel != null) {
                    // read sharedViewModel.paceActionButtonTitle
                    sharedViewModelPaceActionButtonTitle = sharedViewModel.getPaceActionButtonTitle();
                }
        }
        // 0xdff is every bit except 9. For example, a mask of 0x200 (only the shared view model
        // changed) skips all LiveData reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each of these masks is one field bit plus 0xc00, so a field is re-read when it fired
            // itself, when the view model was replaced, or on a full refresh.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paceTextData
                        viewModelPaceTextData = viewModel.getPaceTextData();
                    }
                    // Passing null when the view model is null removes the old observer; passing a
                    // different instance moves the observer to it.
                    updateLiveDataRegistration(BR_ID_viewModelPaceTextData, viewModelPaceTextData);


                    if (viewModelPaceTextData != null) {
                        // read viewModel.paceTextData.getValue()
                        viewModelPaceTextDataGetValue = viewModelPaceTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateTextData
                        viewModelEndDateTextData = viewModel.getEndDateTextData();
                    }
                    updateLiveDataRegistration(BR_ID_viewModelEndDateTextData, viewModelEndDateTextData);


                    if (viewModelEndDateTextData != null) {
                        // read viewModel.endDateTextData.getValue()
                        viewModelEndDateTextDataGetValue = viewModelEndDateTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressData
                        viewModelProgressData = viewModel.getProgressData();
                    }
                    updateLiveDataRegistration(BR_ID_viewModelProgressData, viewModelProgressData);


                    if (viewModelProgressData != null) {
                        // read viewModel.progressData.getValue()
                        viewModelProgressDataGetValue = viewModelProgressData.getValue();
                    }


                    // read viewModel.progressData.getValue() == null ? 0 : viewModel.progressData.getValue()
                    viewModelProgressDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressDataGetValue);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(BR_ID_viewModelExceptionData, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcalTextData
                        viewModelKcalTextData = viewModel.getKcalTextData();
                    }
                    updateLiveDataRegistration(BR_ID_viewModelKcalTextData, viewModelKcalTextData);


                    if (viewModelKcalTextData != null) {
                        // read viewModel.kcalTextData.getValue()
                        viewModelKcalTextDataGetValue = viewModelKcalTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(BR_ID_viewModelProgressVisibilityData, viewModelProgressVisibilityData);


                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }


                    // read viewModel.progressVisibilityData.getValue() == null ? 0 : viewModel.progressVisibilityData.getValue()
                    viewModelProgressVisibilityDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(BR_ID_viewModelContentVisibilityData, viewModelContentVisibilityData);


                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                    }


                    // read viewModel.contentVisibilityData.getValue() == null ? 0 : viewModel.contentVisibilityData.getValue()
                    viewModelContentVisibilityDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxProgressData
                        viewModelMaxProgressData = viewModel.getMaxProgressData();
                    }
                    updateLiveDataRegistration(BR_ID_viewModelMaxProgressData, viewModelMaxProgressData);


                    if (viewModelMaxProgressData != null) {
                        // read viewModel.maxProgressData.getValue()
                        viewModelMaxProgressDataGetValue = viewModelMaxProgressData.getValue();
                    }


                    // read viewModel.maxProgressData.getValue() == null ? 0 : viewModel.maxProgressData.getValue()
                    viewModelMaxProgressDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxProgressDataGetValue);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weeksTextData
                        viewModelWeeksTextData = viewModel.getWeeksTextData();
                    }
                    updateLiveDataRegistration(BR_ID_viewModelWeeksTextData, viewModelWeeksTextData);


                    if (viewModelWeeksTextData != null) {
                        // read viewModel.weeksTextData.getValue()
                        viewModelWeeksTextDataGetValue = viewModelWeeksTextData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The endDateTextData string becomes the text of this label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentWeightLabelAtGoalPaceFragment, viewModelEndDateTextDataGetValue);
        }
        // The error view and the progress indicator are left out of this group, because each gets
        // its own binding.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.currentWeightLabelAtGoalPaceFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
            this.headlineAtGoalPaceFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
            this.iconViewAtHeightFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
            this.infoLabelAtWeightFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
            this.kcalLabelAtGoalPaceFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
            this.nextButtonAtGoalPaceFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
            this.pacePerWeekLabelAtGoalPaceFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
            this.seekBarAtGoalPaceFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
            this.weeksLabelAtGoalPaceFragment.setVisibility(viewModelContentVisibilityDataGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The view is changed through the ErrorViewBindings adapter that the binding component
            // supplies, not directly.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtGoalPaceFragment, viewModelExceptionDataGetValue);
        }
        // The listeners are wired only on a full refresh. They look up mViewModel and
        // mSharedViewModel when they fire, so replacing a view model needs no re-wiring.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorViewAtGoalPaceFragment, this.mCallback11);
            this.infoLabelAtWeightFragment.setOnClickListener(this.mCallback8);
            this.nextButtonAtGoalPaceFragment.setOnClickListener(this.mCallback7);
            // Only the inverse listener is installed; the three nulls leave start-tracking,
            // stop-tracking and progress callbacks unset.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarAtGoalPaceFragment, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, seekBarAtGoalPaceFragmentandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalLabelAtGoalPaceFragment, viewModelKcalTextDataGetValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButtonAtGoalPaceFragment, sharedViewModelPaceActionButtonTitle);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pacePerWeekLabelAtGoalPaceFragment, viewModelPaceTextDataGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.progressBarAtGoalPaceFragment.setVisibility(viewModelProgressVisibilityDataGetValueSafeUnbox);
        }
        // On a full pass the maximum is set before the progress below. For example, with an old
        // max of 0, a new max of 10 and a progress of 7, setting the progress first would clamp it
        // to 0.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.seekBarAtGoalPaceFragment.setMax(viewModelMaxProgressDataGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The progress comes from progressData after null became 0; a value above the current
            // maximum is clamped by the SeekBar.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarAtGoalPaceFragment, viewModelProgressDataGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weeksLabelAtGoalPaceFragment, viewModelWeeksTextDataGetValue);
        }
    }
    /**
     * Routes clicks by the id the listener was built with: 3 is the next button, 2 is the info
     * label. The clicked view argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // sharedViewModel != null
                boolean sharedViewModelJavaLangObjectNull = false;
                // sharedViewModel
                se.ixdazo.viktklubb.features.goal.pace.GoalPaceSharedViewModel sharedViewModel = mSharedViewModel;

                // With no shared view model, the next button click does nothing.
                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {


                    sharedViewModel.onGoalPaceSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no view model, the info label click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPaceInfoClicked();
                }
                break;
            }
        }
    }
    /**
     * Only mCallback11, id 1, is built with this listener, so sourceId is not examined.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.goal.pace.GoalPaceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The retry action reaches onErrorActionClicked only when a view model is set; otherwise
        // it does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onErrorActionClicked();
        }
        return null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.paceTextData
        flag 1 (0x2L): viewModel.endDateTextData
        flag 2 (0x4L): viewModel.progressData
        flag 3 (0x8L): viewModel.exceptionData
        flag 4 (0x10L): viewModel.kcalTextData
        flag 5 (0x20L): viewModel.progressVisibilityData
        flag 6 (0x40L): viewModel.contentVisibilityData
        flag 7 (0x80L): viewModel.maxProgressData
        flag 8 (0x100L): viewModel.weeksTextData
        flag 9 (0x200L): sharedViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
