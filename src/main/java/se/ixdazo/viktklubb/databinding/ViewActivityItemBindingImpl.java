/*
 * Binds an activity list row to an ActivityItemViewHolderModel. executeBindings copies the model's
 * name, description, fast-log visibility and selected state into the views, and two click
 * listeners send container and fast-log button taps back to the model. setItem stores the model
 * and sets flag 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the flags
 * under the lock, reads the model when either bit is set and attaches the listeners only on 0x2.
 * Click handlers read mItem at click time, so a reused row reaches whichever model was set last.
 */
package se.ixdazo.viktklubb.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import se.ixdazo.viktklubb.loggbok.R;

public class ViewActivityItemBindingImpl extends ViewActivityItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the Guideline is found by id, at slot 4; the other four views are found by tag.
        sViewsWithIds.put(R.id.horizontalGuidelineAtActivityItemView, 4);
    }
    /**
     * mCallback4 has source id 1 and goes on the row container; mCallback5 has id 2 and goes on
     * the fast-log button.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public ViewActivityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: container 0, name 1, description 2, fast-log button 3 and guideline 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears tags on the four tag-located views; the Guideline, found by id, is skipped.
        this.activityItemContainer.setTag(null);
        this.descriptionLabelAtActivityItemView.setTag(null);
        this.fastLogButtonAtActivityItemView.setTag(null);
        this.nameLabelAtActivityItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        mCallback5 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        // Called last, after the listeners exist, because the rebind it schedules attaches them.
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
            // Only variable id 1 is accepted; other ids return false.
            if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.ActivityItemViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.core.databinding.ActivityItemViewHolderModel Item) {
        // Unlike a full invalidate, this only ORs in 0x1, so the listeners are not reattached, but
        // every view value is refreshed.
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
        Spanned itemDescription = null;
        // These defaults are what the views receive when mItem is null: empty labels, visibility 0
        // (View.VISIBLE) and an unselected button.
        boolean itemIsFastLogged = false;
        int itemFastLogButtonVisibility = 0;
        java.lang.String itemName = null;

        se.ixdazo.viktklubb.core.databinding.ActivityItemViewHolderModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.fastLogged
                    itemIsFastLogged = item.isFastLogged();
                    // read item.fastLogButtonVisibility
                    itemFastLogButtonVisibility = item.getFastLogButtonVisibility();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Listeners are set only on a full refresh, since the callback objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.activityItemContainer.setOnClickListener(mCallback4);
            this.fastLogButtonAtActivityItemView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtActivityItemView, itemDescription);
            this.fastLogButtonAtActivityItemView.setVisibility(itemFastLogButtonVisibility);
            // The button's selected state mirrors isFastLogged; with a null item it is cleared.
            this.fastLogButtonAtActivityItemView.setSelected(itemIsFastLogged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtActivityItemView, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on the fast-log button arrives with id 2 and calls onFastLogButtonClicked
        // with that button as the argument; a tap on the container arrives with id 1 and calls
        // onItemClicked.
        switch(sourceId) {
            case 1: {
                // item.onItemClicked()
                se.ixdazo.viktklubb.core.databinding.ActivityItemViewHolderModel item = mItem;
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                // Taps before setItem, or after it was given null, are ignored.
                if (itemJavaLangObjectNull) {



                    item.onItemClicked();
                }
                break;
            }
            case 2: {
                // item.onFastLogButtonClicked(callbackArg_0)
                se.ixdazo.viktklubb.core.databinding.ActivityItemViewHolderModel item = mItem;
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onFastLogButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
