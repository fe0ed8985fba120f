/*
 * Binds an ArticlesSectionVHM to a single TextView row: the section name as text, the item's own
 * click listener and the item's margins. setItem marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings applies all three values whenever either bit is set.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;
import se.ixdazo.viktklubb.features.social.ArticlesSectionsAdapter;

public class ViewArticlesSectionItemBindingImpl extends ViewArticlesSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags;

    public ViewArticlesSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The one collected view, slot 0, is both the root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewArticlesSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; the row changes only on a new item or a
        // full invalidate.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.rootViewAtArticlesSectionView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value above with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the item; any other id returns false.
        if (1 == variableId) {
            setItem((ArticlesSectionsAdapter.ArticlesSectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ArticlesSectionsAdapter.ArticlesSectionVHM Item) {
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
        java.lang.String itemSectionName = null;
        android.view.View.OnClickListener itemOnSectionClickListener = null;
        se.ixdazo.viktklubb.features.social.ArticlesSectionsAdapter.ArticlesSectionVHM item = mItem;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        se.ixdazo.viktklubb.model.ArticlesSection itemSection = null;

        // Both bits share one mask, so a new item and a full rebind do the same work; there is no
        // callback needing one-time wiring.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null item, or an item with a null section, passes a null name, null
                // listener and null margins to the setters below.
                if (item != null) {
                    // read Item.onSectionClickListener
                    itemOnSectionClickListener = item.getOnSectionClickListener();
                    // read Item.margins
                    itemMargins = item.getMargins();
                    // read Item.section
                    itemSection = item.getSection();
                }


                if (itemSection != null) {
                    // read Item.section.name
                    itemSectionName = itemSection.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener comes from the item, so it is replaced on every pass, and null removes
            // any earlier one.
            this.rootViewAtArticlesSectionView.setOnClickListener(itemOnSectionClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootViewAtArticlesSectionView, itemSectionName);
            // Margins go through the component's ViewBindings adapter, which is why the
            // constructor requires a component.
            mBindingComponent.getViewBindings().applyMargins(this.rootViewAtArticlesSectionView, itemMargins);
        }
    }
}
