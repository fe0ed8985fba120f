/*
 * Declares the pull-to-refresh layout and recycler view fields of the featured-recipes layout plus
 * its viewModel variable. Its inflate helpers take a parent and an attach flag and return the
 * subclass instance built by the data binding runtime.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.ixdazo.viktklubb.core.view.PullToRefreshLayout;
import se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipesViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentFeaturedRecipesBinding extends ViewDataBinding {
  /**
   * This is the view at binding index 0, which is also the layout root. The subclass sets its
   * refresh listener from the view model.
   */
  @NonNull
  public final PullToRefreshLayout ptrAtFeaturedRecipesFragment;
  /**
   * This is the view at binding index 1, which receives the view model's item list.
   */
  @NonNull
  public final RecyclerView recyclerViewAtFeaturedRecipesFragment;
  @Bindable
  protected FeaturedRecipesViewModel mViewModel;

  public abstract void setViewModel(@Nullable FeaturedRecipesViewModel ViewModel);

  @Nullable
  public FeaturedRecipesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeaturedRecipesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which the subclass constructor requires to be
    // non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @Deprecated
  @NonNull
  public static FragmentFeaturedRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root is used only
    // for layout parameters.
    return (FragmentFeaturedRecipesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_featured_recipes, root, attachToRoot, bindingComponent);
  }

  protected FragmentFeaturedRecipesBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      @Nullable PullToRefreshLayout ptrAtFeaturedRecipesFragment,
      @Nullable RecyclerView recyclerViewAtFeaturedRecipesFragment) {
    // localFieldCount is the number of LiveData slots the subclass observes, not the number of
    // views.
    super(bindingComponent, root, localFieldCount);
    this.ptrAtFeaturedRecipesFragment = ptrAtFeaturedRecipesFragment;
    this.recyclerViewAtFeaturedRecipesFragment = recyclerViewAtFeaturedRecipesFragment;
  }
}
