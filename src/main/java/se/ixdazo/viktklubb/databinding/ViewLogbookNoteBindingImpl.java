/*
 * Binds a logbook note row: a NoteModel set through setItem or setVariable supplies the note text
 * and the edit button's title. Clicks on the edit button go to the item's onClicked through
 * _internalCallbackOnClick. executeBindings snapshots and clears the dirty bits under a lock,
 * reads the item once and computes the note label's visibility from whether the note has text. It
 * writes both texts and the visibility on any pending change. The click listener is attached only
 * on a full invalidation, which the constructor triggers once.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

@SuppressWarnings("unchecked")
public class ViewLogbookNoteBindingImpl extends ViewLogbookNoteBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLabelAtLogbookNoteView, 3);
        sViewsWithIds.put(R.id.dividerAtLogbookNoteView, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener clickCallback;
    // Bit 0x1: item changed, bit 0x2: listeners still to be bound.
    private long mDirtyFlags = -1L;

    public ViewLogbookNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: 0 root, 1 edit button, 2 note label, 3 header, 4 divider.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewLogbookNoteBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (Button) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.editButtonAtLogbookNoteView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteLabelLogbookNoteView.setTag(null);
        this.setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        // The first bind clears the texts and attaches the button listener, because invalidateAll
        // sets bit 0x2.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, but the text writes test 0x3, so they still run on a full
            // invalidation.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Variable id 1 is the only one handled; other ids return false.
            this.setItem((LogbookAdapter.NoteModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogbookAdapter.NoteModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        // Sets bit 0x1 before requesting a rebind, so the next pass rewrites the texts and
        // visibility but not the listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset under the lock keep an item set during this pass from being
            // dropped.
            this.mDirtyFlags = 0;
        }
        String itemButtonTitleAtLogbookNoteViewString = null;
        String itemNoteLabelLogbookNoteViewString = null;
        boolean noteLabelLogbookNoteViewHasTextBoolean = false;
        // Without a pending change these defaults are never applied, because the view writes below
        // check the same 0x3 mask.
        int noteLabelLogbookNoteViewVisibility = View.VISIBLE;
        LogbookAdapter.NoteModel item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (item != null) {
                itemButtonTitleAtLogbookNoteViewString = item.getButtonTitle();
                itemNoteLabelLogbookNoteViewString = item.getNote();
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Null and empty notes both hide the label: null or "" gives GONE, while "Hi"
                // gives VISIBLE.
                noteLabelLogbookNoteViewHasTextBoolean = (((itemNoteLabelLogbookNoteViewString) != null) && (itemNoteLabelLogbookNoteViewString.length()) > 0);
                if (noteLabelLogbookNoteViewHasTextBoolean) {
                    // These bits are set only on the local copy and are not written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                noteLabelLogbookNoteViewVisibility = noteLabelLogbookNoteViewHasTextBoolean
                        ? View.VISIBLE
                        : View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null item gives the button a null title and an empty, hidden note label.
            TextViewBindingAdapter.setText(this.editButtonAtLogbookNoteView,
                    itemButtonTitleAtLogbookNoteViewString);
            TextViewBindingAdapter.setText(this.noteLabelLogbookNoteView,
                    itemNoteLabelLogbookNoteViewString);
            this.noteLabelLogbookNoteView.setVisibility(noteLabelLogbookNoteViewVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // Attached only when bit 0x2 is set, so switching items keeps the existing listener.
            this.editButtonAtLogbookNoteView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LogbookAdapter.NoteModel item = this.mItem;
        boolean itemJavaLangObjectNull = (item) != (null);
        // A click with no bound item is ignored.
        if (itemJavaLangObjectNull) {
            item.onClicked();
        }
    }
}
