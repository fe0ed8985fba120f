/*
 * Binds an ArticleViewHolderModel to an article card: HTML title and description, an image loaded
 * with a cross-fade, the image card's height, and a click on the whole row. setItem marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings snapshots and clears these bits, reads the
 * item's properties once, then pushes them through adapters from the binding component. Clicks
 * reach _internalCallbackOnClick through mCallback1 and go on to the item's onArticleClicked.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;
import se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel;

public class ViewArticleItemBindingImpl extends ViewArticleItemBinding  implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: slot 0 the root layout, 1 the image card, 2 the image view, 3
        // the title and 4 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order description, card, root, title, not slot order. Zero local
        // fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // A binding component supplying ViewBindings is required, and construction fails without
        // one.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.descriptionAtArticleItemView.setTag(null);
        this.imageAtArticleItemView.setTag(null);
        // The image view has no public field, so it is kept privately for the visibility and
        // image-loading bindings.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootAtArticleItemView.setTag(null);
        this.titleAtArticleItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full rebind and the only bit that sets the row's click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ArticleViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ArticleViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImageHeight = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemImageUrl = null;
        boolean itemImageUrlJavaLangObjectNull = false;
        int itemImageUrlJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String itemText = null;
        se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel item = mItem;

        // Example: setItem with an item whose imageUrl is null gives 0x1. The values are read, the
        // image view becomes GONE, and the loader is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the image height 0, all texts null, and the image hidden.
                if (item != null) {
                    // read Item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.imageHeight
                    itemImageHeight = item.getImageHeight();
                    // read Item.text
                    itemText = item.getText();
                }


                // read Item.imageUrl != null
                itemImageUrlJavaLangObjectNull = (itemImageUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Item.imageUrl != null ? View.VISIBLE : View.GONE
                itemImageUrlJavaLangObjectNullViewVISIBLEViewGONE = ((itemImageUrlJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getTextViewBindings().setHtmlText(this.descriptionAtArticleItemView, itemText);
            // The height goes to the card, not to the image view inside it.
            mBindingComponent.getViewBindings().setLayoutHeight(this.imageAtArticleItemView, itemImageHeight);
            // Visibility follows the null check computed above, while the URL is handed to the
            // loader in both cases.
            this.mboundView2.setVisibility(itemImageUrlJavaLangObjectNullViewVISIBLEViewGONE);
            mBindingComponent.getImageViewBindings().crossFadeLoadImage(this.mboundView2, itemImageUrl);
            mBindingComponent.getTextViewBindings().setHtmlText(this.titleAtArticleItemView, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full rebind; clicks read mItem at click time.
            this.rootAtArticleItemView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel item = mItem;



        // Clicks with no item bound are ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onArticleClicked();
        }
    }
}
