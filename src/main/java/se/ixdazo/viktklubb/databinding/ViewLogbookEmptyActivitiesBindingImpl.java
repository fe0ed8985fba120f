/*
 * Fills the empty-activities logbook row from an EmptyActivitiesModel and forwards taps on the row
 * to that model. setItem stores the model, raises bit 0x1 in mDirtyFlags and asks for a rebind,
 * while invalidateAll raises 0x2. executeBindings later copies and clears those bits under the
 * lock and, when either bit is set, pushes the model's texts into the labels. The root click
 * listener is attached only when 0x2 is set, which the constructor ensures by calling
 * invalidateAll. A tap reads mItem at that moment and calls onClicked on it only if it is not
 * null.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

public class ViewLogbookEmptyActivitiesBindingImpl extends ViewLogbookEmptyActivitiesBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no
        // expression, at slots 3 to 5; slots 0 to 2 hold the root and the two bound labels, which
        // mapBindings fills from the bound views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.nameLabelAtLogbookEmptyActivitiesView, 3);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.plusIcon, 4);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.dividerAtLogbookEmptyMealView, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final android.view.View.OnClickListener mCallback1;

    public ViewLogbookEmptyActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array (slots 0 to 5) and must exceed every index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLogbookEmptyActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; a wrong index hands the wrong view to a
        // field or throws ClassCastException. The 0 means no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.overview.setTag(null);
        this.recommendationLabelAtLogbookEmptyActivitiesView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Raises 0x2, so the first executeBindings attaches the click listener and, since the 0x3
        // mask includes 0x2, also reads mItem, which is still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones start value of mDirtyFlags is
                // replaced by 0x2; the 0x3 checks still treat that as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means setItem or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the item
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyActivitiesModel) variable);
        }
        else {
            // Any id other than 1 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyActivitiesModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // An OR keeps a pending 0x2, so calling setItem before the first rebind does not drop
            // the listener setup.
            mDirtyFlags |= 0x1L;
        }
        // Announces that property 1, the item, changed; requestRebind then schedules
        // executeBindings instead of running it inline.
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
            // Copying and clearing inside the lock means a setItem that lands during the view
            // updates sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemsOverviewText = null;
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyActivitiesModel item = mItem;
        java.lang.String javaLangStringKcalText = null;
        boolean itemItemsOverviewTextJavaLangObjectNull = false;
        int itemItemsOverviewTextJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Either a new item (0x1) or a full refresh (0x2) needs the model re-read; with a null
        // item both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.itemsOverviewText
                    javaLangStringItemsOverviewText = item.getItemsOverviewText();
                    // read item.kcalText
                    javaLangStringKcalText = item.getKcalText();
                }


                // read item.itemsOverviewText != null
                itemItemsOverviewTextJavaLangObjectNull = (javaLangStringItemsOverviewText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemsOverviewTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.itemsOverviewText != null ? View.VISIBLE : View.GONE
                itemItemsOverviewTextJavaLangObjectNullViewVISIBLEViewGONE = ((itemItemsOverviewTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh reattaches the listener; mCallback1 looks up mItem when tapped, so
        // setItem alone never needs to touch it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overview, javaLangStringItemsOverviewText);
            // For example, an itemsOverviewText of "2 activities" gives VISIBLE, while a null text
            // or a null item gives GONE, so the empty label takes no space.
            this.overview.setVisibility(itemItemsOverviewTextJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationLabelAtLogbookEmptyActivitiesView, javaLangStringKcalText);
        }
    }
    // callback impls

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyActivitiesModel item = mItem;



        // mItem is copied to a local and null-checked, so a tap that comes before setItem, or
        // after a null item is set, does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
