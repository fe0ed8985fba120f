/*
 * Binds a mood rating row: a MoodRatingModel set through setItem or setVariable gives the rating
 * shown in a SmileyRatingView. The rating is pushed in through the SmileyRatingViewBindings that
 * the DataBindingComponent provides. A rating the user picks comes back through
 * _internalCallbackOnRatingSelected and goes to the current item's onRatingChanged.
 * executeBindings takes and clears the dirty bits under a lock. It writes the rating on any
 * pending change, and attaches the rating listener only on a full invalidation. The header label
 * and divider are mapped but never written here.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter;
import se.ixdazo.viktklubb.features.logbook.mood.SmileyRatingView;
import se.ixdazo.viktklubb.features.logbook.mood.SmileyRatingViewBindings;
import se.ixdazo.viktklubb.features.mood.SmileyRating;
import se.ixdazo.viktklubb.generated.callback.OnRatingSelectedListener;
import se.ixdazo.viktklubb.loggbok.R;

@SuppressWarnings("unchecked")
public class ViewLogbookMoodRatingBindingImpl extends ViewLogbookMoodRatingBinding
        implements OnRatingSelectedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLabelAtMoodRatingView, 2);
        sViewsWithIds.put(R.id.dividerAtMoodRatingView, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SmileyRatingView.OnRatingSelectedListener ratingCallback;
    // Bit 0x1: item changed, bit 0x2: listeners still to be bound.
    private long mDirtyFlags = -1L;

    public ViewLogbookMoodRatingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 root, 1 smiley view, 2 header, 3 divider.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewLogbookMoodRatingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (TextView) bindings[2],
                (SmileyRatingView) bindings[1]);
        // Fails at construction when the binding component has no SmileyRatingViewBindings, which
        // executeBindings calls on every rating update.
        this.ensureBindingComponentIsNotNull(SmileyRatingViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smileyRatingViewAtMoodRatingView.setTag(null);
        this.setRootTag(root);
        this.ratingCallback = new OnRatingSelectedListener(this, 1);
        // Schedules the first bind with bit 0x2 so the rating listener is attached even before an
        // item exists.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone also passes the 0x3 test, so the rating view is reset to null on a
            // full invalidation when no item is set.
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
            this.setItem((LogbookAdapter.MoodRatingModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogbookAdapter.MoodRatingModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks only the item bit; the next pass rewrites the rating but leaves the listener
            // as it is.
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
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock keeps a concurrent setItem from being lost: its bit lands
            // after the snapshot and schedules another pass.
            this.mDirtyFlags = 0;
        }
        LogbookAdapter.MoodRatingModel item = this.mItem;
        SmileyRating itemRatingAtSmileyRatingViewAtMoodRatingView = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (item != null) {
                // A null item leaves the rating null, and that null is passed on to
                // setSmileyRating.
                itemRatingAtSmileyRatingViewAtMoodRatingView = item.getRating();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The rating goes through the component's binding helper rather than a direct setter
            // on the view.
            this.mBindingComponent.getSmileyRatingViewBindings()
                    .setSmileyRating(this.smileyRatingViewAtMoodRatingView,
                            itemRatingAtSmileyRatingViewAtMoodRatingView);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // Attached once per invalidateAll, after the rating is written in the same pass.
            this.smileyRatingViewAtMoodRatingView.setOnRatingChangedListener(this.ratingCallback);
        }
    }

    @Override
    public final void _internalCallbackOnRatingSelected(int sourceId,
            SmileyRating callbackArg_0) {
        LogbookAdapter.MoodRatingModel item = this.mItem;
        // A selection made while no item is bound is dropped, and the rating is not stored
        // anywhere else.
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onRatingChanged(callbackArg_0);
        }
    }
}
