/*
 * Abstract binding base for an article-section row whose root is a single TextView, exposed
 * publicly, together with the section item that the subclass binds.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.social.ArticlesSectionsAdapter;

public abstract class ViewArticlesSectionItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView rootViewAtArticlesSectionView;
    // variables
    protected ArticlesSectionsAdapter.ArticlesSectionVHM mItem;

    protected ViewArticlesSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rootViewAtArticlesSectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootViewAtArticlesSectionView = rootViewAtArticlesSectionView;
    }
}
