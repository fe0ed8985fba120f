/*
 * Declares the views and the nullable viewModel slot shared by the ingredients screen's binding,
 * leaving setViewModel to a subclass. The constructor passes the component, root and
 * observable-slot count to ViewDataBinding, then stores the five views it is given.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.recipe.ingredients.IngredientsViewModel;

public abstract class ActivityRecipeCreatorIngredientsBinding extends ViewDataBinding {

	@NonNull
	public final se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView recyclerViewAtRecipeCreatorIngredientsActivity;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootViewAtRecipeCreatorIngredientsActivity;
	@NonNull
	public final com.google.android.material.button.MaterialButton scanButton;
	@NonNull
	public final se.ixdazo.viktklubb.core.view.SearchField searchViewAtRecipeCreatorIngredientsActivity;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbarAtRecipeCreatorIngredientsActivity;
	/**
	 * This is null until a model is set, and getViewModel returns it unchanged. Subclasses can
	 * reach it directly because it is protected.
	 */
	@Nullable
	protected IngredientsViewModel mViewModel;

	protected ActivityRecipeCreatorIngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView recyclerViewAtRecipeCreatorIngredientsActivity
		, androidx.constraintlayout.widget.ConstraintLayout rootViewAtRecipeCreatorIngredientsActivity
		, com.google.android.material.button.MaterialButton scanButton
		, se.ixdazo.viktklubb.core.view.SearchField searchViewAtRecipeCreatorIngredientsActivity
		, androidx.appcompat.widget.Toolbar toolbarAtRecipeCreatorIngredientsActivity
		) {
		// _localFieldCount is the number of observable slots the subclass registers, and it is
		// passed straight through to ViewDataBinding.
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerViewAtRecipeCreatorIngredientsActivity = recyclerViewAtRecipeCreatorIngredientsActivity;
		this.rootViewAtRecipeCreatorIngredientsActivity = rootViewAtRecipeCreatorIngredientsActivity;
		this.scanButton = scanButton;
		this.searchViewAtRecipeCreatorIngredientsActivity = searchViewAtRecipeCreatorIngredientsActivity;
		this.toolbarAtRecipeCreatorIngredientsActivity = toolbarAtRecipeCreatorIngredientsActivity;
	}
	public abstract void setViewModel(@Nullable IngredientsViewModel viewModel);

	@Nullable
	public IngredientsViewModel getViewModel() {
		return mViewModel;
	}
}
