/*
 * Binds a SecondaryButtonVHM onto one MaterialButton: title, icon, click listener and four
 * margins. setItem and invalidateAll record dirty bits and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, reads every value from the item, then applies them
 * all to the button whenever bit 0x1 or 0x2 was set. Margins go through ViewBindings from the
 * binding component, which the constructor requires.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewSecondaryButtonBindingImpl extends ViewSecondaryButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.button.MaterialButton button;

    public ViewSecondaryButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSecondaryButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // executeBindings calls mBindingComponent.getViewBindings() for every margin, so the
        // component must supply ViewBindings from the start.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        // The root is the button itself and the only mapped view, index 0; it is kept in this
        // class because the base class exposes no view field.
        this.button = (com.google.android.material.button.MaterialButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone, which is enough for
                // executeBindings to rebind every property.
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
            setItem((se.ixdazo.viktklubb.core.databinding.SecondaryButtonVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.core.databinding.SecondaryButtonVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; any bit already set, such as a pending 0x2, is
            // kept.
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
            // Snapshot and reset happen under the lock, so a setItem during binding leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.core.databinding.SecondaryButtonVHM item = mItem;
        // These defaults apply when the item or its margins are null: no title, no icon, no
        // listener and 0 for every margin.
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable itemIcon = null;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        android.view.View.OnClickListener itemOnClickListener = null;
        int itemMarginsMarginBottom = 0;
        int itemMarginsMarginStart = 0;
        int itemMarginsMarginTop = 0;
        int itemMarginsMarginEnd = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.margins
                    itemMargins = item.getMargins();
                    // read item.onClickListener
                    itemOnClickListener = item.getOnClickListener();
                }


                // Checked separately because an item may return null margins; in that case 0 is
                // passed for all four sides.
                if (itemMargins != null) {
                    // read item.margins.marginBottom
                    itemMarginsMarginBottom = itemMargins.getMarginBottom();
                    // read item.margins.marginStart
                    itemMarginsMarginStart = itemMargins.getMarginStart();
                    // read item.margins.marginTop
                    itemMarginsMarginTop = itemMargins.getMarginTop();
                    // read item.margins.marginEnd
                    itemMarginsMarginEnd = itemMargins.getMarginEnd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every property is reapplied together, so clearing the item resets the button to no
            // listener, no text, no icon, and zero passed for each margin.
            this.button.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, itemTitle);
            this.button.setIcon(itemIcon);
            this.mBindingComponent.getViewBindings().setMarginBottom(this.button, itemMarginsMarginBottom);
            this.mBindingComponent.getViewBindings().setMarginEnd(this.button, itemMarginsMarginEnd);
            this.mBindingComponent.getViewBindings().setMarginStart(this.button, itemMarginsMarginStart);
            this.mBindingComponent.getViewBindings().setMarginTop(this.button, itemMarginsMarginTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
