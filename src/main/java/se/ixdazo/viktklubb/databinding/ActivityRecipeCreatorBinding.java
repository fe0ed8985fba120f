/*
 * Holds typed references to the recipe creator screen's views and to the RecipeCreatorViewModel
 * bound to them. A concrete subclass supplies the views already cast and implements setViewModel,
 * which stores the model in mViewModel for getViewModel to return.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.core.view.textfield.LabeledTextField;
import se.ixdazo.viktklubb.core.view.textfield.NumberLabeledTextField;

public abstract class ActivityRecipeCreatorBinding extends ViewDataBinding {

    /**
     * Written only by the subclass through setViewModel. It stays null until a model is set, so
     * getViewModel can return null.
     */
    protected se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorViewModel mViewModel;
    @NonNull
    public final NumberLabeledTextField cookingTimeTextFieldAtRecipeCreatorBasicsView;
    @NonNull
    public final MaterialCardView imageCardAtRecipeCreatorBasicsView;
    @NonNull
    public final LabeledTextField nameTextFieldAtRecipeCreatorActivity;
    @NonNull
    public final NumberLabeledTextField portionTextFieldAtRecipeCreatorBasicsView;
    @NonNull
    public final TextView portionsLabel;
    @NonNull
    public final DefaultVerticalRecyclerView recyclerViewAtRecipeCreatorActivity;
    @NonNull
    public final ConstraintLayout rootViewAtRecipeCreatorActivity;
    @NonNull
    public final Toolbar toolbarAtRecipeCreatorActivity;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass may register. All eight views are expected to be non-null.
     */
    protected ActivityRecipeCreatorBinding(@Nullable Object bindingComponent,
        @NonNull View root, int localFieldCount
        , @NonNull NumberLabeledTextField cookingTimeTextFieldAtRecipeCreatorBasicsView
        , @NonNull MaterialCardView imageCardAtRecipeCreatorBasicsView
        , @NonNull LabeledTextField nameTextFieldAtRecipeCreatorActivity
        , @NonNull NumberLabeledTextField portionTextFieldAtRecipeCreatorBasicsView
        , @NonNull TextView portionsLabel
        , @NonNull DefaultVerticalRecyclerView recyclerViewAtRecipeCreatorActivity
        , @NonNull ConstraintLayout rootViewAtRecipeCreatorActivity
        , @NonNull Toolbar toolbarAtRecipeCreatorActivity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cookingTimeTextFieldAtRecipeCreatorBasicsView = cookingTimeTextFieldAtRecipeCreatorBasicsView;
        this.imageCardAtRecipeCreatorBasicsView = imageCardAtRecipeCreatorBasicsView;
        this.nameTextFieldAtRecipeCreatorActivity = nameTextFieldAtRecipeCreatorActivity;
        this.portionTextFieldAtRecipeCreatorBasicsView = portionTextFieldAtRecipeCreatorBasicsView;
        this.portionsLabel = portionsLabel;
        this.recyclerViewAtRecipeCreatorActivity = recyclerViewAtRecipeCreatorActivity;
        this.rootViewAtRecipeCreatorActivity = rootViewAtRecipeCreatorActivity;
        this.toolbarAtRecipeCreatorActivity = toolbarAtRecipeCreatorActivity;
    }

    /**
     * Each implementation must store the argument in mViewModel; otherwise getViewModel keeps
     * returning the earlier value.
     */
    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorViewModel viewModel);

    @Nullable
    public se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorViewModel getViewModel() {
        return mViewModel;
    }
}
