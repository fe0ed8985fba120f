/*
 * Binds a headline row made of a single TextView to a Headline3ViewHolderModel. setItem marks flag
 * 0x1 and requests a rebind. executeBindings then sets the title, resolves the color resource to a
 * color, and applies the four margins from the item's Margins through the ViewBindings adapter of
 * the binding component. The model exposes no observable fields, so only setItem or invalidateAll
 * cause a rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.Headline3ViewHolderModel;
import se.ixdazo.viktklubb.core.databinding.bindings.ViewBindings;

public class ViewHeadline3ItemBindingImpl extends ViewHeadline3ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids need lookup, because the only view is the root, so the bindings array has one
        // slot.
        sViewsWithIds = null;
    }

    public ViewHeadline3ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHeadline3ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself is the label, taken from bindings[0].
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Fails early without a binding component, because the margins are set through
        // getViewBindings.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.labelAtLogbookCalendarButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, so the first pass binds with whatever item is set,
                // even null.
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
            setItem((Headline3ViewHolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Headline3ViewHolderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 also matches the 0x3 mask, so a new item reruns the whole binding.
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
        java.lang.String itemTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemTextColorResId = 0;
        int itemMarginsMarginBottom = 0;
        int itemMarginsMarginStart = 0;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.margins != null
        boolean itemMarginsJavaLangObjectNull = false;
        int itemMarginsMarginTop = 0;
        int itemMarginsMarginEnd = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemTextColorResIdAndroidxCoreContentContextCompatGetColorGetRootGetContext = 0;
        int itemTextColorResId = 0;
        // item
        se.ixdazo.viktklubb.core.databinding.Headline3ViewHolderModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // item != null
                itemJavaLangObjectNull = (item) != (null);
            // With a null item the title is null, the color resource id is 0 and the margins are
            // null, so the steps below fall back to zero values.
            if (itemJavaLangObjectNull) {


                    itemTitle = item.getTitle();
                    itemTextColorResId = item.getTextColorResId();

                    itemMargins = item.getMargins();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.textColorResId)
                androidxDatabindingViewDataBindingSafeUnboxItemTextColorResId = androidx.databinding.ViewDataBinding.safeUnbox(itemTextColorResId);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(item.textColorResId))
                if (androidxDatabindingViewDataBindingSafeUnboxItemTextColorResId != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxItemTextColorResIdAndroidxCoreContentContextCompatGetColorGetRootGetContext = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxItemTextColorResId);
                }
                itemMarginsJavaLangObjectNull = (itemMargins) != (null);
            // Null margins leave all four values at 0, so every side's margin is set to 0.
            if (itemMarginsJavaLangObjectNull) {
                    itemMarginsMarginBottom = itemMargins.getMarginBottom();
                    itemMarginsMarginStart = itemMargins.getMarginStart();
                    itemMarginsMarginTop = itemMargins.getMarginTop();
                    itemMarginsMarginEnd = itemMargins.getMarginEnd();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAtLogbookCalendarButton, itemTitle);
            this.labelAtLogbookCalendarButton.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemTextColorResIdAndroidxCoreContentContextCompatGetColorGetRootGetContext);
            // One adapter call per side, each using the value read above, applied to the label
            // through the component's ViewBindings.
            this.mBindingComponent.getViewBindings().setMarginBottom(this.labelAtLogbookCalendarButton, androidx.databinding.ViewDataBinding.safeUnbox(itemMarginsMarginBottom));
            this.mBindingComponent.getViewBindings().setMarginEnd(this.labelAtLogbookCalendarButton, androidx.databinding.ViewDataBinding.safeUnbox(itemMarginsMarginEnd));
            this.mBindingComponent.getViewBindings().setMarginStart(this.labelAtLogbookCalendarButton, androidx.databinding.ViewDataBinding.safeUnbox(itemMarginsMarginStart));
            this.mBindingComponent.getViewBindings().setMarginTop(this.labelAtLogbookCalendarButton, androidx.databinding.ViewDataBinding.safeUnbox(itemMarginsMarginTop));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
