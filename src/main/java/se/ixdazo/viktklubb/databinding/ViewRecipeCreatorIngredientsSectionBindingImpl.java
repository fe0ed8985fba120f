/*
 * Binds the recipe creator's ingredients-section model to a row holding an action button, a
 * headline and a vertical recycler list. setItem stores the model and sets dirty bit 0x1.
 * executeBindings then gives the button the model's change-click listener and hands the model's
 * row list to RecyclerViewBindings.setItems for the list. The headline is only located by id and
 * receives no data here.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.loggbok.R;

public class ViewRecipeCreatorIngredientsSectionBindingImpl extends ViewRecipeCreatorIngredientsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The headline has an id but no bound value, so this table tells mapBindings to place it
        // by id at slot 3, after the bound views at slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView mboundView2;

    public ViewRecipeCreatorIngredientsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 root layout, 1 action button, 2 recycler list, 3 headline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRecipeCreatorIngredientsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[3]
            );
        // Throws if no binding component was given, because executeBindings reaches
        // RecyclerViewBindings through it to fill the list.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.actionButton.setTag(null);
        final ConstraintLayout _boundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        final DefaultVerticalRecyclerView _boundView2 = (DefaultVerticalRecyclerView) bindings[2];
        this.mboundView2 = _boundView2;
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full invalidation reapplies both the
                // listener and the rows.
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
            setItem((se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.IngredientsSectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.IngredientsSectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 makes the next pass read the new model's rows and listener.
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
            // The snapshot is taken and cleared under the lock, so a setItem during binding is
            // picked up by a later pass.
            mDirtyFlags = 0;
        }
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> ItemRows = null;
        se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorAdapter.IngredientsSectionVHM item = mItem;
        android.view.View.OnClickListener ItemOnChangeClickListener = null;

        // With no model, both values stay null. The button's listener is removed and setItems
        // receives a null list.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.rows
                ItemRows = item.getRows();
                // read item.onChangeClickListener
                ItemOnChangeClickListener = item.getOnChangeClickListener();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener comes from the model, so it is reapplied on every item change rather
            // than only on a full invalidation.
            this.actionButton.setOnClickListener(ItemOnChangeClickListener);
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.mboundView2, ItemRows);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
