/*
 * Binds a checkable food list row to a CheckableFoodItemVHM. setItem stores the model and marks it
 * dirty; executeBindings later copies the model's name, description, thumbnail, rating,
 * visibilities, checked state and checkbox listener onto the row's views. A two-bit dirty mask is
 * guarded by synchronizing on the binding and shared by invalidateAll, setItem, hasPendingBindings
 * and executeBindings. Bit 0x1 means the item changed, and bit 0x2 means everything must be
 * reapplied. Row clicks go through one listener made in the constructor, which looks up the
 * current item only when a click arrives.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ImageViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ViewCheckableFoodItemBindingImpl extends ViewCheckableFoodItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression (two guidelines and a spacer) are found by resource id.
        // The number is their slot in the bindings array, which matches indices 8 to 10 in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalGuidelineAtFoodItemView, 8);
        sViewsWithIds.put(R.id.imageStartMarginSpace, 9);
        sViewsWithIds.put(R.id.horizontalGuidelineAtFoodItemView, 10);
    }
    /**
     * Attached to foodItemContainer only on a full rebind. It reads mItem at click time, so it
     * stays valid when the item changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ViewCheckableFoodItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 11 views under root into slots 0 to 10, which the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewCheckableFoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.RatingBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Fails at construction if no binding component was supplied, instead of later in
        // executeBindings, which calls the component's image and rating bar helpers.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        // Clears the tags of the bound views. executeBindings later reuses the fast-log checkbox
        // tag to hold the food item id.
        this.descriptionLabelAtFoodItemView.setTag(null);
        this.fastLogButtonAtFoodItemView.setTag(null);
        this.foodItemContainer.setTag(null);
        this.imageCardAtFoodItemView.setTag(null);
        this.imageEndMarginSpace.setTag(null);
        this.imageViewAtFoodItemView.setTag(null);
        this.nameLabelAtFoodItemView.setTag(null);
        this.ratingBarAtFoodItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Runs last, so mCallback56 and every view field are set before the first rebind is
        // requested. The 0x2 mask makes that first pass attach the container listener and apply
        // all item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing it. 0x2 alone passes both the 0x3 and 0x2
                // checks in executeBindings.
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
        // Variable id 1 is the item. Any other id returns false, and an object of the wrong type
        // fails the cast.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.CheckableFoodItemVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.CheckableFoodItemVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass reapplies item values but does not reattach
            // the container listener.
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
            // Snapshot and clear under the lock, so a setItem arriving mid-pass sets a fresh bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        int itemImageViewVisibility = 0;
        android.text.Spanned itemDescription = null;
        long itemFoodItemId = 0;
        int itemRatingViewVisibility = 0;
        se.ixdazo.viktklubb.core.databinding.CheckableFoodItemVHM item = mItem;
        android.view.View.OnClickListener itemOnCheckboxClickedListener = null;
        java.lang.String itemName = null;
        java.lang.String itemThumbnailUrl = null;
        boolean itemChecked = false;
        se.ixdazo.viktklubb.model.FoodItem itemFoodItem = null;
        float itemRating = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: null texts, unchecked, rating 0,
                // no checkbox listener, and visibility 0, which is View.VISIBLE.
                if (item != null) {
                    // read item.imageViewVisibility
                    itemImageViewVisibility = item.getImageViewVisibility();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.ratingViewVisibility
                    itemRatingViewVisibility = item.getRatingViewVisibility();
                    // read item.onCheckboxClickedListener
                    itemOnCheckboxClickedListener = item.getOnCheckboxClickedListener();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                    // read item.foodItem
                    itemFoodItem = item.getFoodItem();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.rating
                    itemRating = item.getRating();
                }

                // If the item or its food item is null, the id stays 0 and the checkbox tag
                // becomes Long 0.
                if (itemFoodItem != null) {
                    // read item.foodItem.id
                    itemFoodItemId = itemFoodItem.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtFoodItemView, itemDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fastLogButtonAtFoodItemView, itemChecked);
            this.fastLogButtonAtFoodItemView.setOnClickListener(itemOnCheckboxClickedListener);
            // Boxes the id into the checkbox tag; for example, id 42 gives tag Long 42.
            this.fastLogButtonAtFoodItemView.setTag(java.lang.Long.valueOf(itemFoodItemId));
            // One visibility value drives both the image card and the end spacer, so they appear
            // and vanish together.
            this.imageCardAtFoodItemView.setVisibility(itemImageViewVisibility);
            this.imageEndMarginSpace.setVisibility(itemImageViewVisibility);
            this.mBindingComponent.getImageViewBindings().loadRecipeImage(this.imageViewAtFoodItemView, itemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtFoodItemView, itemName);
            this.ratingBarAtFoodItemView.setVisibility(itemRatingViewVisibility);
            this.mBindingComponent.getRatingBarBindings().setRating(this.ratingBarAtFoodItemView, itemRating);
        }
        // Runs only on a full rebind; setItem alone sets 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.foodItemContainer.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.core.databinding.CheckableFoodItemVHM item = mItem;

        // The item is read at click time, so a click while no item is bound does nothing.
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
