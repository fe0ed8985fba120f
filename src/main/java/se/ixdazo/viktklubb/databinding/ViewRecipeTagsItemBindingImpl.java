/*
 * Binds a RecipeAdapter.RecipeTagsVHM to the tag bar by passing the item's tag list to
 * RecyclerViewBindings.setItems. setItem and invalidateAll only mark dirty bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * pushes the list to the view. A null item binds a null list.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewRecipeTagsItemBindingImpl extends ViewRecipeTagsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewRecipeTagsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root itself is the single bound view, so mapBindings collects one entry, index 0,
        // which becomes recipeTagsBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewRecipeTagsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (se.ixdazo.viktklubb.core.view.DefaultHorizontalRecyclerView) bindings[0]
            );
        // executeBindings reaches the tag bar through mBindingComponent.getRecyclerViewBindings(),
        // so construction fails early when no component supplies that class.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.recipeTagsBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which replaces the all-ones start value. The first
                // executeBindings then sees 0x2, passes the 0x3 check and binds whatever mItem
                // holds, even null.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.recipe.RecipeAdapter.RecipeTagsVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.features.recipe.RecipeAdapter.RecipeTagsVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 so a pending invalidateAll bit survives: for example 0x2 becomes 0x3,
            // and executeBindings then binds once.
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
            // Copying and then zeroing under the lock means a setItem that arrives during binding
            // sets a fresh bit and triggers a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.features.recipe.RecipeAdapter.RecipeTagsVHM item = mItem;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ClickableTagVHM> mboundView0TagsItemsValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.tags
                    mboundView0TagsItemsValue = item.getTags();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getRecyclerViewBindings().setItems(this.recipeTagsBar, mboundView0TagsItemsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
