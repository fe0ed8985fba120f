/*
 * Shows one ErrorViewHolderModel on the single ErrorView that is the layout root. It pushes the
 * model's exception, icon flag and action-button flag through the component's ErrorViewBindings
 * and sends action clicks back to the model. Changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings later copies and clears those bits and does only the work they select.
 * Bit 0x1 comes from setItem and bit 0x2 from invalidateAll, and the click callback is attached
 * only on a 0x2 pass. The callback object is built once, so a later item reuses it and mItem is
 * read at click time.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.generated.callback.Function0;

public class ViewErrorItemBindingImpl extends ViewErrorItemBinding implements Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final se.ixdazo.viktklubb.core.view.error.ErrorView errorView;
    /**
     * Built once in the constructor with this binding as listener and source id 1, and given to
     * the ErrorView only when bit 0x2 is processed.
     */
    private final kotlin.jvm.functions.Function0 mActionClickCallback;

    public ViewErrorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array because no view ids or included layouts are declared;
        // slot 0 is the root ErrorView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewErrorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Checks that a binding component was supplied, because executeBindings calls
        // getErrorViewBindings on it.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        this.errorView = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[0];
        this.errorView.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickCallback = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // Replaces the field initializer's all-ones value with 0x2, so the first pass is a full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings,
                // so a full rebind applies both the item values and the click callback.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the item, is accepted; any other id leaves state untouched and
        // returns false, and a non-ErrorViewHolderModel object for id 1 throws ClassCastException.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so a new item re-applies exception, icon and button state but
            // does not attach the click callback again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that lands during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowIcon = false;
        boolean itemShowActionButton = false;
        se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel item = mItem;
        se.ixdazo.viktklubb.core.errors.LocalizedException itemException = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults are pushed: exception null, icon false and action
                // button false.
                if (item != null) {
                    // read item.exception
                    itemException = item.getException();
                    // read item.showIcon
                    itemShowIcon = item.getShowIcon();
                    // read item.showActionButton
                    itemShowActionButton = item.getShowActionButton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getErrorViewBindings().setException(this.errorView, itemException);
            this.mBindingComponent.getErrorViewBindings().setShowActionButton(this.errorView, itemShowActionButton);
            this.mBindingComponent.getErrorViewBindings().setShowIcon(this.errorView, itemShowIcon);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind, e.g. dirty 0x2 from invalidateAll, not 0x1 from setItem.
            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.errorView, this.mActionClickCallback);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is copied to a local, so a setItem in between cannot change the object being
        // checked and called; with no item a click does nothing, and sourceId is not consulted
        // because only callback 1 exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onActionClicked();
        }
        return (kotlin.Unit)null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind, including the action callback
    flag mapping end*/
}
