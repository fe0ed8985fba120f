/*
 * Declares the typed binding for the cardio activity search results layout. It exposes the
 * recycler view as a final field, holds the bindable view model, and inflates the layout through
 * ViewDataBinding. The abstract setter leaves the work of marking dirty state and scheduling a
 * rebind to the implementing subclass.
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
import se.ixdazo.viktklubb.features.search.activity.CardioActivitySearchResultsViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentCardioActivitySearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardDismissingRecyclerView recyclerViewAtCardioActivitySearchResultsFragment;

  @Bindable
  protected CardioActivitySearchResultsViewModel mViewModel;

  protected FragmentCardioActivitySearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      KeyboardDismissingRecyclerView recyclerViewAtCardioActivitySearchResultsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAtCardioActivitySearchResultsFragment = recyclerViewAtCardioActivitySearchResultsFragment;
  }

  /**
   * The implementation must store the model, flag every dependent value as dirty and request a
   * rebind.
   */
  public abstract void setViewModel(
      @Nullable CardioActivitySearchResultsViewModel viewModel);

  @Nullable
  public CardioActivitySearchResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardioActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component. The implementation's constructor requires a
    // component, so one must be set as the default before this overload is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardioActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentCardioActivitySearchResultsBinding>inflateInternal(inflater, R.layout.fragment_cardio_activity_search_results, null, false, bindingComponent);
  }
}
