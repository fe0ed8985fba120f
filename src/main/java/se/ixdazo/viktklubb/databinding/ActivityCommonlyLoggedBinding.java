/*
 * Abstract binding for the commonly-logged layout: it exposes four of the layout's views as
 * non-null final fields and keeps the CommonlyLoggedViewModel, which a subclass stores through
 * setViewModel and pushes onto those views.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.ToolbarCategoriesDropdown;

public abstract class ActivityCommonlyLoggedBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarCategoriesDropdown categoriesDropdown;
    
    @NonNull
    public final FrameLayout itemsContainerAtCommonlyLoggedActivity;
    
    @NonNull
    public final ConstraintLayout rootViewAtCommonlyLoggedActivity;
    
    @NonNull
    public final Toolbar toolbarAtCommonlyLoggedActivity;
    
    @Bindable
    protected se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel mViewModel;
    
    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * come already cast from the subclass.
     */
    protected ActivityCommonlyLoggedBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , se.ixdazo.viktklubb.core.view.ToolbarCategoriesDropdown categoriesDropdown
        , android.widget.FrameLayout itemsContainerAtCommonlyLoggedActivity
        , androidx.constraintlayout.widget.ConstraintLayout rootViewAtCommonlyLoggedActivity
        , androidx.appcompat.widget.Toolbar toolbarAtCommonlyLoggedActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesDropdown = categoriesDropdown;
        this.itemsContainerAtCommonlyLoggedActivity = itemsContainerAtCommonlyLoggedActivity;
        this.rootViewAtCommonlyLoggedActivity = rootViewAtCommonlyLoggedActivity;
        this.toolbarAtCommonlyLoggedActivity = toolbarAtCommonlyLoggedActivity;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind rather than updating
     * views directly.
     */
    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which is null before the first call.
     */
    @Nullable
    public se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel getViewModel() {
        return mViewModel;
    }
}
