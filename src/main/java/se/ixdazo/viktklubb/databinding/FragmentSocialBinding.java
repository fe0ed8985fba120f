/*
 * Holds a typed reference to each view of the social screen layout, along with the SocialViewModel
 * it is bound to. The fields cover the collapsing app bar, its two toolbars, the parallax header
 * and the vertical and horizontal recycler views. The constructor stores the views it is handed,
 * and the inflate methods build a binding from R.layout.fragment_social. A subclass implements
 * setViewModel so that the view model's lists reach the recycler views.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import se.ixdazo.viktklubb.core.view.DefaultHorizontalRecyclerView;
import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.features.social.SocialViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentSocialBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarAtSocialFragment;

  @NonNull
  public final Toolbar articlesSectionsToolbarAtSocialFragment;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarAtSocialFragment;

  @NonNull
  public final FrameLayout parallaxHeaderAtSocialFragment;

  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtSocialFragment;

  /**
   * CoordinatorLayout at the top of this layout; the subclass takes it from binding slot 0, which
   * is the root view.
   */
  @NonNull
  public final CoordinatorLayout rootAtArticlesSectionActivity;

  @NonNull
  public final DefaultHorizontalRecyclerView sectionsRecyclerViewAtSocialFragment;

  @NonNull
  public final Toolbar toolbarAtSocialFragment;

  /**
   * Null until setViewModel is called; the subclass reads it both when rebinding and when handling
   * clicks.
   */
  @Bindable
  protected SocialViewModel mViewModel;

  protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarAtSocialFragment, Toolbar articlesSectionsToolbarAtSocialFragment,
      CollapsingToolbarLayout collapsingToolbarAtSocialFragment,
      FrameLayout parallaxHeaderAtSocialFragment,
      DefaultVerticalRecyclerView recyclerViewAtSocialFragment,
      CoordinatorLayout rootAtArticlesSectionActivity,
      DefaultHorizontalRecyclerView sectionsRecyclerViewAtSocialFragment,
      Toolbar toolbarAtSocialFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAtSocialFragment = appBarAtSocialFragment;
    this.articlesSectionsToolbarAtSocialFragment = articlesSectionsToolbarAtSocialFragment;
    this.collapsingToolbarAtSocialFragment = collapsingToolbarAtSocialFragment;
    this.parallaxHeaderAtSocialFragment = parallaxHeaderAtSocialFragment;
    this.recyclerViewAtSocialFragment = recyclerViewAtSocialFragment;
    this.rootAtArticlesSectionActivity = rootAtArticlesSectionActivity;
    this.sectionsRecyclerViewAtSocialFragment = sectionsRecyclerViewAtSocialFragment;
    this.toolbarAtSocialFragment = toolbarAtSocialFragment;
  }

  /**
   * Abstract so that the subclass can record which part of the binding is dirty before it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SocialViewModel viewModel);

  @Nullable
  public SocialViewModel getViewModel() {
    // Returns the last view model set, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default DataBindingComponent. The concrete binding needs this
    // component for its recycler view adapters, so it must be set before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the form binding, this one takes a parent and an attach flag, so it can pick up the
    // container's layout params and optionally attach itself straight away.
    return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, bindingComponent);
  }
}
