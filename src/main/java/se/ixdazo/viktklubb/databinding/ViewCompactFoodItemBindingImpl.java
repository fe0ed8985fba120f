/*
 * Pushes a CompactFoodItemVHM into the compact food row and routes the row's two clicks back to
 * it. setItem stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes the flags under the lock, reads each getter once and writes the values to the views. Bit
 * 0x2, set by invalidateAll during construction, also attaches the two click listeners on the
 * first pass. Clicks reach _internalCallbackOnClick with source id 1 for the row and 2 for the
 * fast-log button, and go to whichever item is current at that moment.
 */
package se.ixdazo.viktklubb.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ViewCompactFoodItemBindingImpl extends ViewCompactFoodItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views without a binding expression are found by id; 8, 9 and 10 are their slots in the
    // bindings array, after the tagged views in slots 0 to 7.
    sViewsWithIds.put(R.id.verticalGuidelineAtFoodItemView, 8);
    sViewsWithIds.put(R.id.imageStartMarginSpace, 9);
    sViewsWithIds.put(R.id.horizontalGuidelineAtFoodItemView, 10);
  }

  // click callbacks
  private final android.view.View.OnClickListener mCallback25;

  /**
   * Both listeners call _internalCallbackOnClick with their own source id (1 for mCallback25, 2
   * for mCallback26); they are built once and reused on every rebind.
   */
  private final android.view.View.OnClickListener mCallback26;

  // status bit flags
  private long mDirtyFlags = -1L;

  public ViewCompactFoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: eight tagged views plus the three found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ViewCompactFoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing inside the item is observed, so the views update only
    // through setItem or invalidateAll. Slots are cast in the base constructor's parameter order,
    // which differs from slot order.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageButton) bindings[6]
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
    // executeBindings reaches the ViewBindings, image and rating bar adapters through
    // mBindingComponent, so construction throws at once when no component was supplied, rather
    // than on the first rebind.
    ensureBindingComponentIsNotNull(ViewBindings.class);
    // Clears the binding tags mapBindings matched on; the id-mapped guidelines and start spacer
    // are skipped because they carry no such tag.
    this.descriptionLabelAtFoodItemView.setTag(null);
    this.fastLogButtonAtFoodItemView.setTag(null);
    this.foodItemContainer.setTag(null);
    this.imageCardAtFoodItemView.setTag(null);
    this.imageEndMarginSpace.setTag(null);
    this.imageViewAtFoodItemView.setTag(null);
    this.nameLabelAtFoodItemView.setTag(null);
    this.ratingBarAtFoodItemView.setTag(null);
    // Lets the binding be looked up later from the root view.
    setRootTag(root);
    // listeners
    mCallback25 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
    mCallback26 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
    // Replaces the initial all-ones flags with 0x2 alone and schedules the first pass, which binds
    // item defaults and attaches both click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed, including the 0x2 left by construction before
        // the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id for item; any other id returns false and leaves the binding unchanged.
    if (1 == variableId) {
      setItem((se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted: the next pass shows empty text, visibility 0 (View.VISIBLE) and rating 0,
   * and clicks are then ignored.
   */
  public void setItem(@Nullable se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers that item changed, then schedules executeBindings; several setItem calls
    // before the pass collapse into one, because bits are only ORed in.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Always false: no local field is registered, so no change source can arrive here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setItem arriving mid-pass sets fresh bits and
    // triggers another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM item = mItem;
    int itemFastLogButtonVisibility = 0;
    int itemImageViewVisibility = 0;
    Spanned itemDescription = null;
    int itemRatingViewVisibility = 0;
    java.lang.Integer itemBackgroundColor = null;
    java.lang.String itemName = null;
    java.lang.String itemThumbnailUrl = null;
    boolean itemFastLogged = false;
    float itemRating = 0f;

    // 0x3 covers an item change (0x1) or a full invalidation (0x2); both re-read all getters.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null text, color and URL,
                // visibility 0, rating 0 and not selected.
                if (item != null) {
                    // read item.fastLogButtonVisibility
                    itemFastLogButtonVisibility = item.getFastLogButtonVisibility();
                    // read item.imageViewVisibility
                    itemImageViewVisibility = item.getImageViewVisibility();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.ratingViewVisibility
                    itemRatingViewVisibility = item.getRatingViewVisibility();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                    // read item.fastLogged
                    itemFastLogged = item.isFastLogged();
                    // read item.rating
                    itemRating = item.getRating();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabelAtFoodItemView, itemDescription);
        this.fastLogButtonAtFoodItemView.setVisibility(itemFastLogButtonVisibility);
        this.fastLogButtonAtFoodItemView.setSelected(itemFastLogged);
        // The background color and thumbnail go through adapters on the binding component, which
        // receive null whenever the item or its value is null.
        mBindingComponent.getViewBindings().setBgColor(this.foodItemContainer, itemBackgroundColor);
        this.imageCardAtFoodItemView.setVisibility(itemImageViewVisibility);
        this.imageEndMarginSpace.setVisibility(itemImageViewVisibility);
        mBindingComponent.getImageViewBindings().loadRecipeImage(this.imageViewAtFoodItemView, itemThumbnailUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtFoodItemView, itemName);
        this.ratingBarAtFoodItemView.setVisibility(itemRatingViewVisibility);
        mBindingComponent.getRatingBarBindings().setRating(this.ratingBarAtFoodItemView, itemRating);
    }
    // Only a full invalidation attaches listeners; setItem leaves the existing ones in place,
    // since they read mItem at click time.
    if ((dirtyFlags & 0x2L) != 0) {

        this.fastLogButtonAtFoodItemView.setOnClickListener(mCallback26);
        this.foodItemContainer.setOnClickListener(mCallback25);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // Read at click time, so a click reaches the item bound most recently, not the one present
    // when the listener was attached.
    se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM item = mItem;



        // Source 1 is the row container and 2 the fast-log button; any other id, or a click while
        // item is null, does nothing.
        switch(sourceId) {
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onItemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onFastLogButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
