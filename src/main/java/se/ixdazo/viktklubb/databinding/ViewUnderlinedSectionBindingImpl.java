/*
 * Keeps an underlined section header in step with its UnderlinedSectionVHM. setItem marks the item
 * dirty and requests a rebind. executeBindings snapshots and clears the dirty bits, reads seven
 * properties from the item and writes them in one batch: title and subtitle to the headline; text,
 * visibility and click listener to the action button; and background colour and padding to the
 * root layout. There is no callback object, so the item's own listener is installed on every pass.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an UnderlinedSectionVHM: title and subtitle, the optional action button, background colour
 * and padding.
 */
public class ViewUnderlinedSectionBindingImpl extends ViewUnderlinedSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewUnderlinedSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 tagged views: the root layout at index 0, the headline at 1 and the action
        // button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewUnderlinedSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline4) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The headline, view and padding adapters all come from mBindingComponent, so a binding
        // built without one fails here.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.view.BaseUnderlinedHeadline.UnderlinedHeadlineBindings.class);
        this.actionButtonAtUnderlinedSectionView.setTag(null);
        this.headlineAtUnderlinedSectionView.setTag(null);
        this.rootAtUnderlinedSectionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough for a full pass because every write in executeBindings tests
                // the mask 0x3.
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
            setItem((se.ixdazo.viktklubb.core.databinding.UnderlinedSectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.UnderlinedSectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // A rebind is requested rather than run, so the views show the new item only after the
        // pending pass runs or executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item are not picked up until it
        // is set again or everything is invalidated.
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
        java.lang.String itemSubtitle = null;
        boolean itemShowActionButton = false;
        java.lang.String itemActionButtonTitle = null;
        // A boxed Integer, so a null from the item, or a missing item, reaches setBgColor as null
        // rather than as colour 0.
        java.lang.Integer itemBackgroundColor = null;
        se.ixdazo.viktklubb.core.databinding.Padding itemPadding = null;
        android.view.View.OnClickListener itemOnActionClickListener = null;
        int itemShowActionButtonViewVISIBLEViewGONE = 0;
        // With a null item, every property keeps its default: null texts, colour, padding and
        // listener, and false for showActionButton.
        se.ixdazo.viktklubb.core.databinding.UnderlinedSectionVHM item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.showActionButton
                        itemShowActionButton = item.getShowActionButton();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.actionButtonTitle
                        itemActionButtonTitle = item.getActionButtonTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.backgroundColor
                        itemBackgroundColor = item.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.padding
                        itemPadding = item.getPadding();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.onActionClickListener
                        itemOnActionClickListener = item.getOnActionClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((itemShowActionButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                itemShowActionButtonViewVISIBLEViewGONE = ((itemShowActionButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.headlineAtUnderlinedSectionView, itemTitle);
            this.mBindingComponent.getUnderlinedHeadlineBindings().setSubtitleText(this.headlineAtUnderlinedSectionView, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButtonAtUnderlinedSectionView, itemActionButtonTitle);
            this.actionButtonAtUnderlinedSectionView.setVisibility(itemShowActionButtonViewVISIBLEViewGONE);
            // The listener is set on every pass, so a new item's listener replaces the old one,
            // and a null item leads to setOnClickListener(null).
            this.actionButtonAtUnderlinedSectionView.setOnClickListener(itemOnActionClickListener);
            this.mBindingComponent.getViewBindings().setBgColor(this.rootAtUnderlinedSectionView, itemBackgroundColor);
            // Padding goes on the root layout, so it insets the headline and the button that sit
            // inside it.
            this.mBindingComponent.getViewBindings().applyPadding(this.rootAtUnderlinedSectionView, itemPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
