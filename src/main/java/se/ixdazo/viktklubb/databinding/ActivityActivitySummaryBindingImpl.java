/*
 * Binds an activity summary view model to its screen: day label, logged-items subtitle, steps and
 * distance texts, progress and content visibility, an error view, a list, a toolbar callback and a
 * "log more" button. Each of the ten LiveData sources owns one bit in mDirtyFlags, the view model
 * owns 0x400, and a full invalidation owns 0x800. Setters and change callbacks only set bits under
 * a lock and ask for a rebind. executeBindings then snapshots and clears the bits, re-reads and
 * re-registers just the flagged sources, and pushes their values into the views. Button clicks
 * come back through mCallback88 to _internalCallbackOnClick, which calls logMore.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;

/**
 * Implements the click Listener so the one shared OnClickListener instance can route clicks back
 * here, tagged with its source id.
 */
public class ActivityActivitySummaryBindingImpl extends ActivityActivitySummaryBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the constructor passes them to mapBindings as null:
     * this layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Progress indicator whose visibility is the unboxed progressVisibilityData value.
     */
    @NonNull
    private final se.ixdazo.viktklubb.core.view.ProgressIndicatorView mboundView2;
    /**
     * Error view that gets the current LocalizedException and the error-action callback through
     * the binding component's error-view bindings.
     */
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView3;
    /**
     * Scroll container whose visibility is the unboxed contentVisibilityData value.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    /**
     * Shows dayLabelTextData.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows loggedItemsSubtitleData.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown only when the current MovementModel reports connected; a null LiveData, null value or
     * false all give GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows stepsTextData.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows distanceTextData.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * A single listener with source id 1, created once in the constructor and attached to the
     * button only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    /**
     * mapBindings collects 12 views from the tagged layout into an array indexed 0 to 11, and the
     * private constructor casts each entry by position.
     */
    public ActivityActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed as the local field count matches the ten LiveData sources, which are
        // registered as fields 0 to 9 in executeBindings and dispatched by onFieldChange.
        // bindings[11], [0] and [1] become the recycler, root layout and toolbar held by the
        // superclass.
        super(bindingComponent, root, 10
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // executeBindings dereferences mBindingComponent for error-view, toolbar and recycler
        // bindings, so a component providing ToolbarBindings is required before any binding runs.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        this.mboundView10 = (android.widget.Button) bindings[10];
        // Each mapped view has its tag cleared once it has been captured in a field.
        this.mboundView10.setTag(null);
        this.mboundView2 = (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewAtActivitySummaryActivity.setTag(null);
        this.rootViewAtActivitySummaryActivity.setTag(null);
        this.toolbarAtActivitySummaryActivity.setTag(null);
        // Associates this binding object with the root view.
        setRootTag(root);
        // listeners
        mCallback88 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback88 exists, so the first executeBindings sees 0x800 and
        // attaches the listener while reading every source.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x800 rather than OR-ing. Every mask tested in
     * executeBindings includes 0x800, so the next pass re-reads all sources and rewrites all
     * views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next pass merge into one.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. There are no included bindings whose pending state would
     * also need checking.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted. Any other id returns false and changes nothing, while a
     * wrong object type for id 5 fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x400 marks every source dirty, because every source mask contains it. For
     * example, 0xc01 & 0x400 is non-zero, so the button title is re-read from the new model. A
     * null model leads to null registrations and default values: null texts, 0 visibilities and a
     * GONE movement row.
     */
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings passed to updateLiveDataRegistration.
     * Returning true tells the caller a rebind is needed, while ids outside 0 to 9 return false
     * and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogMoreButtonTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMovementData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.carousel.MovementModel>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 3 :
                return onChangeViewModelItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelLoggedItemsSubtitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDistanceTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDayLabelTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStepsTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId, but only when fieldId matches BR._all. Here that is
     * field 0 and bit 0x1, so only the button title block re-runs.
     */
    private boolean onChangeViewModelLogMoreButtonTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogMoreButtonTitleData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 maps to bit 0x2, which drives both the movement model read and the visibility of
     * mboundView7.
     */
    private boolean onChangeViewModelMovementData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.carousel.MovementModel> ViewModelMovementData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedItemsSubtitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoggedItemsSubtitleData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistanceTextData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 maps to bit 0x40. The value it flags is unboxed, so null becomes 0.
     */
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayLabelTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDayLabelTextData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 maps to the highest source bit, 0x200, covered by mask 0xe00 in executeBindings.
     */
    private boolean onChangeViewModelStepsTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepsTextData, int fieldId) {
        if (fieldId == se.ixdazo.viktklubb.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. A value is only written to a view when its read
        // block ran, because each read and write block tests the same mask.
        kotlin.jvm.functions.Function0 viewModelOnNavigationUpClicked = null;
        kotlin.jvm.functions.Function0 viewModelOnErrorActionClicked = null;
        se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryViewModel viewModel = mViewModel;
        java.lang.String viewModelLogMoreButtonTitleDataGetValue = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.logbook.carousel.MovementModel> viewModelMovementData = null;
        int viewModelMovementDataIntGoneViewModelMovementDataIntVisible = 0;
        boolean viewModelMovementDataGetValueGoogleFitConnected = false;
        java.lang.String viewModelLoggedItemsSubtitleDataGetValue = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        int viewModelContentVisibilityDataGetValueInt = 0;
        java.lang.String viewModelDayLabelTextDataGetValue = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        java.lang.String viewModelDistanceTextDataGetValue = null;
        java.lang.String viewModelStepsTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogMoreButtonTitleData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        int viewModelProgressVisibilityDataGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDayLabelTextData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoggedItemsSubtitleData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStepsTextData = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistanceTextData = null;
        se.ixdazo.viktklubb.features.logbook.carousel.MovementModel viewModelMovementDataGetValue = null;

        // 0xfff covers bits 0 to 11, that is, all ten sources, the view model and a full
        // invalidation.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 = 0x800 | 0x400 | 0x1. This block runs on a full invalidation, a new view
            // model, or a change to the button title LiveData.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logMoreButtonTitleData
                        viewModelLogMoreButtonTitleData = viewModel.getLogMoreButtonTitleData();
                    }
                    // Re-points local field 0 at the current LiveData, or at nothing when it is
                    // null, so later changes to it reach case 0 of onFieldChange. This must happen
                    // on every pass because a new view model can supply a different LiveData
                    // object.
                    updateLiveDataRegistration(0, viewModelLogMoreButtonTitleData);


                    if (viewModelLogMoreButtonTitleData != null) {
                        // read viewModel.logMoreButtonTitleData.getValue()
                        viewModelLogMoreButtonTitleDataGetValue = viewModelLogMoreButtonTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movementData
                        viewModelMovementData = viewModel.getMovementData();
                    }
                    updateLiveDataRegistration(1, viewModelMovementData);


                    if (viewModelMovementData != null) {
                        // read viewModel.movementData.getValue()
                        viewModelMovementDataGetValue = viewModelMovementData.getValue();
                    }


                    // With a null LiveData or a null value, the boolean stays false, so the
                    // visibility computed below is View.GONE.
                    if (viewModelMovementDataGetValue != null) {
                        // read viewModel.movementData.getValue().getGoogleFitConnected()
                        viewModelMovementDataGetValueGoogleFitConnected = viewModelMovementDataGetValue.getGoogleFitConnected();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelMovementDataGetValueGoogleFitConnected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.movementData.getValue().getGoogleFitConnected() ? View.VISIBLE : View.GONE
                    viewModelMovementDataIntGoneViewModelMovementDataIntVisible = ((viewModelMovementDataGetValueGoogleFitConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    // Registering the exception LiveData means that a new error value re-runs only
                    // the error view block (mask 0xc04).
                    updateLiveDataRegistration(2, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    // Changes to the item list re-run only mask 0xc08, which hands the new list to
                    // the recycler bindings.
                    updateLiveDataRegistration(3, viewModelItemsData);


                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsDataGetValue = viewModelItemsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedItemsSubtitleData
                        viewModelLoggedItemsSubtitleData = viewModel.getLoggedItemsSubtitleData();
                    }
                    updateLiveDataRegistration(4, viewModelLoggedItemsSubtitleData);


                    if (viewModelLoggedItemsSubtitleData != null) {
                        // read viewModel.loggedItemsSubtitleData.getValue()
                        viewModelLoggedItemsSubtitleDataGetValue = viewModelLoggedItemsSubtitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceTextData
                        viewModelDistanceTextData = viewModel.getDistanceTextData();
                    }
                    updateLiveDataRegistration(5, viewModelDistanceTextData);


                    if (viewModelDistanceTextData != null) {
                        // read viewModel.distanceTextData.getValue()
                        viewModelDistanceTextDataGetValue = viewModelDistanceTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(6, viewModelProgressVisibilityData);


                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. A progress
                    // LiveData with no value yet therefore leaves the indicator visible.
                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityData.getValue());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(7, viewModelContentVisibilityData);


                    // The content visibility uses the same unboxing, so a null value also makes
                    // the scroll container visible.
                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityData.getValue());
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, matching the day label bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayLabelTextData
                        viewModelDayLabelTextData = viewModel.getDayLabelTextData();
                    }
                    updateLiveDataRegistration(8, viewModelDayLabelTextData);


                    if (viewModelDayLabelTextData != null) {
                        // read viewModel.dayLabelTextData.getValue()
                        viewModelDayLabelTextDataGetValue = viewModelDayLabelTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepsTextData
                        viewModelStepsTextData = viewModel.getStepsTextData();
                    }
                    updateLiveDataRegistration(9, viewModelStepsTextData);


                    if (viewModelStepsTextData != null) {
                        // read viewModel.stepsTextData.getValue()
                        viewModelStepsTextDataGetValue = viewModelStepsTextData.getValue();
                    }
            }
            // The two callbacks are plain getters, not LiveData, so they are refreshed only on a
            // new view model or a full invalidation. No LiveData change re-reads them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onErrorActionClicked
                        viewModelOnErrorActionClicked = viewModel.getOnErrorActionClicked();
                        // read viewModel::onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
        }
        // The click listener is attached only on a full invalidation. setViewModel sets only
        // 0x400, so it does not re-attach the listener, and the listener already in place keeps
        // working because clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView10.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // TextViewBindingAdapter.setText receives null when there is no model or value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLogMoreButtonTitleDataGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView2.setVisibility(viewModelProgressVisibilityDataGetValueInt);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The exception is passed through even when it is null, leaving the error view
            // bindings to decide what a null means.
            this.mBindingComponent.getErrorViewBindings().setException(this.mboundView3, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // A null view model passes null callbacks to both the error view and the toolbar.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.mboundView3, viewModelOnErrorActionClicked);
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtActivitySummaryActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView4.setVisibility(viewModelContentVisibilityDataGetValueInt);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDayLabelTextDataGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLoggedItemsSubtitleDataGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The value is VISIBLE or GONE, computed in the movement block from the model's
            // connected flag.
            this.mboundView7.setVisibility(viewModelMovementDataIntGoneViewModelMovementDataIntVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStepsTextDataGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDistanceTextDataGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // A null LiveData or null value reaches the recycler bindings as a null list.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtActivitySummaryActivity, viewModelItemsDataGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback88, created with id 1, is the only callback.
     * mViewModel is read once, so the null check and the logMore call act on the same object, and
     * a click with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.logMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logMoreButtonTitleData
        flag 1 (0x2L): viewModel.movementData
        flag 2 (0x4L): viewModel.exceptionData
        flag 3 (0x8L): viewModel.itemsData
        flag 4 (0x10L): viewModel.loggedItemsSubtitleData
        flag 5 (0x20L): viewModel.distanceTextData
        flag 6 (0x40L): viewModel.progressVisibilityData
        flag 7 (0x80L): viewModel.contentVisibilityData
        flag 8 (0x100L): viewModel.dayLabelTextData
        flag 9 (0x200L): viewModel.stepsTextData
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.movementData.getValue().getGoogleFitConnected() is false
        flag 13 (0x2000L): viewModel.movementData.getValue().getGoogleFitConnected() is true
    flag mapping end*/
}
