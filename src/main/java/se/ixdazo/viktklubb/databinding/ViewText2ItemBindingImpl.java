/*
 * Keeps one label, which is also the root view, in step with a Text2VHM. setItem marks the item
 * dirty and requests a rebind. executeBindings takes the dirty bits under the lock, reads title,
 * colour resource, gravity and margins from the item, turns the colour resource into a colour int
 * and applies all four to the label. No clicks or observable fields are involved, so the item is
 * read again only when it is replaced or everything is invalidated.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Text2VHM to one label: text, colour, gravity and margins.
 */
public class ViewText2ItemBindingImpl extends ViewText2ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewText2ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is tagged: index 0 is the root, which is the label itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewText2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The margins adapter comes from mBindingComponent, so building without a component fails
        // here rather than during binding.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        this.labelAtText2ItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, since every binding here tests the mask
                // 0x3.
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
            setItem((se.ixdazo.viktklubb.core.databinding.Text2VHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.Text2VHM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is requested, not run, so several setItem calls made before it happens end in
        // one pass with the last item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the item never trigger a pass by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemTextColorResId = 0;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        int itemGravity = 0;
        int androidxCoreContentContextCompatGetColorGetRootGetContextItemTextColorResId = 0;
        // With a null item, the title stays null, the colour resource and gravity stay 0, and
        // margins stay null.
        se.ixdazo.viktklubb.core.databinding.Text2VHM item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.textColorResId
                        itemTextColorResId = item.getTextColorResId();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.margins
                        itemMargins = item.getMargins();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.gravity
                        itemGravity = item.getGravity();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemTextColorResId)
                if (itemTextColorResId != 0) {
                    androidxCoreContentContextCompatGetColorGetRootGetContextItemTextColorResId = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemTextColorResId);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAtText2ItemView, itemTitle);
            this.labelAtText2ItemView.setTextColor(androidxCoreContentContextCompatGetColorGetRootGetContextItemTextColorResId);
            this.labelAtText2ItemView.setGravity(itemGravity);
            this.mBindingComponent.getViewBindings().applyMargins(this.labelAtText2ItemView, itemMargins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
