/*
 * Declares the binding for the article screen: final references to its content layout,
 * pull-to-refresh container, root, toolbar, toolbar shadow, video container and web view, plus a
 * bindable ArticleViewModel. Subclasses supply the view lookup and setViewModel.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import se.ixdazo.viktklubb.core.view.webview.VideoEnabledWebView;
import se.ixdazo.viktklubb.features.articles.article.ArticleViewModel;

/**
 * Each view field is assigned once in the constructor and never reassigned.
 */
public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentAtArticleActivity;

  @NonNull
  public final SwipeRefreshLayout ptrAtArticleActivity;

  @NonNull
  public final FrameLayout rootAtArticleActivity;

  @NonNull
  public final Toolbar toolbarAtArticleActivity;

  @NonNull
  public final View toolbarShadowAtArticleActivity;

  @NonNull
  public final FrameLayout videoContainerAtArticleActivity;

  @NonNull
  public final VideoEnabledWebView webViewAtArticleActivity;

  @Bindable
  protected ArticleViewModel mViewModel;

  /**
   * The local field count and binding component go straight to ViewDataBinding, and every view
   * argument is stored unchanged.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentAtArticleActivity, SwipeRefreshLayout ptrAtArticleActivity,
      FrameLayout rootAtArticleActivity, Toolbar toolbarAtArticleActivity,
      View toolbarShadowAtArticleActivity, FrameLayout videoContainerAtArticleActivity,
      VideoEnabledWebView webViewAtArticleActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAtArticleActivity = contentAtArticleActivity;
    this.ptrAtArticleActivity = ptrAtArticleActivity;
    this.rootAtArticleActivity = rootAtArticleActivity;
    this.toolbarAtArticleActivity = toolbarAtArticleActivity;
    this.toolbarShadowAtArticleActivity = toolbarShadowAtArticleActivity;
    this.videoContainerAtArticleActivity = videoContainerAtArticleActivity;
    this.webViewAtArticleActivity = webViewAtArticleActivity;
  }

  /**
   * Implementations store the model and are expected to schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ArticleViewModel viewModel);

  @Nullable
  public ArticleViewModel getViewModel() {
    return mViewModel;
  }
}
