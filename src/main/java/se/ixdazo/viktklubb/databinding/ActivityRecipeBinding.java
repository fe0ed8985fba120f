/*
 * Holds the recipe screen's twelve views as public final fields, together with the current
 * RecipeViewModel. The views are the app bar, collapsing toolbar, toolbar, blur view, image
 * container and image, fullscreen button and scrim, pinned view, log button, list and the root
 * CoordinatorLayout. Subclasses pass the views in through the constructor and implement
 * setViewModel.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eightbitlab.com.blurview.BlurView;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.features.recipe.RecipeViewModel;

public abstract class ActivityRecipeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarAtRecipeActivity;

  @NonNull
  public final BlurView blurViewAtRecipeActivity;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarAtRecipeActivity;

  @NonNull
  public final ImageButton fullscreenButton;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View fullscreenScrimView;

  @NonNull
  public final FrameLayout imageContainerAtRecipeActivity;

  @NonNull
  public final Button logRecipeButtonAtRecipeActivity;

  @NonNull
  public final FrameLayout pinnedView;

  @NonNull
  public final ImageView recipeImageViewAtRecipeActivity;

  @NonNull
  public final DefaultVerticalRecyclerView recyclerViewAtRecipeActivity;

  @NonNull
  public final CoordinatorLayout rootAtRecipeActivity;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  protected RecipeViewModel mViewModel;

  @NonNull
  public final Toolbar toolbarAtRecipeActivity;

  /**
   * Each view is stored exactly as given, and the parameter order is the order in which a subclass
   * must pass its mapped views. _localFieldCount goes to the base class as the number of
   * observation slots.
   */
  protected ActivityRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarAtRecipeActivity, BlurView blurViewAtRecipeActivity,
      CollapsingToolbarLayout collapsingToolbarAtRecipeActivity, ImageButton fullscreenButton,
      View fullscreenScrimView, FrameLayout imageContainerAtRecipeActivity,
      Button logRecipeButtonAtRecipeActivity, FrameLayout pinnedView,
      ImageView recipeImageViewAtRecipeActivity,
      DefaultVerticalRecyclerView recyclerViewAtRecipeActivity,
      CoordinatorLayout rootAtRecipeActivity, Toolbar toolbarAtRecipeActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAtRecipeActivity = appBarAtRecipeActivity;
    this.blurViewAtRecipeActivity = blurViewAtRecipeActivity;
    this.collapsingToolbarAtRecipeActivity = collapsingToolbarAtRecipeActivity;
    this.fullscreenButton = fullscreenButton;
    this.fullscreenScrimView = fullscreenScrimView;
    this.imageContainerAtRecipeActivity = imageContainerAtRecipeActivity;
    this.logRecipeButtonAtRecipeActivity = logRecipeButtonAtRecipeActivity;
    this.pinnedView = pinnedView;
    this.recipeImageViewAtRecipeActivity = recipeImageViewAtRecipeActivity;
    this.recyclerViewAtRecipeActivity = recyclerViewAtRecipeActivity;
    this.rootAtRecipeActivity = rootAtRecipeActivity;
    this.toolbarAtRecipeActivity = toolbarAtRecipeActivity;
  }

  /**
   * Accepts null, as the annotation allows; how the value is stored and rebound is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable RecipeViewModel viewModel);

  /**
   * Returns the last stored view model, which may be null.
   */
  @Nullable
  public RecipeViewModel getViewModel() {
    return mViewModel;
  }
}
