/*
 * Concrete social-screen binding that keeps the views in step with a SocialViewModel using a
 * four-bit dirty mask. The setter, the LiveData change callbacks and invalidateAll each set a bit
 * and request a rebind. executeBindings then takes the mask and clears it under a lock. It
 * re-reads only the LiveData whose masks overlap the taken bits, re-registers observers on them
 * and pushes their lists into the two recycler views through the binding component. A click on the
 * arrow button goes through a callback object back into _internalCallbackOnClick, which forwards
 * the click to the view model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.loggbok.R;

public class FragmentSocialBindingImpl extends FragmentSocialBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 4 to 8 for views that are only looked up by id. Slots 0
     * to 3 are views tagged in the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarAtSocialFragment, 4);
        sViewsWithIds.put(R.id.collapsingToolbarAtSocialFragment, 5);
        sViewsWithIds.put(R.id.parallaxHeaderAtSocialFragment, 6);
        sViewsWithIds.put(R.id.toolbarAtSocialFragment, 7);
        sViewsWithIds.put(R.id.articlesSectionsToolbarAtSocialFragment, 8);
    }
    // views
    @NonNull
    private final se.ixdazo.viktklubb.core.view.ArrowButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the tagged views 0 to 3 plus the five id-only views 4 to 8 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the itemsData and
        // sectionsItemsData LiveData registrations.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.view.DefaultHorizontalRecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Fails at construction if no binding component was supplied, since executeBindings calls
        // getRecyclerViewBindings on it.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.RecyclerViewBindings.class);
        this.mboundView1 = (se.ixdazo.viktklubb.core.view.ArrowButton) bindings[1];
        // Clearing the tags after mapping removes the layout's binding markers from the views so
        // they do not leak to other code that reads view tags.
        this.mboundView1.setTag(null);
        this.recyclerViewAtSocialFragment.setTag(null);
        this.rootAtArticlesSectionActivity.setTag(null);
        this.sectionsRecyclerViewAtSocialFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending collapse into flag 3. That
                // flag alone forces every branch, so no work is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as a change has been recorded but executeBindings has not yet taken the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.social.SocialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.social.SocialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 overlaps both 0xd and 0xe, so a new view model re-reads both lists. It does
            // not overlap 0x8, so the click listener is not re-attached.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners observing the binding's own property 5, in addition to scheduling the
        // view rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot chosen in updateLiveDataRegistration: 0 for itemsData
        // and 1 for sectionsItemsData. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSectionsItemsData((androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelItemsData, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Returning true makes the base class
        // schedule a rebind. For example, bit 0x1 overlaps only 0xd, so only the main list is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionsItemsData(androidx.lifecycle.MutableLiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> ViewModelSectionsItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 overlaps only the 0xe mask, so a sections update leaves the main
                    // list and the click listener alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means that changes arriving during this
            // pass set fresh bits, which a later pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelItemsData = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelSectionsItemsData = null;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelItemsData1 = null;
        java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel> viewModelSectionsItemsDataGetValue = null;
        se.ixdazo.viktklubb.features.social.SocialViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<se.ixdazo.viktklubb.core.databinding.ViewHolderModel>> viewModelSectionsItemsData1 = null;

        // 0xf is the union of all four flags; when it does not match, none of the LiveData is
        // read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the itemsData bit, the viewModel bit and the invalidate-all bit.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemsData
                        viewModelItemsData1 = viewModel.getItemsData();
                    }
                    // Runs even when the view model is null, so that slot 0 drops its observer on
                    // an old LiveData. In that case setItems then receives a null list.
                    updateLiveDataRegistration(0, viewModelItemsData1);


                    if (viewModelItemsData1 != null) {
                        // read viewModel.itemsData.getValue()
                        viewModelItemsData = viewModelItemsData1.getValue();
                    }
            }
            // 0xe combines the sectionsItemsData bit, the viewModel bit and the invalidate-all
            // bit.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sectionsItemsData
                        viewModelSectionsItemsData1 = viewModel.getSectionsItemsData();
                    }
                    // Re-registers slot 1 so that later sectionsItemsData changes arrive as local
                    // field 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelSectionsItemsData1);


                    if (viewModelSectionsItemsData1 != null) {
                        // read viewModel.sectionsItemsData.getValue()
                        viewModelSectionsItemsDataGetValue = viewModelSectionsItemsData1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, because the callback object never changes after
            // construction.
            this.mboundView1.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reading the view through the component's RecyclerViewBindings lets that class decide
            // how a list, possibly null, reaches the adapter.
            this.mBindingComponent.getRecyclerViewBindings().setItems(this.recyclerViewAtSocialFragment, viewModelItemsData);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mBindingComponent.getRecyclerViewBindings().setItems(this.sectionsRecyclerViewAtSocialFragment, viewModelSectionsItemsDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.social.SocialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked, because mCallback28 with id 1 is the only callback this
            // binding creates. When no view model is set, the click does nothing.
            viewModel.openCommunity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsData
        flag 1 (0x2L): viewModel.sectionsItemsData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
