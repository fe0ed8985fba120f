/*
 * Declares the views and the bindable view-model slot for the recipe instructions screen: a
 * vertical recycler view, a linear-layout root and a toolbar. Subclasses supply setViewModel,
 * which must store its argument into mViewModel for getViewModel to return it.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecipeCreatorInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView recyclerViewAtRecipeInstructionsActivity;
    @NonNull
    public final android.widget.LinearLayout rootViewAtRecipeInstructionsActivity;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarAtRecipeInstructionsActivity;
    @Bindable
    protected se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsViewModel mViewModel;
    protected ActivityRecipeCreatorInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView recyclerViewAtRecipeInstructionsActivity
        , android.widget.LinearLayout rootViewAtRecipeInstructionsActivity
        , androidx.appcompat.widget.Toolbar toolbarAtRecipeInstructionsActivity
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for LiveData
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewAtRecipeInstructionsActivity = recyclerViewAtRecipeInstructionsActivity;
        this.rootViewAtRecipeInstructionsActivity = rootViewAtRecipeInstructionsActivity;
        this.toolbarAtRecipeInstructionsActivity = toolbarAtRecipeInstructionsActivity;
    }
    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsViewModel viewModel);

    @Nullable
    public se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsViewModel getViewModel() {
        // Returns null until setViewModel is called, or after it is called with null.
        return mViewModel;
    }
}
