/*
 * Holds typed references to the views of the fragment_logbook layout and to the LogbookViewModel
 * bound to it. The inflate methods hand the layout resource to ViewDataBinding.inflateInternal,
 * which creates the concrete binding subclass. That subclass's constructor passes each view it
 * found to the protected constructor here, which stores them in final fields. setViewModel is
 * abstract so the subclass can mark the model dirty and schedule a rebind, while getViewModel only
 * returns the stored field.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.core.view.PageIndicatorView;
import se.ixdazo.viktklubb.core.view.RecyclerViewSwipeRefreshLayout;
import se.ixdazo.viktklubb.features.logbook.LogbookViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentLogbookBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarAtLogbookFragment;

  @NonNull
  public final Toolbar calendarToolbarAtLogbookFragment;

  @NonNull
  public final PageIndicatorView carouselPageIndicatorAtLogbookFragment;

  @NonNull
  public final ConstraintLayout carouselSectionAtLogbookFragment;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarAtLogbookFragment;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final FrameLayout parallaxHeaderAtLogbookFragment;

  @NonNull
  public final RecyclerViewSwipeRefreshLayout ptrAtLogbookFragment;

  @NonNull
  public final RecyclerView recyclerViewAtLogbookFragment;

  @NonNull
  public final MaterialButton showWeeklyInsightsButtonAtLogbookFragment;

  @NonNull
  public final ViewPager topPartViewPagerAtLogbookFragment;

  @Bindable
  protected LogbookViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes 1
   * for the clickable LiveData. The views arrive already cast from the subclass's mapped bindings
   * array.
   */
  protected FragmentLogbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarAtLogbookFragment, Toolbar calendarToolbarAtLogbookFragment,
      PageIndicatorView carouselPageIndicatorAtLogbookFragment,
      ConstraintLayout carouselSectionAtLogbookFragment,
      CollapsingToolbarLayout collapsingToolbarAtLogbookFragment, CoordinatorLayout content,
      FrameLayout parallaxHeaderAtLogbookFragment,
      RecyclerViewSwipeRefreshLayout ptrAtLogbookFragment,
      RecyclerView recyclerViewAtLogbookFragment,
      MaterialButton showWeeklyInsightsButtonAtLogbookFragment,
      ViewPager topPartViewPagerAtLogbookFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAtLogbookFragment = appBarAtLogbookFragment;
    this.calendarToolbarAtLogbookFragment = calendarToolbarAtLogbookFragment;
    this.carouselPageIndicatorAtLogbookFragment = carouselPageIndicatorAtLogbookFragment;
    this.carouselSectionAtLogbookFragment = carouselSectionAtLogbookFragment;
    this.collapsingToolbarAtLogbookFragment = collapsingToolbarAtLogbookFragment;
    this.content = content;
    this.parallaxHeaderAtLogbookFragment = parallaxHeaderAtLogbookFragment;
    this.ptrAtLogbookFragment = ptrAtLogbookFragment;
    this.recyclerViewAtLogbookFragment = recyclerViewAtLogbookFragment;
    this.showWeeklyInsightsButtonAtLogbookFragment = showWeeklyInsightsButtonAtLogbookFragment;
    this.topPartViewPagerAtLogbookFragment = topPartViewPagerAtLogbookFragment;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind. Passing null leaves the
   * weekly insights button with no listener and not clickable after the next bind.
   */
  public abstract void setViewModel(@Nullable LogbookViewModel viewModel);

  @Nullable
  public LogbookViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. root also supplies the layout
    // params, and the concrete binding object is created by the data binding library for
    // R.layout.fragment_logbook.
    return ViewDataBinding.<FragmentLogbookBinding>inflateInternal(inflater, R.layout.fragment_logbook, root, attachToRoot, component);
  }
}
