/*
 * Binds a button model to one MaterialButton, which is the whole layout. setItem stores the model
 * and marks it dirty, and executeBindings later copies the model's title, enabled state and four
 * margins onto the button. invalidateAll, setItem and executeBindings share one bit field,
 * mDirtyFlags, and change it under this object's lock. The click listener is attached only on a
 * full invalidation. It forwards each click to whatever model is current, so swapping models needs
 * no new listener.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.core.databinding.ButtonViewHolderModel;

public class ViewPrimaryButtonItemBindingImpl extends ViewPrimaryButtonItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ViewPrimaryButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array with one slot, where index 0
        // holds the root button. The null include and id tables mean no included layouts or
        // id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewPrimaryButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws if no binding component was supplied, because executeBindings reaches
        // ViewBindings through mBindingComponent to set the margins.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        final MaterialButton _boundView0 = (MaterialButton) bindings[0];
        this.mboundView0 = _boundView0;
        // Clearing the tag removes the layout's binding marker from the view, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Overwriting the field is enough because
                // executeBindings tests 0x3 for every item-dependent view, so 0x2 alone also
                // redoes them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item variable, and any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is added, so a model swap does not reattach the listener guarded by
            // 0x2.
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
            // The snapshot is taken and cleared under the lock. A setItem arriving during binding
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemEnabled = false;
        int ItemMarginsMarginBottom = 0;
        int ItemMarginsMarginEnd = 0;
        int ItemMarginsMarginStart = 0;
        int ItemMarginsMarginTop = 0;
        ButtonViewHolderModel item = mItem;
        se.ixdazo.viktklubb.core.databinding.Margins ItemMargins = null;
        java.lang.String ItemTitle = null;

        // Either a new item (0x1) or a full rebind (0x2) needs the model read. With the
        // constructor's flags 0x2 and no item, every local keeps its default: title null, enabled
        // false, margins 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                ItemTitle = item.getTitle();
                // read item.enabled
                ItemEnabled = item.getEnabled();
                // read item.margins
                ItemMargins = item.getMargins();
            }


            if((dirtyFlags & 0x3L) != 0) {
                // Null margins leave all four values at 0, so the button is given zero margins
                // rather than keeping old ones.
                if(ItemMargins != null) {
                    // read item.margins.marginBottom
                    ItemMarginsMarginBottom = ItemMargins.getMarginBottom();
                    // read item.margins.marginEnd
                    ItemMarginsMarginEnd = ItemMargins.getMarginEnd();
                    // read item.margins.marginStart
                    ItemMarginsMarginStart = ItemMargins.getMarginStart();
                    // read item.margins.marginTop
                    ItemMarginsMarginTop = ItemMargins.getMarginTop();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setEnabled(ItemEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ItemTitle);
            this.mBindingComponent.getViewBindings().setMarginBottom(this.mboundView0, ItemMarginsMarginBottom);
            this.mBindingComponent.getViewBindings().setMarginEnd(this.mboundView0, ItemMarginsMarginEnd);
            this.mBindingComponent.getViewBindings().setMarginStart(this.mboundView0, ItemMarginsMarginStart);
            this.mBindingComponent.getViewBindings().setMarginTop(this.mboundView0, ItemMarginsMarginTop);
        }
        // Runs only on a full invalidation, since the listener itself never depends on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean ItemJavaLangObjectNull = false;
        ButtonViewHolderModel item = mItem;



        // mItem is read when the click happens, so the click reaches the model bound at that
        // moment; with no model the click is ignored.
        ItemJavaLangObjectNull = (item) != (null);
        if (ItemJavaLangObjectNull) {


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
