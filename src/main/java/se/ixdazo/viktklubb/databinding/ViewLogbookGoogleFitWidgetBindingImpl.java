/*
 * Fills the Google Fit widget row from a GoogleFitWidgetModel and routes its three buttons to the
 * model. Only the info label is bound to data, and its text comes from getDescriptionText. The
 * buttons get listeners that call onEnableClicked, onDismissClicked or onLearnMoreClicked on
 * whatever model is in mItem when the tap happens. setItem raises dirty bit 0x1 and invalidateAll
 * raises 0x2; executeBindings reads and clears both under the lock, rewrites the label for either
 * bit and attaches the listeners only for 0x2.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

public class ViewLogbookGoogleFitWidgetBindingImpl extends ViewLogbookGoogleFitWidgetBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo and divider, at slots 5 and 6, are listed by id; slots 0 to 4 hold the
        // root, the three buttons and the info label.
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.logoAtLogbookGoogleFitWidget, 5);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.dividerAtLogbookGoogleFitWidget, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ViewLogbookGoogleFitWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLogbookGoogleFitWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.connectButtonAtLogbookGoogleFitWidget.setTag(null);
        this.dismissButtonAtLogbookGoogleFitWidget.setTag(null);
        this.infoLabelAtLogbookGoogleFitWidget.setTag(null);
        this.learnMoreButtonAtLogbookGoogleFitWidget.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 3);
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x2 makes the first pass set the label
                // and all three listeners.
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
        // variable id 1 is the item
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.logbook.LogbookAdapter.GoogleFitWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.features.logbook.LogbookAdapter.GoogleFitWidgetModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so listener setup survives a setItem made before the
            // first rebind.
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
            // Clearing under the lock lets a concurrent setItem schedule another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemGetDescriptionText = null;
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.GoogleFitWidgetModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the description null, and that null is what the info label
                // receives.
                if (item != null) {
                    // read item.getDescriptionText()
                    itemGetDescriptionText = item.getDescriptionText();
                }
        }
        // Only a full refresh attaches listeners; because they read mItem on each tap, a new item
        // needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            this.connectButtonAtLogbookGoogleFitWidget.setOnClickListener(mCallback3);
            this.dismissButtonAtLogbookGoogleFitWidget.setOnClickListener(mCallback1);
            this.learnMoreButtonAtLogbookGoogleFitWidget.setOnClickListener(mCallback2);
        }
        // Runs for either bit, so a new item or a full refresh both update the description.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoLabelAtLogbookGoogleFitWidget, itemGetDescriptionText);
        }
    }
    // callback impls

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.onEnableClicked()
        // item.onLearnMoreClicked()
        // item
        // item.onDismissClicked()
        // item != null
        boolean itemJavaLangObjectNull = false;
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.GoogleFitWidgetModel item = mItem;



        // For example, a tap on the dismiss button arrives with sourceId 1 and calls
        // onDismissClicked; an id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // Each case null-checks its own read of mItem, so taps with no item set are
                // ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onEnableClicked();
                }
                break;
            }
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onDismissClicked();
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onLearnMoreClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
