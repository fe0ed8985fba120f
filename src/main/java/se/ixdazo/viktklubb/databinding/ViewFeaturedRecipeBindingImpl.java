/*
 * Binds one FeaturedRecipeViewHolderModel to a recipe card: name, cooking time, calorie HTML text,
 * image, rating and diet tags. A tap anywhere on the root ConstraintLayout is sent to the model's
 * onClicked. Setters only set bits in mDirtyFlags and request a rebind; executeBindings copies and
 * clears the bits and applies item values for 0x1 or 0x2, and attaches the click listener only for
 * 0x2. The rating bar is hidden unless the average rating is above zero.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ImageViewBindings;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

public class ViewFeaturedRecipeBindingImpl extends ViewFeaturedRecipeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry ids but no bound expressions, so they take slots 7 to 10; the
        // bound views and the root fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardAtAtFeaturedRecipeView, 7);
        sViewsWithIds.put(R.id.blurAtAtFeaturedRecipeView, 8);
        sViewsWithIds.put(R.id.timerIconAtFeaturedRecipeView, 9);
        sViewsWithIds.put(R.id.bottomDividerAtFeaturedRecipeView, 10);
    }
    private final android.view.View.OnClickListener mClickCallback;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewFeaturedRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, covering root slot 0, bound views 1 to 6 and the id-only views 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewFeaturedRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (se.ixdazo.viktklubb.core.view.RatingBar) bindings[3]
            , (se.ixdazo.viktklubb.features.recipes.TagsView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        // Checks that a binding component was supplied, because executeBindings calls its text,
        // image, rating and tags binding getters.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        // Each bound view's tag is cleared after lookup; the id-only views keep theirs.
        this.caloriesLabelAtFeaturedRecipeView.setTag(null);
        this.cookingTimeAtFeaturedRecipeView.setTag(null);
        this.imageAtFeaturedRecipeView.setTag(null);
        // The root is held privately as the click target rather than exposed as a field of the
        // base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLabelAtFeaturedRecipeView.setTag(null);
        this.ratingBarAtFeaturedRecipeView.setTag(null);
        this.tagsViewAtFeaturedRecipeView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x2, so the first pass binds item values and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 test, so a full rebind
                // re-applies every item value and the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the item, is accepted; any other id returns false, and a wrong
        // object type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipeViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipeViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so a new item refreshes all item values but leaves the existing
            // click listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setItem that arrives mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidxDatabindingEmptyDataBindingComponentItemAverageRatingFloat = 0f;
        java.lang.String itemKcalHtmlText = null;
        java.util.List<se.ixdazo.viktklubb.model.Tag> itemDietTags = null;
        boolean boxingItemAverageRating0f = false;
        java.lang.String itemImageUrl = null;
        int boxingItemAverageRating0fViewVISIBLEViewGONE = 0;
        java.lang.String itemName = null;
        float itemAverageRating = 0f;
        java.lang.String itemCookingTimeText = null;
        se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipeViewHolderModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null or zero, so text and image bindings receive
                // null and the rating stays 0f.
                if (item != null) {
                    // read item.kcalHtmlText
                    itemKcalHtmlText = item.getKcalHtmlText();
                    // read item.dietTags
                    itemDietTags = item.getDietTags();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.cookingTimeText
                    itemCookingTimeText = item.getCookingTimeText();
                    // read item.name
                    itemName = item.getName();
                    // read item.averageRating
                    itemAverageRating = item.getAverageRating();
                }


                // read item.averageRating > 0f
                boxingItemAverageRating0f = (itemAverageRating) > (androidxDatabindingEmptyDataBindingComponentItemAverageRatingFloat);


                if((dirtyFlags & 0x3L) != 0) {
                    if(boxingItemAverageRating0f) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // read item.averageRating > 0f ? View.VISIBLE : View.GONE
                boxingItemAverageRating0fViewVISIBLEViewGONE = ((boxingItemAverageRating0f) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getTextViewBindings().setHtmlText(this.caloriesLabelAtFeaturedRecipeView, itemKcalHtmlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookingTimeAtFeaturedRecipeView, itemCookingTimeText);
            this.mBindingComponent.getImageViewBindings().loadRecipeImage(this.imageAtFeaturedRecipeView, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtFeaturedRecipeView, itemName);
            // The rating is applied even when the bar is hidden, so it already holds the right
            // value once a later item makes it visible.
            this.mBindingComponent.getRatingBarBindings().setRating(this.ratingBarAtFeaturedRecipeView, itemAverageRating);
            this.ratingBarAtFeaturedRecipeView.setVisibility(boxingItemAverageRating0fViewVISIBLEViewGONE);
            this.mBindingComponent.getTagsViewBindings().updateTags(this.tagsViewAtFeaturedRecipeView, itemDietTags);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind; the same listener object serves every item because
            // it reads mItem at click time.
            this.rootLayout.setOnClickListener(this.mClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipeViewHolderModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is copied to a local first, and a tap with no item bound is ignored; sourceId is
        // not consulted because only listener 1 exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind, including the click listener
        flag 2 (0x4L): item.averageRating > 0f is false
        flag 3 (0x8L): item.averageRating > 0f is true
    flag mapping end*/
}
