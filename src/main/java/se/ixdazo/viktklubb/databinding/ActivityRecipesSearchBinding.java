/*
 * Holds non-null references to the eight views of the recipe search screen, along with a bindable
 * RecipesSearchViewModel slot. The constructor receives the views from a subclass in a fixed order
 * and stores each one. setViewModel is left to subclasses, which must write mViewModel for
 * getViewModel to see it.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecipesSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buttonBarAtRecipesSearchActivity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deletableFiltersBarAtRecipesSearchActivity;
    @NonNull
    public final com.google.android.material.button.MaterialButton editFiltersButtonAtRecipesSearchActivity;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView recyclerViewAtRecipesSearchActivity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootViewAtRecipesSearchActivity;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.SearchField searchViewAtRecipesSearchActivity;
    @NonNull
    public final com.google.android.material.button.MaterialButton toggleFiltersButtonAtRecipesSearchActivity;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarAtRecipesSearchActivity;
    @Bindable
    protected se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel mViewModel;
    /**
     * The argument order must match the subclass's casts from its mapped view array. Swapping two
     * views of the same type, such as the two MaterialButtons, would still compile but would bind
     * the wrong view.
     */
    protected ActivityRecipesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonBarAtRecipesSearchActivity
        , androidx.recyclerview.widget.RecyclerView deletableFiltersBarAtRecipesSearchActivity
        , com.google.android.material.button.MaterialButton editFiltersButtonAtRecipesSearchActivity
        , se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView recyclerViewAtRecipesSearchActivity
        , androidx.constraintlayout.widget.ConstraintLayout rootViewAtRecipesSearchActivity
        , se.ixdazo.viktklubb.core.view.SearchField searchViewAtRecipesSearchActivity
        , com.google.android.material.button.MaterialButton toggleFiltersButtonAtRecipesSearchActivity
        , androidx.appcompat.widget.Toolbar toolbarAtRecipesSearchActivity
    ) {
        // The binding component is typed Object here and passed to the base class unchanged, along
        // with the slot count for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBarAtRecipesSearchActivity = buttonBarAtRecipesSearchActivity;
        this.deletableFiltersBarAtRecipesSearchActivity = deletableFiltersBarAtRecipesSearchActivity;
        this.editFiltersButtonAtRecipesSearchActivity = editFiltersButtonAtRecipesSearchActivity;
        this.recyclerViewAtRecipesSearchActivity = recyclerViewAtRecipesSearchActivity;
        this.rootViewAtRecipesSearchActivity = rootViewAtRecipesSearchActivity;
        this.searchViewAtRecipesSearchActivity = searchViewAtRecipesSearchActivity;
        this.toggleFiltersButtonAtRecipesSearchActivity = toggleFiltersButtonAtRecipesSearchActivity;
        this.toolbarAtRecipesSearchActivity = toolbarAtRecipesSearchActivity;
    }
    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel viewModel);

    @Nullable
    public se.ixdazo.viktklubb.features.search.recipes.RecipesSearchViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
}
