/*
 * Binds an ArrowButtonViewHolderModel to a single ArrowButton that is also the layout root. Title,
 * icon, promo badge text and both divider flags go through the ArrowButton binding adapters.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * reads those bits to choose what to refresh. Clicks arrive through mCallback2 and are forwarded
 * to the item's onButtonClicked.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.ArrowButtonViewHolderModel;
import se.ixdazo.viktklubb.core.view.ArrowButton;

public class ViewArrowButtonItemBindingImpl extends ViewArrowButtonItemBinding  implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags;
    // views
    @NonNull
    private final ArrowButton mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewArrowButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, slot 0, which is both the root and the ArrowButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewArrowButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the model is not observed; the button changes only when setItem
        // or invalidateAll is called.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        ensureBindingComponentIsNotNull(ArrowButton.ArrowButtonBindings.class);
        this.mboundView0 = (ArrowButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full rebind and the only bit that attaches the click listener; bit
                // 0x1 marks a new item.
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
        // Only variable id 1, the item, exists; other ids return false.
        if (1 == variableId) {
            setItem((ArrowButtonViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ArrowButtonViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed here, so no field change can mark this binding dirty.
     */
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
        java.lang.String itemTitle = null;
        boolean itemDrawBottomDivider = false;
        java.lang.String itemPromoBadgeText = null;
        android.graphics.drawable.Drawable itemIcon = null;
        se.ixdazo.viktklubb.core.databinding.ArrowButtonViewHolderModel item = mItem;
        boolean itemDrawTopDivider = false;

        // Example: after setItem the snapshot is 0x1. That matches 0x3, so the five values are
        // read, but the 0x2-only click listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the adapters receive null title, badge and icon and false for
                // both dividers.
                if (item != null) {
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.drawBottomDivider
                    itemDrawBottomDivider = item.getDrawBottomDivider();
                    // read Item.promoBadgeText
                    itemPromoBadgeText = item.getPromoBadgeText();
                    // read Item.icon
                    itemIcon = item.getIcon();
                    // read Item.drawTopDivider
                    itemDrawTopDivider = item.getDrawTopDivider();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // A single callback instance serves every item because the click reads whichever item
            // is current at click time.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getArrowButtonBindings().setDrawBottomDivider(this.mboundView0, itemDrawBottomDivider);
            mBindingComponent.getArrowButtonBindings().setDrawTopDivider(this.mboundView0, itemDrawTopDivider);
            mBindingComponent.getArrowButtonBindings().setButtonIcon(this.mboundView0, itemIcon);
            mBindingComponent.getArrowButtonBindings().setPromoBadgeText(this.mboundView0, itemPromoBadgeText);
            mBindingComponent.getArrowButtonBindings().setTitle(this.mboundView0, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.core.databinding.ArrowButtonViewHolderModel item = mItem;



        // A click while no item is bound is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onButtonClicked();
        }
    }
}
