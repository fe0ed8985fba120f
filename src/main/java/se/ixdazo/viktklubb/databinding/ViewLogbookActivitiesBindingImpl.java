/*
 * Binds a LogbookAdapter.ActivitiesModel to a logbook row: the items overview text is set as plain
 * text, and the kcal text goes through the component's TextViewBindings.setHtmlText. The whole
 * root is clickable and forwards clicks to the current item's onClicked. Dirty bit 0x1 means the
 * item was replaced and 0x2 means a full rebind. The category label and divider are located by id,
 * but no values are bound to them here.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.loggbok.R;

public class ViewLogbookActivitiesBindingImpl extends ViewLogbookActivitiesBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids place the category label and divider in slots 3 and 4 of the mapped array,
        // matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryNameLabelAtLogbookActivitiesView, 3);
        sViewsWithIds.put(R.id.dividerAtLogbookActivitiesView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ViewLogbookActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 kcal label, 2 items overview, 3 category label, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLogbookActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // setHtmlText comes from the component's TextViewBindings, so the component must supply
        // them.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.TextViewBindings.class);
        // Only the views that receive values have their tags cleared; the two views located by id
        // are left as they are.
        this.itemsOverviewAtLogbookActivitiesView.setTag(null);
        this.kcalLabelAtLogbookActivitiesView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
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
            setItem((se.ixdazo.viktklubb.features.logbook.LogbookAdapter.ActivitiesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.logbook.LogbookAdapter.ActivitiesModel Item) {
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
        // Item
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.ActivitiesModel mItem = this.mItem;
        java.lang.String itemKcalText = null;
        java.lang.String itemItemsOverviewText = null;

        // Mask 0x3 matches an item change or a full rebind; with a null item both texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read Item.kcalText
                    itemKcalText = mItem.getKcalText();
                    // read Item.itemsOverviewText
                    itemItemsOverviewText = mItem.getItemsOverviewText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsOverviewAtLogbookActivitiesView, itemItemsOverviewText);
            this.mBindingComponent.getTextViewBindings().setHtmlText(this.kcalLabelAtLogbookActivitiesView, itemKcalText);
        }
        // The root's listener is set only on a full rebind, because mCallback1 reads the current
        // item at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is always 1 and is ignored; with no item set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Item
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.ActivitiesModel mItem = this.mItem;
        // Item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (mItem) != (null);
        if (itemJavaLangObjectNull) {




            mItem.onClicked();
        }
    }
}
