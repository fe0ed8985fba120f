/*
 * Binds a model's title, text-color resource and four margins onto a single TextView that is also
 * the layout root. Callers hand the model in through setItem or setVariable; each marks a dirty
 * bit and asks for a rebind. executeBindings later copies and clears the bits under the object
 * lock, reads the model and pushes the values to the view. Margins are set through the
 * ViewBindings object of the binding component.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixdazo.viktklubb.core.databinding.Headline4ViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.LabelViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.Margins;
import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;

public class ViewHeadline4ItemBindingImpl extends ViewHeadline4ItemBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no views found by id, and
     * collects only the single bound view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ViewHeadline4ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for a one-slot array; slot 0 holds the root view, which the private
        // constructor casts to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHeadline4ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Checks that the binding component supplies ViewBindings when the binding is built, so a
        // missing component fails here rather than on the first bind.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tag that mapBindings read from the view; setRootTag then ties this binding to
        // the root.
        this.labelAtLogbookCalendarButton.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first pass, so the view
        // is bound even if setItem is never called; with a null item that gives null text, color 0
        // and zero margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any 0x1 bit set earlier, which loses nothing because 0x2
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 or 0x2, counts as pending until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, the same id setItem passes to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (1 == variableId) {
            setItem((Headline4ViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Headline4ViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind that is already scheduled is not narrowed
            // to an item change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a setItem that arrives during binding sets
            // a fresh bit and schedules another pass instead of being lost.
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
        // The model is read once into a local, so every getter below works on the same object even
        // if mItem is replaced meanwhile.
        LabelViewHolderModel item = mItem;
        android.content.Context itemViewContext = null;
        Margins itemMargins = null;

        // Either bit, 0x1 for item changed or 0x2 for full rebind, recomputes every value; the
        // binding has no per-property bits.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the title stays null, the color id stays 0 and margins stay
                // null.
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
                    // Only a nonzero resource id is resolved against the root's context; id 0
                    // skips the lookup and colorInt stays 0.
                    colorInt = ContextCompat.getColor(itemViewContext, itemTextColorResId);
                }
                // Null margins leave all four sides at 0 instead of throwing.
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

            // Goes through the adapter, which leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.labelAtLogbookCalendarButton, itemTitle);
            this.labelAtLogbookCalendarButton.setTextColor(colorInt);
            // Each side is a separate call; for example, bottom 8, end 16, start 16 and top 0 give
            // four calls carrying exactly those numbers.
            mBindingComponent.getViewBindings().setMarginBottom(this.labelAtLogbookCalendarButton, itemMarginsMarginBottom);
            mBindingComponent.getViewBindings().setMarginEnd(this.labelAtLogbookCalendarButton, itemMarginsMarginEnd);
            mBindingComponent.getViewBindings().setMarginStart(this.labelAtLogbookCalendarButton, itemMarginsMarginStart);
            mBindingComponent.getViewBindings().setMarginTop(this.labelAtLogbookCalendarButton, itemMarginsMarginTop);
        }
    }
    // dirty flags: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
