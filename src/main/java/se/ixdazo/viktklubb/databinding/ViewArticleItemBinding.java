/*
 * Holds the four views of one article row, a card, a constraint layout and two text views. It also
 * holds the nullable ArticleViewHolderModel field that a concrete subclass binds into them.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel;

/**
 * Holds the views of one article row and the ArticleViewHolderModel bound to it.
 */
public abstract class ViewArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionAtArticleItemView;

  @NonNull
  public final MaterialCardView imageAtArticleItemView;

  @NonNull
  public final ConstraintLayout rootAtArticleItemView;

  @NonNull
  public final TextView titleAtArticleItemView;

  /**
   * Protected so the concrete subclass can assign it and read it when binding the views; null
   * until assigned.
   */
  @Bindable
  protected ArticleViewHolderModel mItem;

  /**
   * The subclass passes each view it found in the inflated layout, and the base keeps them as
   * final fields.
   */
  protected ViewArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionAtArticleItemView, MaterialCardView imageAtArticleItemView,
      ConstraintLayout rootAtArticleItemView, TextView titleAtArticleItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionAtArticleItemView = descriptionAtArticleItemView;
    this.imageAtArticleItemView = imageAtArticleItemView;
    this.rootAtArticleItemView = rootAtArticleItemView;
    this.titleAtArticleItemView = titleAtArticleItemView;
  }
}
