/*
 * Drives a single Button, the layout root, from a model: the title becomes the button text, the
 * enabled flag sets its enabled state, and clicks go back to the model. setItem marks bit 0x1 and
 * schedules a rebind. executeBindings copies title and enabled whenever either dirty bit is set,
 * but attaches the click listener only on a full rebind (bit 0x2). The listener reaches
 * _internalCallbackOnClick, which reads the current model at click time, so a later setItem
 * redirects clicks without reattaching.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixdazo.viktklubb.core.databinding.SquareButtonViewHolderModel;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;

public class ViewHolderSquareButtonBindingImpl extends ViewHolderSquareButtonBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final Button mboundView0;
    /**
     * Built once with this binding as target and source id 1; because the callback reads mItem on
     * each click, one instance serves every model.
     */
    private final View.OnClickListener mCallback6;

    public ViewHolderSquareButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderSquareButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first pass, which sees bit 0x2 and attaches
        // this listener.
        mCallback6 = new OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is accepted; other ids return false.
            setItem((SquareButtonViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SquareButtonViewHolderModel Item) {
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
            // Flags are cleared under the lock, so a setItem arriving during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        // Defaults to false, so with no model the button shows null text and is disabled.
        boolean itemEnabled = false;
        SquareButtonViewHolderModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, itemTitle);
            this.mboundView0.setEnabled(itemEnabled);
        }
        // Only bit 0x2 attaches the listener; a plain item change (0x1) keeps the one already set,
        // which is enough because the callback looks up the model on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }

    /**
     * sourceId is not consulted because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SquareButtonViewHolderModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is copied once, so the null check and the call use the same reference; a click
        // while no model is set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onButtonClicked(callbackArg_0);
        }
    }
    // dirty flags: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
