/*
 * Declares the typed binding for the commonly logged activities layout. It exposes the error view,
 * progress indicator, recycler view and search field as final fields, and holds two bindable view
 * models: a parent model and the screen's own model. Static inflate methods create the binding
 * through ViewDataBinding with no parent view. The abstract setters leave dirty tracking and
 * rebinding to the implementing subclass.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.SearchField;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivitiesViewModel;
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentCommonlyLoggedActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorViewAtCommonlyLoggedFoodFragment;

  @NonNull
  public final ProgressIndicatorView progressBarAtCommonlyLoggedFoodFragment;

  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtCommonlyLoggedActivitiesFragment;

  @NonNull
  public final SearchField searchViewAtCommonlyLoggedActivityFragment;

  /**
   * Bindable under its own variable id. The implementation only stores it, so no view is updated
   * when it is set.
   */
  @Bindable
  protected CommonlyLoggedViewModel mParentActivityViewModel;

  /**
   * The model whose LiveData and listeners the implementation binds to the views.
   */
  @Bindable
  protected CommonlyLoggedActivitiesViewModel mViewModel;

  /**
   * Receives the four views already cast from the inflated layout, in the same order as the
   * fields.
   */
  protected FragmentCommonlyLoggedActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorViewAtCommonlyLoggedFoodFragment,
      ProgressIndicatorView progressBarAtCommonlyLoggedFoodFragment,
      DefaultVerticalRecyclerView recyclerViewAtCommonlyLoggedActivitiesFragment,
      SearchField searchViewAtCommonlyLoggedActivityFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewAtCommonlyLoggedFoodFragment = errorViewAtCommonlyLoggedFoodFragment;
    this.progressBarAtCommonlyLoggedFoodFragment = progressBarAtCommonlyLoggedFoodFragment;
    this.recyclerViewAtCommonlyLoggedActivitiesFragment = recyclerViewAtCommonlyLoggedActivitiesFragment;
    this.searchViewAtCommonlyLoggedActivityFragment = searchViewAtCommonlyLoggedActivityFragment;
  }

  /**
   * Implemented as a plain store, with no rebind.
   */
  public abstract void setParentActivityViewModel(
      @Nullable CommonlyLoggedViewModel parentActivityViewModel);

  @Nullable
  public CommonlyLoggedViewModel getParentActivityViewModel() {
    return mParentActivityViewModel;
  }

  /**
   * Implemented to set the dirty flag for the model, notify observers and request a rebind.
   */
  public abstract void setViewModel(@Nullable CommonlyLoggedActivitiesViewModel viewModel);

  @Nullable
  public CommonlyLoggedActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommonlyLoggedActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Depends on a default binding component being set, because the implementation's constructor
    // requires one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonlyLoggedActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return ViewDataBinding.<FragmentCommonlyLoggedActivitiesBinding>inflateInternal(inflater, R.layout.fragment_commonly_logged_activities, null, false, bindingComponent);
  }
}
