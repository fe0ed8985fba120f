/*
 * Binds the recipe search screen's views to a RecipesSearchViewModel. Five LiveData values of the
 * view model drive the filter buttons' text, icon and visibility, the deletable filter bar and the
 * result list, and four view model callbacks are attached to the buttons, the search field and the
 * toolbar. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, re-reads only the sources they name and updates only the views tied to
 * them. Until setViewModel is called, directly or through setVariable, every read yields null,
 * false or GONE.
 */
package se.ixdazo.viktklubb.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.ixdazo.viktklubb.core.databinding.DeletableFilterVHM;
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel;
import se.ixdazo.viktklubb.loggbok.R;
import se.ixdazo.viktklubb.model.Filters;

public class ActivityRecipesSearchBindingImpl extends ActivityRecipesSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button bar is located by its view id and placed in slot 7. The other seven views are
        // found by their binding tags, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonBarAtRecipesSearchActivity, 7);
    }

    public ActivityRecipesSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecipesSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as local field count gives one observer slot per watched LiveData. Slots 0
        // to 4 match the cases in onFieldChange and the first argument of each
        // updateLiveDataRegistration call.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.SearchField) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Fails at construction when no binding component is supplied, instead of later in
        // executeBindings, which calls the component's recycler view, search field and toolbar
        // helpers.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        // Clears the binding tags that were used to locate these views. The button bar was found
        // by id and is left alone.
        this.deletableFiltersBarAtRecipesSearchActivity.setTag(null);
        this.editFiltersButtonAtRecipesSearchActivity.setTag(null);
        this.recyclerViewAtRecipesSearchActivity.setTag(null);
        this.rootViewAtRecipesSearchActivity.setTag(null);
        this.searchViewAtRecipesSearchActivity.setTag(null);
        this.toggleFiltersButtonAtRecipesSearchActivity.setTag(null);
        this.toolbarAtRecipesSearchActivity.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-views bit: every mask tested in executeBindings includes it, so
                // a full pass follows. Plain assignment drops any pending bits, which are all
                // covered by 0x40 anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable. Any other id is refused with false, so callers
        // can tell the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model itself as replaced. Every block in executeBindings tests
            // it, so all five LiveData are re-read and re-registered against the new instance.
            mDirtyFlags |= 0x20L;
        }
        // Listeners of this binding learn that variable 5 changed. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 filtersSet, 1 filters, 2
        // items, 3 filtersPaused, 4 deletableFilters. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiltersSetData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFiltersData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Filters>) object, fieldId);
            case 2 :
                return onChangeViewModelItemsData((androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelFiltersPausedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeletableFiltersData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.DeletableFilterVHM>>) object, fieldId);
        }
        return false;
    }
    /**
     * These five handlers each set their own bit, 0x1, 0x2, 0x4, 0x8 and 0x10 in slot order, and
     * do so only for fieldId 0. Any other fieldId leaves the flags alone and returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModelFiltersSetData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFiltersSetData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiltersData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.Filters> ViewModelFiltersData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiltersPausedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFiltersPausedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeletableFiltersData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.DeletableFilterVHM>> ViewModelDeletableFiltersData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A LiveData change arriving during
            // this pass therefore sets fresh bits in mDirtyFlags and leads to another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipesSearchViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnEditFiltersClicked = null;
        View.OnClickListener viewModelOnToggleFiltersClicked = null;
        Function0<Unit> viewModelClearSearchListener = null;
        Function0<Unit> viewModelOnNavigationUpClicked = null;
        String editFiltersButtonText = null;
        int toggleFiltersButtonVisibility = 0;
        int deletableFiltersBarVisibility = 0;
        List<ViewHolderModel> viewModelItemsDataValue = null;
        Drawable toggleFiltersButtonIcon = null;
        String toggleFiltersButtonText = null;
        List<DeletableFilterVHM> viewModelDeletableFiltersDataValue = null;

        // 0x7f covers every bit that the handlers, setViewModel and invalidateAll can set. Each
        // inner mask is one data bit plus 0x20 and 0x40; for example 0x61 is filtersSet 0x1,
        // viewModel 0x20 and all 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.filtersSetData
                LiveData<Boolean> viewModelFiltersSetData = (viewModel != null) ? viewModel.getFiltersSetData() : null;
                // Registering on every pass moves the observer to the current LiveData, or drops
                // it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelFiltersSetData);
                // safeUnbox turns a null value into false. A missing view model or an unset
                // LiveData therefore shows the add-filters text and hides the toggle button.
                boolean viewModelFiltersSetDataValue = safeUnbox((viewModelFiltersSetData != null) ? viewModelFiltersSetData.getValue() : null);
                if (viewModelFiltersSetDataValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                // read viewModelFiltersSetData ? @string/action_change : @string/button_title_add_filters
                editFiltersButtonText = editFiltersButtonAtRecipesSearchActivity.getResources().getString(
                        viewModelFiltersSetDataValue ? R.string.action_change : R.string.button_title_add_filters);
                // Example: a true value gives the action_change text and a VISIBLE toggle button.
                // A false value gives button_title_add_filters and GONE.
                toggleFiltersButtonVisibility = viewModelFiltersSetDataValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.filtersData
                LiveData<Filters> viewModelFiltersData = (viewModel != null) ? viewModel.getFiltersData() : null;
                updateLiveDataRegistration(1, viewModelFiltersData);
                Filters viewModelFiltersDataValue = (viewModelFiltersData != null) ? viewModelFiltersData.getValue() : null;
                // A null Filters value counts as empty. The deletable filter bar stays GONE until
                // a Filters value exists and reports isNotEmpty.
                boolean viewModelFiltersDataIsNotEmpty = (viewModelFiltersDataValue != null) ? viewModelFiltersDataValue.isNotEmpty() : false;
                dirtyFlags |= viewModelFiltersDataIsNotEmpty ? 0x100L : 0x80L;
                deletableFiltersBarVisibility = viewModelFiltersDataIsNotEmpty ? View.VISIBLE : View.GONE;
            }

            // The four callbacks are read only when the view model is replaced or everything is
            // invalidated. With a null view model they stay null, and the setters below then clear
            // the views' listeners.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onEditFiltersClicked
                viewModelOnEditFiltersClicked = viewModel.getOnEditFiltersClicked();
                // read viewModel.onToggleFiltersClicked
                viewModelOnToggleFiltersClicked = viewModel.getOnToggleFiltersClicked();
                // read viewModel.clearSearchListener
                viewModelClearSearchListener = viewModel.getClearSearchListener();
                // read viewModel.onNavigationUpClicked
                viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.itemsData
                LiveData<List<ViewHolderModel>> viewModelItemsData = (viewModel != null) ? viewModel.getItemsData() : null;
                updateLiveDataRegistration(2, viewModelItemsData);
                // When there is no view model or no value yet, a null list is passed on to
                // setItems unchanged.
                viewModelItemsDataValue = (viewModelItemsData != null) ? viewModelItemsData.getValue() : null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.filtersPausedData
                LiveData<Boolean> viewModelFiltersPausedData = (viewModel != null) ? viewModel.getFiltersPausedData() : null;
                updateLiveDataRegistration(3, viewModelFiltersPausedData);
                // A true paused value gives the play icon and the button_title_resume_filters
                // text. False or null gives the pause icon and button_title_pause_filters.
                boolean viewModelFiltersPausedDataValue = safeUnbox((viewModelFiltersPausedData != null) ? viewModelFiltersPausedData.getValue() : null);
                if(viewModelFiltersPausedDataValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                // read viewModelFiltersPausedData ? @drawable/ic_play_black_18dp : @drawable/ic_pause_black_18dp
                toggleFiltersButtonIcon = AppCompatResources.getDrawable(toggleFiltersButtonAtRecipesSearchActivity.getContext(),
                        viewModelFiltersPausedDataValue ? R.drawable.ic_play_black_18dp : R.drawable.ic_pause_black_18dp);
                // read viewModelFiltersPausedData ? @string/button_title_resume_filters : @string/button_title_pause_filters
                toggleFiltersButtonText = toggleFiltersButtonAtRecipesSearchActivity.getResources().getString(
                        viewModelFiltersPausedDataValue ? R.string.button_title_resume_filters : R.string.button_title_pause_filters);
            }

            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.deletableFiltersData
                LiveData<List<DeletableFilterVHM>> viewModelDeletableFiltersData = (viewModel != null) ? viewModel.getDeletableFiltersData() : null;
                updateLiveDataRegistration(4, viewModelDeletableFiltersData);
                viewModelDeletableFiltersDataValue = (viewModelDeletableFiltersData != null) ? viewModelDeletableFiltersData.getValue() : null;
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a view is touched only when its source changed. The deletable filter bar takes its
        // visibility from filtersData (0x2) but its items from deletableFiltersData (0x10), so the
        // two update independently.
        if ((dirtyFlags & 0x62L) != 0) {
            this.deletableFiltersBarAtRecipesSearchActivity.setVisibility(deletableFiltersBarVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            mBindingComponent.getRecyclerViewBindings().setItems(this.deletableFiltersBarAtRecipesSearchActivity, viewModelDeletableFiltersDataValue);
        }
        // The search field and toolbar receive Function0 callbacks through the binding component's
        // helpers. The two buttons take a plain View.OnClickListener.
        if ((dirtyFlags & 0x60L) != 0) {
            this.editFiltersButtonAtRecipesSearchActivity.setOnClickListener(viewModelOnEditFiltersClicked);
            mBindingComponent.getSearchFieldBindings().setOnClearSearchClickedListener(this.searchViewAtRecipesSearchActivity, viewModelClearSearchListener);
            this.toggleFiltersButtonAtRecipesSearchActivity.setOnClickListener(viewModelOnToggleFiltersClicked);
            mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtRecipesSearchActivity, viewModelOnNavigationUpClicked);
        }
        // The button text and the toggle visibility both derive from filtersSetData, so they
        // always update together.
        if ((dirtyFlags & 0x61L) != 0) {
            this.editFiltersButtonAtRecipesSearchActivity.setText(editFiltersButtonText);
            this.toggleFiltersButtonAtRecipesSearchActivity.setVisibility(toggleFiltersButtonVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtRecipesSearchActivity, viewModelItemsDataValue);
        }
        // Only the toggle button's icon and text follow the paused value. Its visibility stays
        // under the 0x61 mask.
        if ((dirtyFlags & 0x68L) != 0) {
            this.toggleFiltersButtonAtRecipesSearchActivity.setIcon(toggleFiltersButtonIcon);
            this.toggleFiltersButtonAtRecipesSearchActivity.setText(toggleFiltersButtonText);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40. Bits 0x1
     * to 0x40 are the ones tested by executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
