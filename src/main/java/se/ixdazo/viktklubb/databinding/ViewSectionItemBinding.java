/*
 * Declares the binding for a section row, exposing its root FrameLayout and label TextView and
 * holding the SectionViewHolderModel item that the concrete subclass binds.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.SectionViewHolderModel;

public abstract class ViewSectionItemBinding extends ViewDataBinding {
  public final TextView labelAtArticlesSectionView;

  public final FrameLayout rootAtArticlesSectionView;

  /**
   * Set through setItem in the subclass, and read both when binding and when the root is clicked.
   */
  protected SectionViewHolderModel mItem;

  protected ViewSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelAtArticlesSectionView, FrameLayout rootAtArticlesSectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAtArticlesSectionView = labelAtArticlesSectionView;
    this.rootAtArticlesSectionView = rootAtArticlesSectionView;
  }
}
