/*
 * Declares the binding type for the user recipes screen: four final view references (error view,
 * progress indicator, swipe-refresh layout, recycler view) plus the bindable view model.
 * setViewModel is left to a subclass that tracks changes, and the static inflate methods build the
 * binding from layout fragment_recipes_user_recipes.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentRecipesUserRecipesBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtUserRecipesFragment;

  @NonNull
  public final se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressViewAtUserRecipesFragment;

  @NonNull
  public final se.ixdazo.viktklubb.core.view.SwitcherSwipeRefreshLayout ptrAtUserRecipesFragment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewAtUserRecipesFragment;

  @Bindable
  protected se.ixdazo.viktklubb.features.recipes.user.RecipesUserRecipesViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the views
   * are stored as given, so the subclass decides which found view fills each field.
   */
  protected FragmentRecipesUserRecipesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtUserRecipesFragment,
      se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressViewAtUserRecipesFragment,
      se.ixdazo.viktklubb.core.view.SwitcherSwipeRefreshLayout ptrAtUserRecipesFragment,
      androidx.recyclerview.widget.RecyclerView recyclerViewAtUserRecipesFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewAtUserRecipesFragment = errorViewAtUserRecipesFragment;
    this.progressViewAtUserRecipesFragment = progressViewAtUserRecipesFragment;
    this.ptrAtUserRecipesFragment = ptrAtUserRecipesFragment;
    this.recyclerViewAtUserRecipesFragment = recyclerViewAtUserRecipesFragment;
  }

  /**
   * Abstract so the implementing class can mark its own dirty bit and request a rebind when the
   * view model changes.
   */
  public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.recipes.user.RecipesUserRecipesViewModel viewModel);

  @Nullable
  public se.ixdazo.viktklubb.features.recipes.user.RecipesUserRecipesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecipesUserRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipesUserRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return (FragmentRecipesUserRecipesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_recipes_user_recipes, null, false, component);
  }
}
