/*
 * Fills the recipe's cooking-time-and-rating row from its model. setItem stores the model and sets
 * dirty bit 0x1, and executeBindings then reads the model's cooking time text, margins, votes
 * text, average rating and rate-button title and applies them across eight views. Two tests drive
 * visibility. The cooking-time label, timer icon and time text show only when the time text is
 * non-null. A positive average rating shows the rating bar and hides the no-rating label, and any
 * other rating does the reverse. The rate button's listener is set only on a full invalidation and
 * forwards clicks to the current model's onRateClicked.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewRecipeCookingTimeAndRatingItemBindingImpl extends ViewRecipeCookingTimeAndRatingItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ViewRecipeCookingTimeAndRatingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: 0 root, 1 no-rating label, 2 rating bar, 3 votes label, 4 rate
        // button, 5 timer icon, 6 cooking-time title, 7 time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRecipeCookingTimeAndRatingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (se.ixdazo.viktklubb.core.view.RatingBar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Throws if no binding component was given, because executeBindings reaches ViewBindings
        // and RatingBarBindings through it.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        this.cookingTimeTitleLabel.setTag(null);
        final LinearLayout _boundView0 = (LinearLayout) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        final Button _boundView4 = (Button) bindings[4];
        this.mboundView4 = _boundView4;
        this.mboundView4.setTag(null);
        final TextView _boundView7 = (TextView) bindings[7];
        this.mboundView7 = _boundView7;
        this.mboundView7.setTag(null);
        this.noRatingLabel.setTag(null);
        this.ratingBar.setTag(null);
        this.timerIcon.setTag(null);
        this.votesLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass, which covers both the model-driven views and the
                // rate button's listener.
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
            setItem((se.ixdazo.viktklubb.features.recipe.RecipeAdapter.CookingTimeAndRatingVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.recipe.RecipeAdapter.CookingTimeAndRatingVHM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is added, so a model swap rebinds the content but leaves the listener
            // as it is.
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
            // The snapshot is taken and cleared under the lock, so a setItem during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.features.recipe.RecipeAdapter.CookingTimeAndRatingVHM item = mItem;
        java.lang.String ItemCookingTimeText = null;
        boolean ItemCookingTimeTextJavaLangObjectNull = false;
        float ItemAverageRating_float = 0;
        se.ixdazo.viktklubb.core.databinding.Margins ItemMargins = null;
        java.lang.String ItemVotesText = null;
        boolean ItemAverageRatingJavaLangFloatZero = false;
        java.lang.String ItemRateButtonTitle = null;
        int ItemCookingTimeTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int ItemAverageRatingViewGONEViewVISIBLE = 0;
        int ItemAverageRatingViewVISIBLEViewGONE = 0;

        // With no model, the time text stays null and the rating stays 0. So the time views are
        // GONE, the rating bar is GONE and the no-rating label is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.cookingTimeText
                ItemCookingTimeText = item.getCookingTimeText();
                // read item.margins
                ItemMargins = item.getMargins();
                // read item.votesText
                ItemVotesText = item.getVotesText();
                // read item.averageRating
                ItemAverageRating_float = item.getAverageRating();
                // read item.rateButtonTitle
                ItemRateButtonTitle = item.getRateButtonTitle();
            }


            // read item.cookingTimeText != null
            ItemCookingTimeTextJavaLangObjectNull = (ItemCookingTimeText) != (null);
            // read item.averageRating > 0
            ItemAverageRatingJavaLangFloatZero = (ItemAverageRating_float) > (0.0F);


            if((dirtyFlags & 0x3L) != 0) {
                if(ItemCookingTimeTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The test is strictly greater than zero. A rating of 0.0 counts as no rating, while
            // 0.5 shows the bar, and a negative rating also counts as no rating.
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemAverageRatingJavaLangFloatZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read item.cookingTimeText != null ? View.VISIBLE : View.GONE
            ItemCookingTimeTextJavaLangObjectNullViewVISIBLEViewGONE = ((ItemCookingTimeTextJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            // read item.averageRating > 0 ? View.VISIBLE : View.GONE
            ItemAverageRatingViewGONEViewVISIBLE = ((ItemAverageRatingJavaLangFloatZero) ? (View.VISIBLE) : (View.GONE));
            // read item.averageRating > 0 ? View.GONE : View.VISIBLE
            ItemAverageRatingViewVISIBLEViewGONE = ((ItemAverageRatingJavaLangFloatZero) ? (View.GONE) : (View.VISIBLE));

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same visibility value goes to the title label, the time text and the timer icon,
            // so the three always appear or vanish together.
            this.cookingTimeTitleLabel.setVisibility(ItemCookingTimeTextJavaLangObjectNullViewVISIBLEViewGONE);
            // Passes the Margins object as it is, including null when there is no model.
            this.mBindingComponent.getViewBindings().applyMargins(this.mboundView0, ItemMargins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemRateButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ItemCookingTimeText);
            this.mboundView7.setVisibility(ItemCookingTimeTextJavaLangObjectNullViewVISIBLEViewGONE);
            // The no-rating label and the rating bar get opposite values, so exactly one of them
            // is visible.
            this.noRatingLabel.setVisibility(ItemAverageRatingViewVISIBLEViewGONE);
            this.ratingBar.setVisibility(ItemAverageRatingViewGONEViewVISIBLE);
            // The rating is passed to the bar even while the bar is hidden; with no model it is 0.
            this.mBindingComponent.getRatingBarBindings().setRating(this.ratingBar, ItemAverageRating_float);
            this.timerIcon.setVisibility(ItemCookingTimeTextJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votesLabel, ItemVotesText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener depends on nothing in the model, so it is set only on a full
            // invalidation.
            this.mboundView4.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean ItemJavaLangObjectNull = false;
        se.ixdazo.viktklubb.features.recipe.RecipeAdapter.CookingTimeAndRatingVHM item = mItem;



        // The model is read when the click happens; if none is bound, the click does nothing.
        ItemJavaLangObjectNull = (item) != (null);
        if (ItemJavaLangObjectNull) {


            item.onRateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.cookingTimeText != null == false
        flag 3 (0x8L): item.cookingTimeText != null == true
        flag 4 (0x10L), flag 6 (0x40L): item.averageRating > 0 == false
        flag 5 (0x20L), flag 7 (0x80L): item.averageRating > 0 == true
    flag mapping end*/
}
