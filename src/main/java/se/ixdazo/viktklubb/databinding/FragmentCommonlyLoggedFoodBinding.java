/*
 * Declares the typed handle for the commonly-logged-food layout: five non-null view references,
 * the current CommonlyLoggedFoodViewModel, and static factories that inflate
 * R.layout.fragment_commonly_logged_food. The view references are filled once in the constructor
 * by the subclass. setViewModel is left abstract, so FragmentCommonlyLoggedFoodBindingImpl can
 * store the model and mark its bindings dirty. Callers inflate first and then set the view model;
 * until then getViewModel returns null.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedFoodViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentCommonlyLoggedFoodBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorViewAtCommonlyLoggedFoodFragment;

  @NonNull
  public final ProgressIndicatorView progressBarAtCommonlyLoggedFoodFragment;

  @NonNull
  public final SearchField searchViewAtCommonlyLoggedFoodFragment;

  @NonNull
  public final TabLayout tabsAtCommonlyLoggedFoodFragment;

  @NonNull
  public final ViewPager viewPagerAtCommonlyLoggedFoodFragment;

  /**
   * Last value passed to setViewModel. The subclass writes it and reads it when bindings run, so
   * it is null before the first call.
   */
  protected CommonlyLoggedFoodViewModel mViewModel;

  protected FragmentCommonlyLoggedFoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorViewAtCommonlyLoggedFoodFragment,
      ProgressIndicatorView progressBarAtCommonlyLoggedFoodFragment,
      SearchField searchViewAtCommonlyLoggedFoodFragment, TabLayout tabsAtCommonlyLoggedFoodFragment,
      ViewPager viewPagerAtCommonlyLoggedFoodFragment) {
    // _localFieldCount reserves that many observable slots in ViewDataBinding. The subclass passes
    // 3, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewAtCommonlyLoggedFoodFragment = errorViewAtCommonlyLoggedFoodFragment;
    this.progressBarAtCommonlyLoggedFoodFragment = progressBarAtCommonlyLoggedFoodFragment;
    this.searchViewAtCommonlyLoggedFoodFragment = searchViewAtCommonlyLoggedFoodFragment;
    this.tabsAtCommonlyLoggedFoodFragment = tabsAtCommonlyLoggedFoodFragment;
    this.viewPagerAtCommonlyLoggedFoodFragment = viewPagerAtCommonlyLoggedFoodFragment;
  }

  public abstract void setViewModel(@Nullable CommonlyLoggedFoodViewModel viewModel);

  @Nullable
  public CommonlyLoggedFoodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommonlyLoggedFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component. The subclass checks for a component in its
    // constructor, so inflation throws if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonlyLoggedFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ((FragmentCommonlyLoggedFoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commonly_logged_food, null, false, component));
  }
}
