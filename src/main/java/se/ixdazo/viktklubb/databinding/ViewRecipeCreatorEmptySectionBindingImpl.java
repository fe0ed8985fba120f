/*
 * Binds an empty-section model from the recipe creator to a three-view row: a ConstraintLayout
 * root, a text view showing the model's name, and a button. setItem stores the model and sets
 * dirty bit 0x1. executeBindings then applies the margins to the root, the name to the text and
 * the model's own click listener to the button. The button's listener is taken from the model on
 * each rebind, so it changes along with the model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewRecipeCreatorEmptySectionBindingImpl extends ViewRecipeCreatorEmptySectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public ViewRecipeCreatorEmptySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: 0 root layout, 1 name text, 2 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRecipeCreatorEmptySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws if no binding component was given, because executeBindings needs ViewBindings
        // from it to apply the margins.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        final ConstraintLayout _boundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        final TextView _boundView1 = (TextView) bindings[1];
        this.mboundView1 = _boundView1;
        this.mboundView1.setTag(null);
        final Button _boundView2 = (Button) bindings[2];
        this.mboundView2 = _boundView2;
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only mask 0x3, so here a full invalidation and an item
                // change do the same work.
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
            // Id 1 is the item variable, and any other id returns false. A value of the wrong type
            // throws ClassCastException at the cast.
            setItem((se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.EmptySectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.EmptySectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 is enough to make the next executeBindings reapply name, margins and
            // listener.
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
            // The snapshot is taken and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemName = null;
        se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.EmptySectionVHM item = mItem;
        android.view.View.OnClickListener ItemOnSetButtonClicked = null;
        se.ixdazo.viktklubb.core.databinding.Margins ItemMargins = null;

        // With no model, all three values stay null. The name text is set to null, applyMargins
        // receives null, and passing null removes the button's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.name
                ItemName = item.getName();
                // read item.onSetButtonClicked
                ItemOnSetButtonClicked = item.getOnSetButtonClicked();
                // read item.margins
                ItemMargins = item.getMargins();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getViewBindings().applyMargins(this.mboundView0, ItemMargins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemName);
            // This sits in the item-dependent block because the listener comes from the model and
            // must follow each model swap.
            this.mboundView2.setOnClickListener(ItemOnSetButtonClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
