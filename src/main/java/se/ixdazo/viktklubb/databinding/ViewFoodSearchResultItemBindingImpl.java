/*
 * Binds one search result row to a FoodSearchResultViewHolderModel that has no observable fields.
 * setItem marks flag 0x1 and requests a rebind. executeBindings then copies the name, description,
 * thumbnail, rating and visibilities into the views. A click on the row container is forwarded to
 * the current item's onItemClicked. The constructor's invalidateAll sets flag 0x2, which both
 * binds the values and attaches the click listener.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.bindings.ImageViewBindings;
import se.ixdazo.viktklubb.core.view.RatingBar;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

public class ViewFoodSearchResultItemBindingImpl extends ViewFoodSearchResultItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression take slots 7 to 9 of the bindings array.
        sViewsWithIds.put(R.id.verticalGuidelineAtFoodItemView, 7);
        sViewsWithIds.put(R.id.imageStartMarginSpace, 8);
        sViewsWithIds.put(R.id.horizontalGuidelineAtFoodItemView, 9);
    }
    // listeners
    private final View.OnClickListener mCallback118;

    public ViewFoodSearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, matching indexes 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFoodSearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[9]
            , (MaterialCardView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RatingBar) bindings[5]
            , (Guideline) bindings[7]
            );
        // Fails early without a binding component, because image and rating values are applied
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        this.descriptionLabelAtFoodItemView.setTag(null);
        this.foodItemContainer.setTag(null);
        this.imageCardAtFoodItemView.setTag(null);
        this.imageEndMarginSpace.setTag(null);
        this.imageViewAtFoodItemView.setTag(null);
        this.nameLabelAtFoodItemView.setTag(null);
        this.ratingBarAtFoodItemView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 mask for values and the 0x2 mask for the listener, so
                // the first pass does all of the work.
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
        // Only id 1 goes to setItem; other ids return false without changing anything.
        if (1 == variableId) {
            setItem((FoodSearchResultViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FoodSearchResultViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 reruns the value block but not the listener block, because the listener
            // already reads mItem at click time.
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
            // The bits are snapshotted and cleared under the lock, so a setItem that arrives
            // during binding leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemImageViewVisibility = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        android.text.Spanned itemDescription = null;
        int itemRatingViewVisibility = 0;
        java.lang.String itemThumbnailUrl = null;
        float itemRating = 0f;
        // item
        FoodSearchResultViewHolderModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // item != null
                itemJavaLangObjectNull = (item) != (null);
            // A null item leaves the defaults: null texts and thumbnail, visibility 0 and rating
            // 0.
            if (itemJavaLangObjectNull) {


                    itemImageViewVisibility = item.getImageViewVisibility();
                    itemName = item.getName();
                    itemThumbnailUrl = item.getThumbnailUrl();
                    itemDescription = item.getDescription();
                    itemRatingViewVisibility = item.getRatingViewVisibility();
                    itemRating = item.getRating();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtFoodItemView, itemDescription);
            this.imageCardAtFoodItemView.setVisibility(itemImageViewVisibility);
            this.imageEndMarginSpace.setVisibility(itemImageViewVisibility);
            this.mBindingComponent.getImageViewBindings().loadRecipeImage(this.imageViewAtFoodItemView, itemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtFoodItemView, itemName);
            this.ratingBarAtFoodItemView.setVisibility(itemRatingViewVisibility);
            this.mBindingComponent.getRatingBarBindings().setRating(this.ratingBarAtFoodItemView, itemRating);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.foodItemContainer.setOnClickListener(mCallback118);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        FoodSearchResultViewHolderModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        // item.onItemClicked(callbackArg_0)
        itemJavaLangObjectNull = (item) != (null);
        // Because mItem is read at click time, a row reused for another item reports the new item;
        // with no item the click is dropped.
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
