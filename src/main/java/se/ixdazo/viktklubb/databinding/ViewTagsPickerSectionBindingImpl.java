/*
 * Keeps a tag category row with chosen tags in step with its SectionVHM. setItem records the
 * change in mDirtyFlags and requests a rebind. executeBindings snapshots and clears those flags,
 * then passes the item's name, tags and margins through DataBindingComponent adapters to the
 * headline, the root layout and the DeletableTagsFlowLayout. The change button's clicks go through
 * mCallback1 to _internalCallbackOnClick and on to the item bound at click time.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a category with chosen tags: its name, the tag chips, margins and the change button.
 */
public class ViewTagsPickerSectionBindingImpl extends ViewTagsPickerSectionBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewTagsPickerSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 tagged views: the root layout at index 0, the headline at 1, the tag flow
        // layout at 2 and the change button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTagsPickerSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the views in a different order than their indices, so index
        // 3, the change button, comes first. A wrong index here either fails the cast or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5) bindings[1]
            , (se.ixdazo.viktklubb.features.create.recipe.tags.DeletableTagsFlowLayout) bindings[2]
            );
        // All three adapters used in executeBindings are reached through mBindingComponent, so a
        // missing component is caught here, when the binding is built.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.view.BaseUnderlinedHeadline.UnderlinedHeadlineBindings.class);
        this.changeButtonAtTagsPickerSection.setTag(null);
        this.headlineAtTagsPickerSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsAtTagsPickerSection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and requests the first pass, so every view is filled even before any item
        // is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported back as not handled, so the caller can tell this layout has no
        // such variable.
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter.SectionVHM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter.SectionVHM Item) {
        this.mItem = Item;
        synchronized(this) {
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
        java.lang.String itemName = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.DeletableTagVHM> itemTags = null;
        se.ixdazo.viktklubb.core.databinding.Margins itemMargins = null;
        // A null item leaves name, tags and margins null, and those nulls are still handed to the
        // adapters on this pass.
        se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter.SectionVHM item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.tags
                        itemTags = item.getTags();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.margins
                        itemMargins = item.getMargins();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.headlineAtTagsPickerSection, itemName);
            this.mBindingComponent.getViewBindings().applyMargins(this.mboundView0, itemMargins);
            // The tags list is passed on as the item returns it. Changes inside that list reach
            // the flow layout only when a later setItem or invalidateAll triggers another pass,
            // since onFieldChange observes nothing.
            this.mBindingComponent.getDeletableTagsFlowLayoutBindings().setTags(this.tagsAtTagsPickerSection, itemTags);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.changeButtonAtTagsPickerSection.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter.SectionVHM item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem was read into a local first, so the null check and the call act on the same object
        // even if setItem runs meanwhile.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onChangeButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
