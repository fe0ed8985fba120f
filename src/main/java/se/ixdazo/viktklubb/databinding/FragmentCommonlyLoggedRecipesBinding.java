/*
 * Declares the typed handle for the commonly-logged-recipes layout: one
 * DefaultVerticalRecyclerView, two view model slots and static inflate factories.
 * FragmentCommonlyLoggedRecipesBindingImpl implements both setters, and each getter returns the
 * last value set, or null.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel;
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentCommonlyLoggedRecipesBinding extends ViewDataBinding {
  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtCommonlyLoggedRecipesFragment;

  protected CommonlyLoggedViewModel mParentActivityViewModel;

  /**
   * Supplies the recipes list shown by the recycler view; null until its setter is called.
   */
  protected CommonlyLoggedFoodViewModel mParentFragmentViewModel;

  protected FragmentCommonlyLoggedRecipesBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      DefaultVerticalRecyclerView recyclerViewAtCommonlyLoggedRecipesFragment) {
    // The subclass passes 1 here, for the one LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtCommonlyLoggedRecipesFragment = recyclerViewAtCommonlyLoggedRecipesFragment;
  }

  public abstract void setParentActivityViewModel(
      @Nullable CommonlyLoggedViewModel parentActivityViewModel);

  @Nullable
  public CommonlyLoggedViewModel getParentActivityViewModel() {
    return mParentActivityViewModel;
  }

  public abstract void setParentFragmentViewModel(
      @Nullable CommonlyLoggedFoodViewModel parentFragmentViewModel);

  @Nullable
  public CommonlyLoggedFoodViewModel getParentFragmentViewModel() {
    return mParentFragmentViewModel;
  }

  @NonNull
  public static FragmentCommonlyLoggedRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The subclass requires one for RecyclerViewBindings, so
    // inflation throws without it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonlyLoggedRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without a parent; the root returned is the recycler view.
    return ((FragmentCommonlyLoggedRecipesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commonly_logged_recipes, null, false, component));
  }
}
