/*
 * Binds a ShoppingItemViewHolderModel to a shopping row and routes taps back to it. Data binding
 * runs when bit 0x1 (set by setItem) or bit 0x2 (set by invalidateAll) is present: the name,
 * description and checked state are read, both labels are disabled once checked, and the
 * description is hidden when null. Click listeners depend on bit 0x2 alone, so they are attached
 * on the constructor's first pass and not again for each new item. Both the checkbox and the row
 * call onItemClicked on whatever item mItem holds at tap time.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewShoppingListItemBindingImpl extends ViewShoppingListItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Forwards with source id 1 and is set on the row root; mCallback14 uses id 2 and is set on
     * the checkbox.
     */
    private final android.view.View.OnClickListener mCallback13;

    public ViewShoppingListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 is the root, 1 the name label, 2 the checkbox and 3 the
        // description label, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewShoppingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.copyCheckboxAtShoppingListItemView.setTag(null);
        this.descriptionLabelAtShoppingListItemView.setTag(null);
        this.nameLabelAtShoppingListItemView.setTag(null);
        this.rootAtShoppingListItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback13 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // invalidateAll is the only method here that sets bit 0x2, so this call is what lets the
        // first pass attach the click listeners.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.shoppinglist.ShoppingItemViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.features.shoppinglist.ShoppingItemViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is added, so a new item rebinds the texts and checkbox but keeps the
            // listeners already attached; those listeners read mItem on each tap anyway.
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
        // Copying and zeroing under the lock lets a setItem during this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every read stays at its default: no name or description and unchecked,
        // so both labels are enabled and the description is GONE.
        boolean itemNotChecked = false;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        int descriptionLabelAtShoppingListItemViewAndroidViewVisibleDescriptionLabelAtShoppingListItemViewAndroidViewGONE = 0;
        boolean itemChecked = false;
        se.ixdazo.viktklubb.features.shoppinglist.ShoppingItemViewHolderModel item = mItem;
        boolean itemJavaLangObjectNull = false;
        int descriptionLabelAtShoppingListItemViewAndroidViewVISIBLE = 0;
        int descriptionLabelAtShoppingListItemViewAndroidViewGONE = android.view.View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read !item.checked
                itemNotChecked = !itemChecked;


                // read (item.description) != (null)
                itemJavaLangObjectNull = (itemDescription) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (item.description) != (null) ? View.VISIBLE : View.GONE
                descriptionLabelAtShoppingListItemViewAndroidViewVisibleDescriptionLabelAtShoppingListItemViewAndroidViewGONE = ((itemJavaLangObjectNull) ? (descriptionLabelAtShoppingListItemViewAndroidViewVISIBLE) : (descriptionLabelAtShoppingListItemViewAndroidViewGONE));
        }
        // For an item with a description and checked true, the description is VISIBLE and both
        // labels are disabled; with a null description it is GONE whatever the checked state.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.copyCheckboxAtShoppingListItemView, itemChecked);
            this.descriptionLabelAtShoppingListItemView.setEnabled(itemNotChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtShoppingListItemView, itemDescription);
            this.descriptionLabelAtShoppingListItemView.setVisibility(descriptionLabelAtShoppingListItemViewAndroidViewVisibleDescriptionLabelAtShoppingListItemViewAndroidViewGONE);
            this.nameLabelAtShoppingListItemView.setEnabled(itemNotChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtShoppingListItemView, itemName);
        }
        // Bit 0x2 only comes from invalidateAll, so this runs on the first pass and after any
        // later invalidateAll, never for a setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.copyCheckboxAtShoppingListItemView.setOnClickListener(mCallback14);
            this.rootAtShoppingListItemView.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which listener fired: 2 for the checkbox and 1 for the row root. Both end
        // in onItemClicked, so either tap has the same effect on the item.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                se.ixdazo.viktklubb.features.shoppinglist.ShoppingItemViewHolderModel item1 = mItem;
                // item != null
                boolean itemJavaLangObjectNull1 = false;



                // mItem is read at tap time so the newest item is used; a tap with no item is
                // ignored.
                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {




                    item1.onItemClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                se.ixdazo.viktklubb.features.shoppinglist.ShoppingItemViewHolderModel item2 = mItem;
                // item != null
                boolean itemJavaLangObjectNull2 = false;



                // The same null check applies to a tap on the row root.
                itemJavaLangObjectNull2 = (item2) != (null);
                if (itemJavaLangObjectNull2) {




                    item2.onItemClicked();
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
        flag 2 (0x4L): item.description != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.description != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
