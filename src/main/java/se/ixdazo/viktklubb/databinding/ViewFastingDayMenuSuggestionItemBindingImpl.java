/*
 * Binds the fasting suggestions card: the root's background colour from the item, and one click
 * listener per button. The class acts as the Listener for three OnClickListener objects, each
 * built with this and a source id. _internalCallbackOnClick, the Listener method, switches on that
 * id, reads mItem at that moment and runs the matching Kotlin Function0 from it. The colour
 * follows mDirtyFlags like the other bindings, while listeners are attached only when bit 0x2 is
 * set, since they hold no item themselves.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the fasting day suggestions card: its background colour and three buttons that run the
 * model's read-more, handpicked-recipes and snacks actions.
 */
public class ViewFastingDayMenuSuggestionItemBindingImpl extends ViewFastingDayMenuSuggestionItemBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 goes on the handpicked-recipes button and mCallback3 on the snacks button; all
     * three listeners are created once in the constructor and reused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewFastingDayMenuSuggestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root at index 0, read-more at 1, handpicked recipes at 2 and
        // snacks at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFastingDayMenuSuggestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Fails at construction without a DataBindingComponent, since the colour is set through
        // its ViewBindings.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings.class);
        this.handpickedRecipesButtonAtFastingDayMenuSuggestionView.setTag(null);
        this.readMoreButtonAtFastingDayMenuSuggestionView.setTag(null);
        this.rootAtFastingDayMenuSuggestionView.setTag(null);
        this.snacksButtonAtFastingDayMenuSuggestionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 3);
        // invalidateAll comes after the listeners exist, because the pass it schedules attaches
        // them under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 is what lets executeBindings reattach the click listeners;
                // setItem alone never does.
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
            setItem((se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is added, so a new item recolours the card but leaves the listeners in
            // place; they read mItem when clicked.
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
            // Swapped out under the lock, so a concurrent setItem or invalidateAll is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer itemBackgroundColor = null;
        se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null item leaves the colour null, and setBgColor still receives it.
                    if (item != null) {
                        // read item.backgroundColor
                        itemBackgroundColor = item.getBackgroundColor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mBindingComponent.getViewBindings().setBgColor(this.rootAtFastingDayMenuSuggestionView, itemBackgroundColor);
        }
        // Only a full invalidation, as in the constructor, reaches here; the listeners stay valid
        // across item changes because they hold no item.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.readMoreButtonAtFastingDayMenuSuggestionView.setOnClickListener(mCallback1);
            this.handpickedRecipesButtonAtFastingDayMenuSuggestionView.setOnClickListener(mCallback2);
            this.snacksButtonAtFastingDayMenuSuggestionView.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the OnClickListener objects in the constructor: 1 is
        // read-more, 2 is handpicked recipes, 3 is snacks; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // mItem is copied to a local once, so a setItem from another thread during the
                // click cannot swap the item between the null check and the getter.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.onReadMoreAboutDietClicked
                    kotlin.jvm.functions.Function0<kotlin.Unit> itemOnReadMoreAboutDietClicked = item.getOnReadMoreAboutDietClicked();
                    // The action itself may be null; then the click does nothing.
                    if (itemOnReadMoreAboutDietClicked != null) {
                        itemOnReadMoreAboutDietClicked.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Same pattern as case 1: a null item or a null action means the click is ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.onBrowseHandpickedRecipesClicked
                    kotlin.jvm.functions.Function0<kotlin.Unit> itemOnBrowseHandpickedRecipesClicked = item.getOnBrowseHandpickedRecipesClicked();
                    if (itemOnBrowseHandpickedRecipesClicked != null) {
                        itemOnBrowseHandpickedRecipesClicked.invoke();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // With a null item or a null snacks action nothing happens and the switch breaks.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.onBrowseSnacksClicked
                    kotlin.jvm.functions.Function0<kotlin.Unit> itemOnBrowseSnacksClicked = item.getOnBrowseSnacksClicked();
                    if (itemOnBrowseSnacksClicked != null) {
                        itemOnBrowseSnacksClicked.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
