/*
 * Declares the binding type for the strength activity search results layout. It exposes a
 * keyboard-dismissing RecyclerView and a StrengthActivitySearchResultsViewModel variable whose
 * setter is left to the concrete binding. Instances come from
 * R.layout.fragment_strength_activity_search_results.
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
import se.ixdazo.viktklubb.features.search.activity.StrengthActivitySearchResultsViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentStrengthActivitySearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardDismissingRecyclerView recyclerViewAtStrengthActivitySearchResultsFragment;

  /**
   * The model whose items, visibility and exception LiveData the implementation binds to the
   * views.
   */
  @Bindable
  protected StrengthActivitySearchResultsViewModel mViewModel;

  protected FragmentStrengthActivitySearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      KeyboardDismissingRecyclerView recyclerViewAtStrengthActivitySearchResultsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtStrengthActivitySearchResultsFragment = recyclerViewAtStrengthActivitySearchResultsFragment;
  }

  /**
   * The implementation stores the model and schedules a rebind that re-reads all of its LiveData.
   */
  public abstract void setViewModel(
      @Nullable StrengthActivitySearchResultsViewModel viewModel);

  @Nullable
  public StrengthActivitySearchResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStrengthActivitySearchResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the app-wide default component, which the implementation needs for its RecyclerView
    // and error view adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrengthActivitySearchResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in its
    // container.
    return ViewDataBinding.<FragmentStrengthActivitySearchResultsBinding>inflateInternal(inflater, R.layout.fragment_strength_activity_search_results, null, false, component);
  }
}
