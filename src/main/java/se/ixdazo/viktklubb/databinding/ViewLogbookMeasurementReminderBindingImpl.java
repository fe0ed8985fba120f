/*
 * Binds one measurement reminder row: a MeasurementReminderModel set through setItem or
 * setVariable supplies the title, subtitle, background and divider flag. The reminder's button
 * forwards clicks to the current item through _internalCallbackOnClick. executeBindings takes and
 * clears the dirty bits under a lock, reads the item once, works out visibilities, and then writes
 * all views in one block. The button listener is attached only when invalidateAll has set bit 0x2,
 * which the constructor does once. No view is looked up by id: all five slots come from layout
 * tags.
 */
package se.ixdazo.viktklubb.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ViewLogbookMeasurementReminderBindingImpl
        extends ViewLogbookMeasurementReminderBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final View bottomDividerView;
    @NonNull
    private final View.OnClickListener clickCallback;
    // Bit 0x1: item changed, bit 0x2: listeners still to be bound.
    private long mDirtyFlags = -1L;

    public ViewLogbookMeasurementReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: 0 container, 1 title, 2 subtitle, 3 button, 4 bottom divider.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewLogbookMeasurementReminderBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        this.buttonAtMeasurementReminderView.setTag(null);
        this.containerAtMeasurementReminderView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.bottomDividerView = (View) bindings[4];
        this.bottomDividerView.setTag(null);
        this.titleAtMeasurementReminderView.setTag(null);
        this.setRootTag(root);
        // Source id 1 is passed back on each click; the callback ignores it because there is only
        // one clickable view.
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, yet the 0x3 tests in executeBindings still refresh every view, so
            // construction both binds the listener and clears the texts.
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
        // Only variable id 1 is accepted; the cast throws ClassCastException if a different model
        // type is passed under that id.
        if (1 == variableId) {
            this.setItem((LogbookAdapter.MeasurementReminderModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogbookAdapter.MeasurementReminderModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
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
            // Clearing under the lock means an item set while views are being written marks the
            // binding dirty again for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemSubtitleViewString = null;
        String itemTitleAtMeasurementReminderViewString = null;
        LogbookAdapter.MeasurementReminderModel item = this.mItem;
        // Defaults apply when the item is null: no title or subtitle, no background and the
        // divider hidden.
        boolean itemShowBottomDivider = false;
        Drawable ItemBackgroundAtContainerAtMeasurementReminderViewViewContext = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (item != null) {
                itemTitleAtMeasurementReminderViewString = item.getTitle();
                itemSubtitleViewString = item.getSubtitle();
                itemShowBottomDivider = item.getShowBottomDivider();
                // The background comes from the item using the root view's context, so the model
                // resolves the drawable itself.
                ItemBackgroundAtContainerAtMeasurementReminderViewViewContext = item.getBackground(this.getRoot()
                        .getContext());
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // These extra bits are only ORed into the local copy and never reach mDirtyFlags,
                // so they do not affect later passes.
                if (itemShowBottomDivider) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        boolean subtitleViewHasTextBoolean = itemSubtitleViewString != null;
        // Hidden dividers use INVISIBLE, so the row keeps the divider's space either way; for
        // example, showBottomDivider false gives INVISIBLE rather than GONE.
        int bottomDividerViewVisibility = (itemShowBottomDivider) ?
                View.VISIBLE : View.INVISIBLE;
        int subtitleViewVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Only null hides the subtitle: null gives GONE, while an empty string is still
            // VISIBLE with no text.
            if (subtitleViewHasTextBoolean) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (subtitleViewHasTextBoolean) {
                subtitleViewVisibility = View.VISIBLE;
            } else {
                subtitleViewVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // Attached once per invalidateAll; item changes reuse the same listener.
            this.buttonAtMeasurementReminderView.setOnClickListener(this.clickCallback);
        }
        // All view writes happen together only when an item change or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setBackground(this.containerAtMeasurementReminderView,
                    ItemBackgroundAtContainerAtMeasurementReminderViewViewContext);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitleViewString);
            this.subtitleView.setVisibility(subtitleViewVisibility);
            this.bottomDividerView.setVisibility(bottomDividerViewVisibility);
            TextViewBindingAdapter.setText(this.titleAtMeasurementReminderView,
                    itemTitleAtMeasurementReminderViewString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LogbookAdapter.MeasurementReminderModel item = this.mItem;
        boolean itemJavaLangObjectNull = (item) != (null);
        // A click with no bound item does nothing.
        if (itemJavaLangObjectNull) {
            item.onClicked();
        }
    }
}
