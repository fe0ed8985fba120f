/*
 * Binds a compact activity row to a CompactActivityItemVHM, applying its background colour, name,
 * description, and fast-log button visibility and selection. The constructor makes two click
 * listeners, source id 1 for the row container and id 2 for the fast-log button;
 * _internalCallbackOnClick switches on these ids to pick the item's handler. The listeners are
 * attached only on a full rebind marked by dirty bit 0x2. Item changes set bit 0x1 and reapply
 * only the item values. executeBindings reads and clears these bits under the binding's lock.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ViewCompactActivityItemBindingImpl extends ViewCompactActivityItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines carry no expressions, so they are found by id and placed in slots 4 and
        // 5.
        sViewsWithIds.put(R.id.verticalGuidelineAtCompactActivityItemView, 4);
        sViewsWithIds.put(R.id.horizontalGuidelineAtCompactActivityItemView, 5);
    }
    /**
     * Handles container clicks with source id 1; mCallback105 does the same for the fast-log
     * button with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public ViewCompactActivityItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, in slots 0 to 5, are mapped from root and cast into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCompactActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.activityItemContainer.setTag(null);
        this.descriptionLabelAtCompactActivityItemView.setTag(null);
        this.fastLogButtonAtCompactActivityItemView.setTag(null);
        this.nameLabelAtCompactActivityItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        mCallback105 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, so the first pass, with mask 0x2, can attach them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM Item) {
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
            // Snapshot and reset together under the lock, so a setItem during binding sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        int itemFastLogButtonVisibility = 0;
        android.text.Spanned itemDescription = null;
        java.lang.Integer itemBackgroundColor = null;
        boolean itemIsFastLogged = false;
        se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the button keeps visibility 0 (View.VISIBLE) and stays
                // unselected, the texts are null, and a null background colour goes to setBgColor.
                if (item != null) {
                    // read item.fastLogButtonVisibility
                    itemFastLogButtonVisibility = item.getFastLogButtonVisibility();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.isFastLogged
                    itemIsFastLogged = item.isFastLogged();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The listeners read mItem when clicked, so they are attached once per full rebind and not
        // on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.activityItemContainer.setOnClickListener(mCallback104);
            this.fastLogButtonAtCompactActivityItemView.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getViewBindings().setBgColor(this.activityItemContainer, itemBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtCompactActivityItemView, itemDescription);
            this.fastLogButtonAtCompactActivityItemView.setVisibility(itemFastLogButtonVisibility);
            this.fastLogButtonAtCompactActivityItemView.setSelected(itemIsFastLogged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtCompactActivityItemView, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM item = mItem;

        // Source id 2 is the fast-log button and id 1 is the container, matching mCallback105 and
        // mCallback104. Any other id is ignored, and so is a click while no item is bound.
        switch(sourceId) {
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onFastLogButtonClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onItemClicked(callbackArg_0);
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
