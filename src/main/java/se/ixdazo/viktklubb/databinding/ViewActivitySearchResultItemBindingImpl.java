/*
 * Binds an activity search-result row to an ActivitySearchResultViewHolderModel. Each rebind
 * copies the model's name and description into two labels, and one click listener on the row
 * container forwards taps to the model's onItemClicked. setItem sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears them under the lock, refreshes
 * the text when either is set and attaches the listener only on 0x2. The model is read from mItem
 * at tap time, not captured when the listener is attached.
 */
package se.ixdazo.viktklubb.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import se.ixdazo.viktklubb.loggbok.R;

public class ViewActivitySearchResultItemBindingImpl extends ViewActivitySearchResultItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The spacer View and the Guideline are found by id at slots 3 and 4; the container, name and
     * description sit at 0, 1 and 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageStartMarginSpace, 3);
        sViewsWithIds.put(R.id.horizontalGuidelineAtFoodItemView, 4);
    }
    private final android.view.View.OnClickListener mCallback14;

    public ViewActivitySearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewActivitySearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[3]
            , (TextView) bindings[1]
            );
        // Only the three tag-located views get their tags cleared.
        this.descriptionLabelAtFoodItemView.setTag(null);
        this.foodItemContainer.setTag(null);
        this.nameLabelAtFoodItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, because the pass it schedules attaches mCallback14.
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
            setItem((se.ixdazo.viktklubb.core.databinding.ActivitySearchResultViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.core.databinding.ActivitySearchResultViewHolderModel Item) {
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
        java.lang.String itemName = null;

        se.ixdazo.viktklubb.core.databinding.ActivitySearchResultViewHolderModel item = mItem;

        // A null item leaves both values null, so the labels are cleared rather than keeping a
        // previous row's text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.foodItemContainer.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtFoodItemView, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtFoodItemView, itemName);
        }
    }

    /**
     * sourceId is not checked because mCallback14, with id 1, is the only listener; a tap with no
     * model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        se.ixdazo.viktklubb.core.databinding.ActivitySearchResultViewHolderModel item = mItem;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
