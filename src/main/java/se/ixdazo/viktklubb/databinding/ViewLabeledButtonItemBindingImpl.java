/*
 * Binds a LabeledButtonVHM item to a row made of a root ConstraintLayout, a label TextView and a
 * MaterialButton. setItem stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * each then requests a rebind. executeBindings later takes those bits and copies the item's label
 * text, icon, button title and margins into the views. A button click arrives in
 * _internalCallbackOnClick, which forwards it to whatever item is current at that moment. Nothing
 * here observes the item's properties, so changes inside an item appear only after another setItem
 * or invalidateAll.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLabeledButtonItemBindingImpl extends ViewLabeledButtonItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full rebind is pending. The initial
     * -1 is overwritten by invalidateAll in the constructor, which leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewLabeledButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root, slot 1 the label and slot 2 the
        // button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLabeledButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable values are tracked; that is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // executeBindings sets margins through the component's ViewBindings, so a component that
        // cannot supply them is rejected here at construction.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        // mapBindings uses the tags to find the views, so they are cleared once the views are held
        // in fields.
        this.buttonAtShowMoreView.setTag(null);
        this.labelAtShowMoreView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // The first pass needs 0x2 so that it both attaches the click listener and fills the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced; 0x2 alone still
                // passes both the listener check (0x2) and the item mask (0x3).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left here is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item; any other id returns false so the caller knows the variable was not
        // handled here.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending full-rebind bit 0x2 is kept alongside 0x1.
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
            // Taking the bits and clearing them under the lock means a setItem that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item
        se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM mItem = this.mItem;
        java.lang.String itemLabelText = null;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        android.graphics.drawable.Drawable itemIcon = null;
        java.lang.String itemButtonTitle = null;
        boolean itemLabelTextJavaLangObjectNull = false;
        int labelAtShowMoreViewVisibility = 0;
        int marginsMarginBottom = 0;
        int marginsMarginStart = 0;
        int marginsMarginEnd = 0;
        int marginsMarginTop = 0;

        // Mask 0x3 matches an item change (0x1) or a full rebind (0x2). With a null item every
        // value keeps its default: null texts and icon, zero margins and a GONE label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read Item.labelText
                    itemLabelText = mItem.getLabelText();
                    // read Item.margins
                    itemMargins = mItem.getMargins();
                    // read Item.icon
                    itemIcon = mItem.getIcon();
                    // read Item.buttonTitle
                    itemButtonTitle = mItem.getButtonTitle();
                }


                // read Item.labelText != null
                itemLabelTextJavaLangObjectNull = (itemLabelText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLabelTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // When margins are null all four stay 0, so the row's margins are reset to 0
                // rather than left at earlier values.
                if (itemMargins != null) {
                    // read Item.margins.marginBottom
                    marginsMarginBottom = itemMargins.getMarginBottom();
                    // read Item.margins.marginStart
                    marginsMarginStart = itemMargins.getMarginStart();
                    // read Item.margins.marginTop
                    marginsMarginTop = itemMargins.getMarginTop();
                    // read Item.margins.marginEnd
                    marginsMarginEnd = itemMargins.getMarginEnd();
                }

                // the label is only shown when it has text
                labelAtShowMoreViewVisibility = itemLabelTextJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener is attached only on a full rebind, because mCallback1 reads the current
        // item on each click and never needs to be replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonAtShowMoreView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAtShowMoreView, itemButtonTitle);
            this.buttonAtShowMoreView.setIcon(itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAtShowMoreView, itemLabelText);
            this.labelAtShowMoreView.setVisibility(labelAtShowMoreViewVisibility);
            // All four margins go through the component's ViewBindings on the root, in the order
            // bottom, end, start, top.
            this.mBindingComponent.getViewBindings().setMarginBottom(this.mboundView0, marginsMarginBottom);
            this.mBindingComponent.getViewBindings().setMarginEnd(this.mboundView0, marginsMarginEnd);
            this.mBindingComponent.getViewBindings().setMarginStart(this.mboundView0, marginsMarginStart);
            this.mBindingComponent.getViewBindings().setMarginTop(this.mboundView0, marginsMarginTop);
        }
    }

    /**
     * sourceId is always 1 because only one callback exists, so it is ignored. The item is read at
     * click time, and a click with no item set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Item
        se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM mItem = this.mItem;
        // Item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (mItem) != (null);
        if (itemJavaLangObjectNull) {




            mItem.onButtonClicked();
        }
    }
}
