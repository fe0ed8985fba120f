/*
 * Binds a recipe search-result model to one row: name, description, thumbnail, rating and a click
 * handler on the whole container. setItem stores the model and sets dirty bit 0x1, and
 * executeBindings copies its fields into the views through the text adapter and the component's
 * image and rating bindings. The container's click listener is attached only on a full
 * invalidation. Its clicks come back through mCallback1 to _internalCallbackOnClick, which
 * forwards them with the clicked view to the current model. No LiveData is observed, so rebinds
 * come only from setItem or invalidateAll.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRecipeSearchResultItemBindingImpl extends ViewRecipeSearchResultItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guidelines and the image card have ids but no expressions and take slots 5 to 7.
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.verticalGuidelineAtFoodItemView, 5);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.imageCardAtFoodSearchResultItemView, 6);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.horizontalGuidelineAtFoodItemView, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewRecipeSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the container, 1 the image, 2 the name, 3 the description, 4 the
        // rating bar, and 5 to 7 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRecipeSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (se.ixdazo.viktklubb.core.view.RatingBar) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Stops construction when no binding component was supplied, because the image and rating
        // are set through mBindingComponent.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ImageViewBindings.class);
        this.descriptionLabelAtFoodSearchResultItemView.setTag(null);
        this.foodItemContainer.setTag(null);
        this.imageViewAtFoodSearchResultItemView.setTag(null);
        this.nameLabelAtFoodSearchResultItemView.setTag(null);
        this.ratingBarAtFoodItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 attaches the container's click listener and, since it lies inside the
                // 0x3 mask, also binds the item fields.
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
            setItem((se.ixdazo.viktklubb.core.databinding.RecipeSearchResultItemViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.RecipeSearchResultItemViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 rebinds the views but does not reattach the click listener, which depends on
            // 0x2 alone.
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
            mDirtyFlags = 0;
        }
        android.text.Spanned ItemDescription = null;
        se.ixdazo.viktklubb.core.databinding.RecipeSearchResultItemViewHolderModel Item = mItem;
        int ItemRatingViewVisibility = 0;
        java.lang.String ItemName = null;
        float ItemRating = 0f;
        java.lang.String ItemThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the texts and URL stay null, the rating stays 0f, and the
                // visibility stays 0, which equals View.VISIBLE, so the rating bar is shown empty.
                if (Item != null) {
                    // read Item.description
                    ItemDescription = Item.getDescription();
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.ratingViewVisibility
                    ItemRatingViewVisibility = Item.getRatingViewVisibility();
                    // read Item.thumbnailUrl
                    ItemThumbnailUrl = Item.getThumbnailUrl();
                    // read Item.rating
                    ItemRating = Item.getRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is a Spanned, so its styling reaches the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtFoodSearchResultItemView, ItemDescription);
            this.mBindingComponent.getImageViewBindings().loadRecipeImage(this.imageViewAtFoodSearchResultItemView, ItemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtFoodSearchResultItemView, ItemName);
            this.mBindingComponent.getRatingBarBindings().setRating(this.ratingBarAtFoodItemView, ItemRating);
            // The model decides, per item, whether the rating bar is shown.
            this.ratingBarAtFoodItemView.setVisibility(ItemRatingViewVisibility);
        }
        // Checked alone, so a new item only rebinds the views and never replaces the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.foodItemContainer.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        se.ixdazo.viktklubb.core.databinding.RecipeSearchResultItemViewHolderModel Item = mItem;



        // Clicks made while no item is set are ignored.
        itemJavaLangObjectNull = (Item) != (null);
        if (itemJavaLangObjectNull) {




            // Passes the clicked view along so the model can act on it.
            Item.onItemClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
