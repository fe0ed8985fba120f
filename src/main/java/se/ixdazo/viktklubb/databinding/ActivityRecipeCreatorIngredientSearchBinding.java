/*
 * Declares the typed views of the ingredient search layout and one view-model slot. A subclass
 * passes the views it has already found into the constructor and implements setViewModel.
 * getViewModel returns whatever that setter last stored in mViewModel.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView;
import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.features.create.recipe.ingredients.search.IngredientSearchViewModel;

/**
 * Holds the views of the ingredient search and the bound IngredientSearchViewModel.
 */
public abstract class ActivityRecipeCreatorIngredientSearchBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardDismissingRecyclerView recyclerViewAtIngredientSearchActivity;

  @NonNull
  public final ConstraintLayout rootViewAtIngredientSearchActivity;

  @NonNull
  public final SearchField searchViewAtIngredientSearchActivity;

  @NonNull
  public final Toolbar toolbarAtIngredientSearchActivity;

  /**
   * Null until setViewModel runs. Subclasses write it and getViewModel reads it.
   */
  @Bindable
  protected IngredientSearchViewModel mViewModel;

  /**
   * _localFieldCount is passed on so the base class can size its table of observed values. The
   * four views are kept as final fields for callers to use directly.
   */
  protected ActivityRecipeCreatorIngredientSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyboardDismissingRecyclerView recyclerViewAtIngredientSearchActivity,
      ConstraintLayout rootViewAtIngredientSearchActivity,
      SearchField searchViewAtIngredientSearchActivity, Toolbar toolbarAtIngredientSearchActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtIngredientSearchActivity = recyclerViewAtIngredientSearchActivity;
    this.rootViewAtIngredientSearchActivity = rootViewAtIngredientSearchActivity;
    this.searchViewAtIngredientSearchActivity = searchViewAtIngredientSearchActivity;
    this.toolbarAtIngredientSearchActivity = toolbarAtIngredientSearchActivity;
  }

  /**
   * Implementations must assign mViewModel, because getViewModel reads nothing else. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable IngredientSearchViewModel viewModel);

  @Nullable
  public IngredientSearchViewModel getViewModel() {
    return mViewModel;
  }
}
