/*
 * Binds the logbook movement layout to a shared LogbookViewModel. It fills two underlined
 * headlines with steps and distance text, shows a not-connected message, and switches between a
 * content group and a not-connected group from the movement model's Google Fit flag. Setting the
 * view model, or a change in any of its four observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views whose bits are set. The connect button's click goes through mCallback30
 * to _internalCallbackOnClick, which calls connectGoogleFitFromCarousel when a view model is set.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.core.view.BaseUnderlinedHeadline;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentLogbookMovementBindingImpl extends FragmentLogbookMovementBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take part in no binding expression are placed at slots 7 to 11 of the
        // bindings array. Slots 0 to 6 hold the views that do have bindings, and the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stroke, 7);
        sViewsWithIds.put(R.id.steps, 8);
        sViewsWithIds.put(R.id.distance, 9);
        sViewsWithIds.put(R.id.centerGuideline, 10);
        sViewsWithIds.put(R.id.googleFitLogo, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline3 mboundView1;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline3 mboundView2;
    // listeners
    private final OnClickListener mCallback30;

    public FragmentLogbookMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLogbookMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of locally observed fields, one for each LiveData slot 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        // Requires the binding component to supply UnderlinedHeadlineBindings, because
        // executeBindings sets both headline texts through it.
        ensureBindingComponentIsNotNull(BaseUnderlinedHeadline.UnderlinedHeadlineBindings.class);
        this.connectGoogleFitButton.setTag(null);
        this.contentGroup.setTag(null);
        this.googleFitNotConnectedGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline3) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline3) bindings[2];
        this.mboundView2.setTag(null);
        this.notConnectedInfoLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listener and sets
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough to rebind everything, because every mask tested in
                // executeBindings includes 0x20. For example, 0x20 & 0x34 is nonzero, so the steps
                // headline is refreshed.
                mDirtyFlags = 0x20L;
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
        // Only variable id 4 is accepted. Any other id returns false, so the caller can tell the
        // variable was not applied.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.logbook.LogbookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.logbook.LogbookViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Every field mask (0x31, 0x32, 0x34, 0x38) includes 0x10. A new view model therefore
            // re-reads all four LiveData and moves every observer to its values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and each slot
        // maps to one dirty bit from 0x1 to 0x8. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelNotConnectedTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelMovementData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.carousel.MovementModel>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelStepsTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSharedViewModelDistanceTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelNotConnectedTextData(androidx.lifecycle.MutableLiveData<java.lang.String> SharedViewModelNotConnectedTextData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the notConnectedText bit.
        // Other ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelMovementData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.carousel.MovementModel> SharedViewModelMovementData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStepsTextData(androidx.lifecycle.MutableLiveData<java.lang.String> SharedViewModelStepsTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelDistanceTextData(androidx.lifecycle.MutableLiveData<java.lang.String> SharedViewModelDistanceTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a fresh bit and schedules another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.ixdazo.viktklubb.features.logbook.LogbookViewModel sharedViewModel = mSharedViewModel;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelNotConnectedTextData = null;
        java.lang.String sharedViewModelNotConnectedTextDataGetValue = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.logbook.carousel.MovementModel> sharedViewModelMovementData = null;
        se.ixdazo.viktklubb.features.logbook.carousel.MovementModel sharedViewModelMovementDataGetValue = null;
        boolean sharedViewModelMovementDataGoogleFitConnected = false;
        int sharedViewModelMovementDataGoogleFitConnectedViewInvisibleViewVisible = 0;
        int sharedViewModelMovementDataGoogleFitConnectedViewVisibleViewInvisible = 0;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStepsTextData = null;
        java.lang.String sharedViewModelStepsTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelDistanceTextData = null;
        java.lang.String sharedViewModelDistanceTextDataGetValue = null;

        // 0x3f covers bits 0 to 5, so any pending reason leads to re-reading the view model.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (sharedViewModel != null) {
                    sharedViewModelNotConnectedTextData = sharedViewModel.getNotConnectedTextData();
                }
                // Registration runs even when the LiveData is null, so slot 0 stops observing
                // whatever a previous view model supplied.
                updateLiveDataRegistration(0, sharedViewModelNotConnectedTextData);
                if (sharedViewModelNotConnectedTextData != null) {
                    sharedViewModelNotConnectedTextDataGetValue = sharedViewModelNotConnectedTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (sharedViewModel != null) {
                    sharedViewModelMovementData = sharedViewModel.getMovementData();
                }
                updateLiveDataRegistration(1, sharedViewModelMovementData);
                if (sharedViewModelMovementData != null) {
                    sharedViewModelMovementDataGetValue = sharedViewModelMovementData.getValue();
                }
                // A null view model or null movement value leaves connected false. The content
                // group is then hidden and the not-connected group is shown.
                if (sharedViewModelMovementDataGetValue != null) {
                    sharedViewModelMovementDataGoogleFitConnected = sharedViewModelMovementDataGetValue.getGoogleFitConnected();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (sharedViewModelMovementDataGoogleFitConnected) {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // the "not connected" group is hidden while connected, the content group while not connected
                sharedViewModelMovementDataGoogleFitConnectedViewInvisibleViewVisible = sharedViewModelMovementDataGoogleFitConnected ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // With connected false, content becomes INVISIBLE and the not-connected group
                // VISIBLE. With true it is the reverse. INVISIBLE keeps each group's layout space.
                sharedViewModelMovementDataGoogleFitConnectedViewVisibleViewInvisible = !sharedViewModelMovementDataGoogleFitConnected ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (sharedViewModel != null) {
                    sharedViewModelStepsTextData = sharedViewModel.getStepsTextData();
                }
                updateLiveDataRegistration(2, sharedViewModelStepsTextData);
                if (sharedViewModelStepsTextData != null) {
                    sharedViewModelStepsTextDataGetValue = sharedViewModelStepsTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (sharedViewModel != null) {
                    sharedViewModelDistanceTextData = sharedViewModel.getDistanceTextData();
                }
                updateLiveDataRegistration(3, sharedViewModelDistanceTextData);
                if (sharedViewModelDistanceTextData != null) {
                    sharedViewModelDistanceTextDataGetValue = sharedViewModelDistanceTextData.getValue();
                }
            }
        }
        // The click listener is attached only on a full invalidation, because it never changes
        // afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.connectGoogleFitButton.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.contentGroup.setVisibility(sharedViewModelMovementDataGoogleFitConnectedViewVisibleViewInvisible);
            this.googleFitNotConnectedGroup.setVisibility(sharedViewModelMovementDataGoogleFitConnectedViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model, or no value yet, null is passed as the headline text.
            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.mboundView1, sharedViewModelStepsTextDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mBindingComponent.getUnderlinedHeadlineBindings().setHeadlineText(this.mboundView2, sharedViewModelDistanceTextDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The label receives null when the view model or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notConnectedInfoLabel, sharedViewModelNotConnectedTextDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        se.ixdazo.viktklubb.features.logbook.LogbookViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;



        // When no view model is set, the click does nothing.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {



            sharedViewModel.connectGoogleFitFromCarousel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.notConnectedTextData
        flag 1 (0x2L): sharedViewModel.movementData
        flag 2 (0x4L): sharedViewModel.stepsTextData
        flag 3 (0x8L): sharedViewModel.distanceTextData
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
