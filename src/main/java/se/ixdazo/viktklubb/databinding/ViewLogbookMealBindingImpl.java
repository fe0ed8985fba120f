/*
 * Binds one logbook meal row: the constructor maps five views from the inflated layout, then a
 * MealModel passed through setItem or setVariable fills three text views. executeBindings reads
 * the dirty bits under a lock and pushes the item's texts into the views. It attaches the row
 * click listener only on a full invalidation. A click on the root ConstraintLayout comes back
 * through _internalCallbackOnClick, which forwards to the current item. The kcal label goes
 * through the TextViewBindings supplied by the DataBindingComponent, so a component providing it
 * must be passed in.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixdazo.viktklubb.core.databinding.bindings.TextViewBindings;
import se.ixdazo.viktklubb.features.logbook.LogbookAdapter;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

@SuppressWarnings("unchecked")
public class ViewLogbookMealBindingImpl extends ViewLogbookMealBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dividerAtLogbookMealView, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback8;
    // Bit 0x1: item changed, bit 0x2: listeners still to be bound.
    private long mDirtyFlags = -1L;

    public ViewLogbookMealBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has five slots, 0 to 4: slot 0 is the root layout, slots 1 to 3 are the name,
        // kcal and overview labels, and slot 4 is the divider.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewLogbookMealBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Fails at construction rather than at the first bind when no binding component supplies
        // TextViewBindings, which the kcal label needs.
        this.ensureBindingComponentIsNotNull(TextViewBindings.class);
        this.itemsOverviewAtLogbookMealView.setTag(null);
        this.kcalLabelAtLogbookMealView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mealNameLabelAtLogbookMealView.setTag(null);
        this.setRootTag(root);
        this.mCallback8 = new OnClickListener(this, 1);
        // Sets the listener bit and schedules the first bind, so the click listener is attached
        // even if no item is ever set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but executeBindings tests the texts against 0x3, so a full
            // invalidation rewrites the texts too (with nulls while there is no item).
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
        // Variable id 1 is the only one this layout declares; any other id returns false and
        // leaves the binding unchanged.
        if (1 == variableId) {
            this.setItem((LogbookAdapter.MealModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogbookAdapter.MealModel Item) {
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
            // Snapshot and clear under the lock, so a setItem that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemKcalLabelAtLogbookMealViewString = null;
        String itemMealNameAtLogbookMealViewString = null;
        String itemItemsOverviewViewString = null;
        LogbookAdapter.MealModel item = this.mItem;
        // With a null item the strings stay null and the three labels are cleared rather than left
        // showing a previous meal.
        if ((dirtyFlags & 0x3L) != 0L && item != null) {
            itemKcalLabelAtLogbookMealViewString = item.getKcalHtmlText();
            itemMealNameAtLogbookMealViewString = item.getMealName();
            itemItemsOverviewViewString = item.getItemsOverviewText();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.itemsOverviewAtLogbookMealView,
                    itemItemsOverviewViewString);
            this.mBindingComponent.getTextViewBindings()
                    .setHtmlText(this.kcalLabelAtLogbookMealView, itemKcalLabelAtLogbookMealViewString);
            TextViewBindingAdapter.setText(this.mealNameLabelAtLogbookMealView,
                    itemMealNameAtLogbookMealViewString);
        }
        // Only after invalidateAll: setItem sets 0x1 alone, so changing items never re-attaches
        // the listener.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LogbookAdapter.MealModel item = this.mItem;
        // Clicks while no item is bound are dropped.
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onClicked();
        }
    }
}
