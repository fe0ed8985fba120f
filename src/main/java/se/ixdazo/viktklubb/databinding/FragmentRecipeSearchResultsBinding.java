/*
 * Abstract binding for the fragment_recipe_search_results layout, exposing its
 * KeyboardDismissingRecyclerView and a RecipeSearchResultsViewModel stored in mViewModel. A
 * subclass fills the view field through the constructor and implements setViewModel. The static
 * inflate methods build the layout without a parent and return the binding the data-binding
 * runtime maps to it.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView;
import se.ixdazo.viktklubb.features.search.food.RecipeSearchResultsViewModel;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * A subclass must store the model given to setViewModel in mViewModel; getViewModel returns null
 * until that happens.
 */
public abstract class FragmentRecipeSearchResultsBinding extends ViewDataBinding {

  @NonNull
  public final KeyboardDismissingRecyclerView recyclerViewAtRecipeSearchResultFragments;

  @Bindable
  protected RecipeSearchResultsViewModel mViewModel;

  /**
   * The recycler view is stored as given, and _localFieldCount is passed on to the superclass.
   */
  protected FragmentRecipeSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      KeyboardDismissingRecyclerView recyclerViewAtRecipeSearchResultFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtRecipeSearchResultFragments = recyclerViewAtRecipeSearchResultFragments;
  }

  public abstract void setViewModel(@Nullable RecipeSearchResultsViewModel viewModel);

  @Nullable
  public RecipeSearchResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecipeSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root unattached, so the caller must add
    // it to its own container.
    return ViewDataBinding.<FragmentRecipeSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_recipe_search_results, null, false, component);
  }
}
