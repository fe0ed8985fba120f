/*
 * Declares the typed handle for the commonly-logged-foodstuffs layout, whose only view is a
 * DefaultVerticalRecyclerView. It also holds two view model slots and the static inflate
 * factories. FragmentCommonlyLoggedFoodstuffsBindingImpl implements the two setters, and each
 * getter returns whatever was last set, or null.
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

public abstract class FragmentCommonlyLoggedFoodstuffsBinding extends ViewDataBinding {
  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtCommonlyLoggedFoodstuffsFragment;

  protected CommonlyLoggedViewModel mParentActivityViewModel;

  /**
   * Source of the foodstuffs list bound to the recycler view; null until the setter runs.
   */
  protected CommonlyLoggedFoodViewModel mParentFragmentViewModel;

  protected FragmentCommonlyLoggedFoodstuffsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      DefaultVerticalRecyclerView recyclerViewAtCommonlyLoggedFoodstuffsFragment) {
    // The subclass passes 1 here, for its single observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtCommonlyLoggedFoodstuffsFragment = recyclerViewAtCommonlyLoggedFoodstuffsFragment;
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
  public static FragmentCommonlyLoggedFoodstuffsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The subclass requires one for RecyclerViewBindings, so
    // inflation throws without it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonlyLoggedFoodstuffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the returned root is the recycler view
    // itself.
    return ((FragmentCommonlyLoggedFoodstuffsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commonly_logged_foodstuffs, null, false, component));
  }
}
