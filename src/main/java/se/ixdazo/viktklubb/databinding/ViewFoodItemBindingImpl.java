/*
 * Binds one food list row to a FoodItemViewHolderModel. A call to setItem, or a change to the
 * model's observable checked field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads those bits and pushes the name, description, image, rating,
 * visibilities and checkbox state into the views. Clicks on the row container and on the fast-log
 * button come back through _internalCallbackOnClick, which forwards them to the item that is
 * current at click time. The checkbox is two-way: its listener writes the user's choice into
 * item.checked, and that change flows back through onFieldChange. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import se.ixdazo.viktklubb.core.databinding.bindings.ImageViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ViewFoodItemBindingImpl extends ViewFoodItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 10
        // to 13 of the bindings array that mapBindings fills. The private constructor reads those
        // slots back for the guidelines and spacers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalGuidelineAtFoodItemView, 10);
        sViewsWithIds.put(R.id.imageStartMarginSpace, 11);
        sViewsWithIds.put(R.id.endMarginSpace, 12);
        sViewsWithIds.put(R.id.horizontalGuidelineAtFoodItemView, 13);
    }
    // listeners
    private final View.OnClickListener mCallback50;
    /**
     * This listener reports source id 2 and belongs to the fast-log button, while mCallback50
     * reports id 1 and belongs to the row container; _internalCallbackOnClick switches on these
     * ids.
     */
    private final View.OnClickListener mCallback51;
    // writes the checkbox state back into item.checked
    private InverseBindingListener copyCheckboxAtCheckableFoodItemViewandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The new checkbox state is read first, and if item or item.checked is null it is
            // dropped and nothing is written back.
            boolean callbackArg_0 = copyCheckboxAtCheckableFoodItemView.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel item = mItem;
            // item.checked
            androidx.databinding.ObservableField<java.lang.Boolean> itemChecked = null;
            // item.checked != null
            boolean itemCheckedJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemChecked = item.getChecked();

                itemCheckedJavaLangObjectNull = (itemChecked) != (null);
                if (itemCheckedJavaLangObjectNull) {




                    // Setting the field notifies the observer registered in slot 0, so
                    // onChangeItemChecked marks flag 0x1 and the checkbox is rebound from the
                    // stored value.
                    itemChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ViewFoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, one for each view index from 0 to 13 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewFoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single slot 0 that
        // updateRegistration and onFieldChange use for item.checked.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.RatingBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Fails early when no binding component is supplied, because executeBindings loads images
        // and ratings through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        // Initial View variable setup
        this.copyCheckboxAtCheckableFoodItemView.setTag(null);
        this.descriptionLabelAtFoodItemView.setTag(null);
        this.endControls.setTag(null);
        this.fastLogButtonAtFoodItemView.setTag(null);
        this.foodItemContainer.setTag(null);
        this.imageCardAtFoodItemView.setTag(null);
        this.imageEndMarginSpace.setTag(null);
        this.imageViewAtFoodItemView.setTag(null);
        this.nameLabelAtFoodItemView.setTag(null);
        this.ratingBarAtFoodItemView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback50 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        mCallback51 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        // Marks only flag 0x4, which still matches the 0x6 and 0x7 masks in executeBindings, so
        // the first pass binds every value with the current item (even null) and also attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setItem; any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 alone makes both the 0x6 and 0x7 blocks run, so a new item rebinds every
            // value and re-registers its checked field, but the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.databinding.ObservableField<java.lang.Boolean> ItemChecked, int fieldId) {
        // Only field id 0 marks flag 0x1 and returns true so that a rebind follows; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and is handled by a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemEndControlVisibility = 0;
        boolean itemFastLogged = false;
        int itemFastLogButtonVisibility = 0;
        int itemImageViewVisibility = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        android.text.Spanned itemDescription = null;
        int itemRatingViewVisibility = 0;
        int itemCheckboxVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemChecked = null;
        java.lang.Boolean itemJavaLangObjectNullItemCheckedGet = null;
        java.lang.String itemThumbnailUrl = null;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxItemChecked = false;
        float itemRating = 0f;
        // item
        se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel item = mItem;

        // The null check sits under the widest mask because the 0x6 block below reuses its result;
        // since 0x6 is a subset of 0x7, this check has always run whenever that block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // item != null
                itemJavaLangObjectNull = (item) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null item every local keeps its default (null texts and thumbnail, visibility
            // 0, rating 0, not fast-logged), so the row is bound as empty.
            if (itemJavaLangObjectNull) {


                    itemFastLogButtonVisibility = item.getFastLogButtonVisibility();
                    itemImageViewVisibility = item.getImageViewVisibility();

                    itemDescription = item.getDescription();
                    itemRatingViewVisibility = item.getRatingViewVisibility();
                    itemCheckboxVisibility = item.getCheckboxVisibility();
                    itemName = item.getName();
                    itemThumbnailUrl = item.getThumbnailUrl();
                    itemFastLogged = item.isFastLogged();
                    itemRating = item.getRating();
                    itemEndControlVisibility = item.getEndControlVisibility();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                if (itemJavaLangObjectNull) {
                    // item.checked
                    itemChecked = item.getChecked();
                }
            // Moves the observer in slot 0 onto the current item's checked field, so a replaced
            // item's field no longer triggers rebinds; with a null item or field, nothing is
            // observed in that slot.
            updateRegistration(0, itemChecked);


                if ((itemChecked) != (null)) {
                    // read item.checked.get()
                    itemJavaLangObjectNullItemCheckedGet = itemChecked.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked != null? item.checked.get() : null)
                AndroidxDatabindingViewDataBindingSafeUnboxItemChecked = androidx.databinding.ViewDataBinding.safeUnbox(itemJavaLangObjectNullItemCheckedGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This also runs for flag 0x1 alone: for example, dirtyFlags 0x1 after a checkbox
            // write-back skips the 0x6 block and only sets the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.copyCheckboxAtCheckableFoodItemView, AndroidxDatabindingViewDataBindingSafeUnboxItemChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.copyCheckboxAtCheckableFoodItemView.setVisibility(itemCheckboxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtFoodItemView, itemDescription);
            this.endControls.setVisibility(itemEndControlVisibility);
            this.fastLogButtonAtFoodItemView.setVisibility(itemFastLogButtonVisibility);
            this.fastLogButtonAtFoodItemView.setSelected(itemFastLogged);
            this.imageCardAtFoodItemView.setVisibility(itemImageViewVisibility);
            this.imageEndMarginSpace.setVisibility(itemImageViewVisibility);
            this.mBindingComponent.getImageViewBindings().loadRecipeImage(this.imageViewAtFoodItemView, itemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtFoodItemView, itemName);
            this.ratingBarAtFoodItemView.setVisibility(itemRatingViewVisibility);
            this.mBindingComponent.getRatingBarBindings().setRating(this.ratingBarAtFoodItemView, itemRating);
        }
        // Listeners are attached only on a full invalidation (flag 0x4), since they hold no item
        // and read mItem when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.copyCheckboxAtCheckableFoodItemView, (null), copyCheckboxAtCheckableFoodItemViewandroidCheckedAttrChanged);
            this.fastLogButtonAtFoodItemView.setOnClickListener(mCallback51);
            this.foodItemContainer.setOnClickListener(mCallback50);
        }
    }
    /**
     * Reads mItem when the click happens, so a click after setItem reaches the new item; with a
     * null item the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        switch(sourceId) {
            case 2: {
                // item.onFastLogButtonClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onFastLogButtonClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // item.onItemClicked(callbackArg_0)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onItemClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checked
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
