/*
 * Declares the views and variable for the user-foodstuffs list: one recycler view and a nullable
 * UserFoodstuffsViewModel. Both inflate methods end in inflateInternal with
 * fragment_user_foodstuffs. The concrete subclass supplies setViewModel, which stores the model
 * and schedules the rebind that feeds its items to the list.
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
import se.ixdazo.viktklubb.features.search.useritems.UserFoodstuffsViewModel;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Holds the list of the user's foodstuffs and the bound UserFoodstuffsViewModel.
 */
public abstract class FragmentUserFoodstuffsBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardDismissingRecyclerView recyclerViewAtUserFoodstuffsFragment;

  @Bindable
  protected UserFoodstuffsViewModel mViewModel;

  /**
   * The subclass passes the recycler found in the inflated layout and its count of observed local
   * fields.
   */
  protected FragmentUserFoodstuffsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyboardDismissingRecyclerView recyclerViewAtUserFoodstuffsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtUserFoodstuffsFragment = recyclerViewAtUserFoodstuffsFragment;
  }

  public abstract void setViewModel(@Nullable UserFoodstuffsViewModel viewModel);

  @Nullable
  public UserFoodstuffsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserFoodstuffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserFoodstuffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentUserFoodstuffsBinding>inflateInternal(inflater, R.layout.fragment_user_foodstuffs, null, false, component);
  }
}
