/*
 * Declares the views and variable for the user-recipes list: one recycler view and a nullable
 * UserRecipesViewModel. Both inflate methods end in inflateInternal with fragment_user_recipes.
 * The concrete subclass supplies setViewModel, which stores the model and schedules the rebind
 * that fills the list.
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
import se.ixdazo.viktklubb.features.search.useritems.UserRecipesViewModel;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Holds the list of the user's recipes and the bound UserRecipesViewModel.
 */
public abstract class FragmentUserRecipesBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardDismissingRecyclerView recyclerViewAtUserRecipesFragment;

  @Bindable
  protected UserRecipesViewModel mViewModel;

  /**
   * The subclass passes the recycler found in the inflated layout and how many local fields it
   * observes.
   */
  protected FragmentUserRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardDismissingRecyclerView recyclerViewAtUserRecipesFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtUserRecipesFragment = recyclerViewAtUserRecipesFragment;
  }

  public abstract void setViewModel(@Nullable UserRecipesViewModel viewModel);

  @Nullable
  public UserRecipesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, so the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentUserRecipesBinding>inflateInternal(inflater, R.layout.fragment_user_recipes, null, false, component);
  }
}
