/*
 * Declares the view fields and the viewModel variable of the favourite-recipes layout, with static
 * inflate helpers that return the subclass instance built by the data binding runtime.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView;
import se.ixdazo.viktklubb.features.search.favourites.FavouriteRecipesViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentFavouriteRecipesBinding extends ViewDataBinding {
  /**
   * This is the layout view at binding index 1. The subclass constructor clears its tag and drives
   * its items and visibility.
   */
  @NonNull
  public final KeyboardDismissingRecyclerView recyclerViewAtFavouriteRecipesFragment;
  @Bindable
  protected FavouriteRecipesViewModel mViewModel;

  public abstract void setViewModel(@Nullable FavouriteRecipesViewModel ViewModel);

  @Nullable
  public FavouriteRecipesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavouriteRecipesBinding inflate(LayoutInflater inflater) {
    // Delegates using the process-wide default DataBindingComponent. The subclass constructor
    // requires that component to be non-null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @Deprecated
  @NonNull
  public static FragmentFavouriteRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return (FragmentFavouriteRecipesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_favourite_recipes, null, false, bindingComponent);
  }

  protected FragmentFavouriteRecipesBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      @Nullable KeyboardDismissingRecyclerView recyclerViewAtFavouriteRecipesFragment) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerViewAtFavouriteRecipesFragment = recyclerViewAtFavouriteRecipesFragment;
  }
}
