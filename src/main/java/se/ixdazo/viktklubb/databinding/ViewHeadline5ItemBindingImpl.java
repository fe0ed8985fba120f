/*
 * Shows a model's title in one TextView that is the layout root, colored from the model's color
 * resource and placed with the model's four margins. setItem and setVariable store the model, set
 * dirty bit 0x1 and schedule a rebind. executeBindings takes a snapshot of the bits under the
 * lock, reads every value once and applies the text, the color and then each margin through the
 * binding component's ViewBindings.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixdazo.viktklubb.core.databinding.Headline5ViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.LabelViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.Margins;
import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;

public class ViewHeadline5ItemBindingImpl extends ViewHeadline5ItemBinding {

    /**
     * Null include and id tables mean mapBindings collects only the single root view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ViewHeadline5ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The one-slot array from mapBindings carries the root view at index 0, cast to TextView
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHeadline5ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Construction fails at once if the binding component cannot supply ViewBindings, which
        // executeBindings needs for the margins.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.labelAtLogbookCalendarButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first binding, so even without a model the view
        // is cleared to null text, color 0 and zero margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, since bit 0x2 alone makes every value
                // recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding reports work pending while either dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1; any other id returns false and leaves the binding untouched.
        if (1 == variableId) {
            setItem((Headline5ViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Headline5ViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a 0x2 bit set by invalidateAll that has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the same lock lets a concurrent setItem
            // schedule a new pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        int itemTextColorResId = 0;
        int colorInt = 0;
        int itemMarginsMarginBottom = 0;
        int itemMarginsMarginStart = 0;
        int itemMarginsMarginTop = 0;
        int itemMarginsMarginEnd = 0;
        // mItem is read once into a local, so all getters below see one consistent model.
        LabelViewHolderModel item = mItem;
        android.content.Context itemViewContext = null;
        Margins itemMargins = null;

        // One combined mask: any change, item or full, recomputes title, color and margins
        // together.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the title null, the color id 0 and margins null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.textColorResId
                    itemTextColorResId = item.getTextColorResId();
                    // read item.margins
                    itemMargins = item.getMargins();
                }
                itemViewContext = getRoot().getContext();


                // resolve the text color resource
                if (itemTextColorResId != 0) {
                    // The resource id is turned into a color value using the root view's context;
                    // an id of 0 is not looked up and the color value stays 0.
                    colorInt = ContextCompat.getColor(itemViewContext, itemTextColorResId);
                }
                // When margins are null, all four sides keep their default of 0.
                if (itemMargins != null) {
                // read item.margins.marginBottom
                itemMarginsMarginBottom = itemMargins.getMarginBottom();
                // read item.margins.marginStart
                itemMarginsMarginStart = itemMargins.getMarginStart();
                // read item.margins.marginTop
                itemMarginsMarginTop = itemMargins.getMarginTop();
                // read item.margins.marginEnd
                itemMarginsMarginEnd = itemMargins.getMarginEnd();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.labelAtLogbookCalendarButton, itemTitle);
            this.labelAtLogbookCalendarButton.setTextColor(colorInt);
            // Each margin side gets its own ViewBindings call; margins of 12, 0, 4 and 0 for
            // bottom, end, start and top are passed through unchanged.
            mBindingComponent.getViewBindings().setMarginBottom(this.labelAtLogbookCalendarButton, itemMarginsMarginBottom);
            mBindingComponent.getViewBindings().setMarginEnd(this.labelAtLogbookCalendarButton, itemMarginsMarginEnd);
            mBindingComponent.getViewBindings().setMarginStart(this.labelAtLogbookCalendarButton, itemMarginsMarginStart);
            mBindingComponent.getViewBindings().setMarginTop(this.labelAtLogbookCalendarButton, itemMarginsMarginTop);
        }
    }
    // dirty flags: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
