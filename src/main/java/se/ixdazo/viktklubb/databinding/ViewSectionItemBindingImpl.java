/*
 * Binds a SectionViewHolderModel to a section row. The label gets the title, end drawable and text
 * color, and the root's focusability and click handling follow the item's isClickable value.
 * setItem and invalidateAll set dirty bits and request a rebind, and executeBindings applies all
 * properties when bit 0x1 or 0x2 is set. Clicks go through mCallback1 into
 * _internalCallbackOnClick, which calls onClicked on the current item.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewSectionItemBindingImpl extends ViewSectionItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewSectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are bound, so mapBindings fills a two-entry array: index 0 is the root
        // FrameLayout and index 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.labelAtArticlesSectionView.setTag(null);
        this.rootAtArticlesSectionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to make the next executeBindings apply every property,
                // even with a null item.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.SectionViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.core.databinding.SectionViewHolderModel Item) {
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
            // Snapshotting and zeroing the flags under the lock lets a concurrent setItem schedule
            // its own later pass.
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.core.databinding.SectionViewHolderModel item = mItem;
        java.lang.String itemTitle = null;
        // With a null item these defaults apply: no title or drawable, text color 0 and a
        // non-clickable root.
        boolean itemIsClickable = false;
        android.graphics.drawable.Drawable itemDrawableRight = null;
        int itemTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.drawableRight
                    itemDrawableRight = item.getDrawableRight();
                    // read item.isClickable()
                    itemIsClickable = item.isClickable();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.labelAtArticlesSectionView, itemDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAtArticlesSectionView, itemTitle);
            // setTextColor takes a packed color int, so a null item passes 0, which is a fully
            // transparent color.
            this.labelAtArticlesSectionView.setTextColor(itemTextColor);
            this.rootAtArticlesSectionView.setFocusable(itemIsClickable);
            // Clickability and focusability both follow isClickable. mCallback1, built once in the
            // constructor with source id 1, is passed on every pass.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootAtArticlesSectionView, mCallback1, itemIsClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.core.databinding.SectionViewHolderModel item = mItem;



        // mItem is read at click time, so a click after setItem reaches the newest item; when no
        // item is set, the click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
