/*
 * Binds the recipe screen's views to a RecipeViewModel. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll and the four LiveData observers routed through
 * onFieldChange. executeBindings later takes and clears those bits, then updates only the views
 * whose bits are set. The image, item list, toolbar menu and recipe LiveData are re-registered
 * each time the view model or their own bit changes. The two button clicks are forwarded through
 * _internalCallbackOnClick to whatever view model is current at click time.
 */
package se.ixdazo.viktklubb.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ImageViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ActivityRecipeBindingImpl extends ActivityRecipeBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here carry no bound expression and are found only by id; each id maps to a
        // slot in the 12-entry bindings array, here slots 7 to 11.
        sViewsWithIds.put(R.id.appBarAtRecipeActivity, 7);
        sViewsWithIds.put(R.id.collapsingToolbarAtRecipeActivity, 8);
        sViewsWithIds.put(R.id.imageContainerAtRecipeActivity, 9);
        sViewsWithIds.put(R.id.blurViewAtRecipeActivity, 10);
        sViewsWithIds.put(R.id.pinnedView, 11);
    }
    /**
     * Wired to the fullscreen button with source id 2 in the constructor.
     */
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Wired to the log-recipe button with source id 1 in the constructor.
     */
    private final android.view.View.OnClickListener mCallback88;

    public ActivityRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 12 slots: tagged views take slots 0 to 6
        // and the id-mapped views take slots 7 to 11, in the order the superclass constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, which are the localFieldId values 0 to 3
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (eightbitlab.com.blurview.BlurView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // executeBindings reaches image, recycler and toolbar adapters through mBindingComponent,
        // so construction is checked against a missing component here rather than failing at the
        // first bind.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag values.
        this.fullscreenButton.setTag(null);
        this.fullscreenScrimView.setTag(null);
        this.logRecipeButtonAtRecipeActivity.setTag(null);
        this.recipeImageViewAtRecipeActivity.setTag(null);
        this.recyclerViewAtRecipeActivity.setTag(null);
        this.rootAtRecipeActivity.setTag(null);
        this.toolbarAtRecipeActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback88 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. It sets bit 0x20, which every mask in executeBindings
        // includes, so the first pass reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x20 alone. This loses
                // nothing, because 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts. A value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false without changing state.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.recipe.RecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.recipe.RecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new view model
            // causes every property to be re-read and every LiveData slot to be re-registered
            // against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 image, 1 items, 2
        // toolbar menu, 3 recipe. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.ImageConfiguration>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarMenuData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelRecipeData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Recipe>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.ImageConfiguration> ViewModelImageData, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarMenuData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelToolbarMenuData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipeData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Recipe> ViewModelRecipeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock used by the setters means a change
        // arriving while this method runs sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.ImageConfiguration> viewModelImageData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsValue = null;
        java.util.List<java.lang.Integer> viewModelToolbarMenuDataValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelToolbarMenuData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        se.ixdazo.viktklubb.model.ImageConfiguration viewModelImageDataValue = null;
        Drawable viewModelImageDataValueGetCachedImage = null;
        boolean recipeHasImage = false;
        java.util.Map<java.lang.Integer, kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelToolbarMenuActionsListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRecipeDataValueHasImageViewVISIBLEViewGONE = 0;
        se.ixdazo.viktklubb.features.recipe.RecipeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Recipe> viewModelRecipeData = null;
        se.ixdazo.viktklubb.model.Recipe viewModelRecipeDataValue = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData = null;

        // 0x3f covers bits 0 to 5. With no relevant bit set, every local below stays null or false
        // and the view updates further down are skipped by their own masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The toolbar listeners live directly on the view model rather than in LiveData, so
            // they are re-read only on a view-model change (0x10) or a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarMenuActionsListener
                        viewModelToolbarMenuActionsListener = viewModel.getToolbarMenuActionsListener();
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                    }
            }
            // For example, if only the image LiveData emits, onChangeViewModelImageData sets 0x1.
            // Then 0x31 matches here and at the loadImage call, while 0x32, 0x34 and 0x38 do not,
            // so only the image view is touched.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageData
                        viewModelImageData = viewModel.getImageData();
                    }
                    // Moves slot 0's observer to the current LiveData, so later emissions arrive
                    // in onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelImageData);


                    if (viewModelImageData != null) {
                        // read viewModel.imageData.getValue()
                        viewModelImageDataValue = viewModelImageData.getValue();
                    }


                    // When there is no view model, no LiveData or no value, the drawable stays
                    // null and null is what gets passed to loadImage.
                    if (viewModelImageDataValue != null) {
                        // read viewModel.imageData.getValue().getCachedImage()
                        viewModelImageDataValueGetCachedImage = viewModelImageDataValue.getCachedImage();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData = viewModel.getItemsData();
                    }
                    updateLiveDataRegistration(1, viewModelItemsData);


                    if (viewModelItemsData != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsValue = viewModelItemsData.getValue();
                    }
            }
            // The toolbar menu value is the list of Integer entries handed to
            // setToolbarMenuActions.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolbarMenuData
                        viewModelToolbarMenuData = viewModel.getToolbarMenuData();
                    }
                    updateLiveDataRegistration(2, viewModelToolbarMenuData);


                    if (viewModelToolbarMenuData != null) {
                        // read viewModel.toolbarMenuData.getValue()
                        viewModelToolbarMenuDataValue = viewModelToolbarMenuData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recipeData
                        viewModelRecipeData = viewModel.getRecipeData();
                    }
                    updateLiveDataRegistration(3, viewModelRecipeData);


                    if (viewModelRecipeData != null) {
                        // read viewModel.recipeData.getValue()
                        viewModelRecipeDataValue = viewModelRecipeData.getValue();
                    }


                    // A missing recipe leaves recipeHasImage false, which makes the fullscreen
                    // button and scrim GONE.
                    if (viewModelRecipeDataValue != null) {
                        // read viewModel.recipeData.getValue().getHasImage()
                        recipeHasImage = viewModelRecipeDataValue.getHasImage();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(recipeHasImage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.recipeData.value.hasImage ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelRecipeDataValueHasImageViewVISIBLEViewGONE = ((recipeHasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidate sets 0x20, so the listeners are attached once. They need no
        // re-attaching on a view-model change because they look up mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fullscreenButton.setOnClickListener(mCallback89);
            this.logRecipeButtonAtRecipeActivity.setOnClickListener(mCallback88);
        }
        // The fullscreen button and its scrim always share one visibility value: VISIBLE when the
        // recipe has an image, otherwise GONE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.fullscreenButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRecipeDataValueHasImageViewVISIBLEViewGONE);
            this.fullscreenScrimView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRecipeDataValueHasImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mBindingComponent.getImageViewBindings().loadImage(this.recipeImageViewAtRecipeActivity, viewModelImageDataValueGetCachedImage);
        }
        // The items list is passed as read, so a null view model or an empty LiveData hands null
        // to setItems.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtRecipeActivity, viewModelItemsValue);
        }
        // Uses the same 0x30 mask under which the two listeners were read above, so both values
        // here are current, or both null when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mBindingComponent.getToolbarBindings().setOnMenuActionListener(this.toolbarAtRecipeActivity, viewModelToolbarMenuActionsListener);
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtRecipeActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mBindingComponent.getToolbarBindings().setToolbarMenuActions(this.toolbarAtRecipeActivity, viewModelToolbarMenuDataValue);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor: 1 for log recipe, 2 for
     * fullscreen. A click that arrives while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.recipe.RecipeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLogRecipeClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFullscreenImageClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageData
        flag 1 (0x2L): viewModel.itemsData
        flag 2 (0x4L): viewModel.toolbarMenuData
        flag 3 (0x8L): viewModel.recipeData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding of the click listeners
        flag 6 (0x40L): viewModel.recipeData.value.hasImage ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.recipeData.value.hasImage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
