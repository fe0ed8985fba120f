/*
 * Shows one ingredient row: executeBindings fills the description and name labels from the bound
 * model, and one click listener on the container passes taps to the model's onItemClicked. The
 * shared state is the mask in mDirtyFlags, guarded by this object's lock. setItem ORs in 0x1,
 * invalidateAll replaces the mask with 0x2, and executeBindings takes and clears the mask before
 * reading mItem. The labels are rebound when either bit is set, but the click listener is attached
 * only when bit 0x2 is set, which the constructor arranges by calling invalidateAll last.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an IngredientViewHolderModel: the ingredient's name and its description; a click on the row
 * opens the ingredient.
 */
public class ViewIngredientItemBindingImpl extends ViewIngredientItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding take slots 3 to 5, after the three bound views, which
        // is why mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.endMarginSpace, 3);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.horizontalGuidelineAtFoodItemView, 4);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.verticalGuidelineAtFoodItemView, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewIngredientItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewIngredientItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 and 2 are the two labels; the casts
        // follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.descriptionLabelAtFoodItemView.setTag(null);
        this.ingredientItemContainer.setTag(null);
        this.nameLabelAtFoodItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass, which sees bit 0x2, attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which does no harm because 0x2
                // alone runs every binding step.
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
            setItem((se.ixdazo.viktklubb.core.databinding.IngredientViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.IngredientViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the labels but leaves the click
            // listener alone: 0x1 & 0x3 = 1, while 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so changes inside it reach the labels only through another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setItem that arrives during the
        // pass sets a new bit and makes a new request instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.model.Ingredient itemIngredient = null;
        java.lang.String itemIngredientNamePreferAlternative = null;
        android.text.Spanned itemDescription = null;
        se.ixdazo.viktklubb.core.databinding.IngredientViewHolderModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.ingredient
                        itemIngredient = item.getIngredient();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null item or a null ingredient leaves the name null, and that null is
                    // still written to the label.
                    if (itemIngredient != null) {
                        // read itemIngredient.namePreferAlternative
                        itemIngredientNamePreferAlternative = itemIngredient.getNamePreferAlternative();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtFoodItemView, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtFoodItemView, itemIngredientNamePreferAlternative);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ingredientItemContainer.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        se.ixdazo.viktklubb.core.databinding.IngredientViewHolderModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem was copied to a local first, so the null check and the call use the same object;
        // with no item the tap does nothing, and sourceId is not checked.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
