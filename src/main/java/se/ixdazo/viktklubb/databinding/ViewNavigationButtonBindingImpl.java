/*
 * Binds a NavigationButtonVHM into a single MaterialButton, the layout root: its title, icon,
 * click listener and four margins. The constructor maps the one view, checks that the binding
 * component can supply ViewBindings and requests a first bind. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock, reads the item and its
 * Margins, then writes them all to the button, applying the margins through the component's
 * ViewBindings adapter.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;

public class ViewNavigationButtonBindingImpl extends ViewNavigationButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills only the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.button.MaterialButton mboundView0;

    public ViewNavigationButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewNavigationButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fails early if there is no binding component, since every bind pass calls
        // mBindingComponent.getViewBindings() for the margins.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        // Clears the tag mapBindings used to locate the button.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x1 and 0x2 trigger the same full update, so overwriting the flags loses
                // nothing.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the variable id used for item; any other id returns false.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.NavigationButtonVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.core.databinding.NavigationButtonVHM Item) {
        // The item is stored before the dirty bit is set, so the scheduled pass sees it.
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
        // The flags are taken and cleared together, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.core.databinding.NavigationButtonVHM item = mItem;
        java.lang.String titleItem = null;
        int itemMarginsMarginEnd = 0;
        android.view.View.OnClickListener itemOnClickListener = null;
        int itemMarginsMarginTop = 0;
        int itemMarginsMarginBottom = 0;
        int itemMarginsMarginStart = 0;
        android.graphics.drawable.Drawable itemIcon = null;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;

        // 0x1L: item changed, 0x2L: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null item, the title, icon and listener stay null and all margins
                    // stay 0.
                    if (item != null) {
                        // read item.title
                        titleItem = item.getTitle();
                        // read item.icon
                        itemIcon = item.getIcon();
                        // read item.margins
                        itemMargins = item.getMargins();
                        // read item.onClickListener
                        itemOnClickListener = item.getOnClickListener();
                    }


                    // The margins are read only when a Margins object exists; for example, with
                    // null margins, all four setters receive 0.
                    if (itemMargins != null) {
                        // read item.margins.marginEnd
                        itemMarginsMarginEnd = itemMargins.getMarginEnd();
                        // read item.margins.marginTop
                        itemMarginsMarginTop = itemMargins.getMarginTop();
                        // read item.margins.marginBottom
                        itemMarginsMarginBottom = itemMargins.getMarginBottom();
                        // read item.margins.marginStart
                        itemMarginsMarginStart = itemMargins.getMarginStart();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is set as well, which removes any earlier click handler.
            this.mboundView0.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, titleItem);
            this.mboundView0.setIcon(itemIcon);
            // The margins go through the binding component's ViewBindings adapter in bottom, end,
            // start, top order, one call per side.
            mBindingComponent.getViewBindings().setMarginBottom(this.mboundView0, itemMarginsMarginBottom);
            mBindingComponent.getViewBindings().setMarginEnd(this.mboundView0, itemMarginsMarginEnd);
            mBindingComponent.getViewBindings().setMarginStart(this.mboundView0, itemMarginsMarginStart);
            mBindingComponent.getViewBindings().setMarginTop(this.mboundView0, itemMarginsMarginTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
