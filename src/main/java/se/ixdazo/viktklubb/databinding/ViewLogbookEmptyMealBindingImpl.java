/*
 * Fills the empty-meal logbook row from an EmptyMealModel. It shows the meal name and kcal text,
 * and drives the quick-copy section, whose visibilities, texts and Lottie animation flags each
 * come from a model getter. Taps on the meal area go to the model's onClicked, and taps on the
 * quick-copy button go to onCopyClicked. setItem raises dirty bit 0x1 and invalidateAll raises
 * 0x2; executeBindings re-reads every getter when either bit is set and attaches both listeners
 * only for 0x2. Both animation calls go through the binding component's LottieBindings, so this
 * binding cannot work without a component.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import se.ixdazo.viktklubb.core.databinding.bindings.LottieBindings;

public class ViewLogbookEmptyMealBindingImpl extends ViewLogbookEmptyMealBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 12 are views with an id but no expression; slots 0 to 8 hold the root and
        // every view that is bound or clickable.
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.plusIcon, 9);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.dividerAtLogbookEmptyMealView, 10);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.divider, 11);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.quickCopyAnimationFrame, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ViewLogbookEmptyMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indexes 0 to 12; the number must exceed the highest index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewLogbookEmptyMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Checks that a binding component was supplied, so a missing one fails at construction
        // instead of at the first getLottieBindings call in executeBindings.
        ensureBindingComponentIsNotNull(LottieBindings.class);
        this.copyContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 has no public field; it is the label that shows the copy label text and its
        // visibility.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mealContent.setTag(null);
        this.nameLabelAtLogbookEmptyActivitiesView.setTag(null);
        this.quickCopyAnimationView.setTag(null);
        this.quickCopyButton.setTag(null);
        this.quickCopyDoneLabel.setTag(null);
        this.recommendationLabelAtLogbookEmptyActivitiesView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Id 1 is for the meal area and id 2 for the quick-copy button, matching the cases in
        // _internalCallbackOnClick.
        mCallback2 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // As in the other row bindings, this assignment replaces the all-ones start value
                // with the full-refresh bit.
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
        // variable id 1 is the item
        if (1 == variableId) {
            setItem((se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyMealModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyMealModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so the listeners are still attached on the next pass.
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
            // Clearing under the lock lets a setItem that arrives mid-pass schedule another full
            // pass.
            mDirtyFlags = 0;
        }
        int itemGetCopySectionVisibility = 0;
        java.lang.String itemGetCopyLabelText = null;
        boolean itemGetPlayCopyAnimation = false;
        java.lang.String itemGetCopyDoneLabelText = null;
        int itemGetCopyButtonVisibility = 0;
        int itemGetCopyDoneLabelVisibility = 0;
        java.lang.String itemKcalText = null;
        int itemGetCopyLabelVisibility = 0;
        boolean itemGetPlayCopyDoneFadeInAnimation = false;
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyMealModel item = mItem;
        java.lang.String itemMealName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null strings, false animation
                // flags and visibility 0. Because View.VISIBLE is 0, a null item leaves the copy
                // section, button and labels visible rather than hidden.
                if (item != null) {
                    // read item.getCopySectionVisibility()
                    itemGetCopySectionVisibility = item.getCopySectionVisibility();
                    // read item.getCopyLabelText()
                    itemGetCopyLabelText = item.getCopyLabelText();
                    // read item.getPlayCopyAnimation()
                    itemGetPlayCopyAnimation = item.getPlayCopyAnimation();
                    // read item.kcalText
                    itemKcalText = item.getKcalText();
                    // read item.getCopyDoneLabelText()
                    itemGetCopyDoneLabelText = item.getCopyDoneLabelText();
                    // read item.getCopyDoneLabelVisibility()
                    itemGetCopyDoneLabelVisibility = item.getCopyDoneLabelVisibility();
                    // read item.getCopyButtonVisibility()
                    itemGetCopyButtonVisibility = item.getCopyButtonVisibility();
                    // read item.getCopyLabelVisibility()
                    itemGetCopyLabelVisibility = item.getCopyLabelVisibility();
                    // read item.getPlayCopyDoneFadeInAnimation()
                    itemGetPlayCopyDoneFadeInAnimation = item.getPlayCopyDoneFadeInAnimation();
                    // read item.mealName
                    itemMealName = item.getMealName();
                }
        }
        // All view updates run for either bit, so a new item redraws the whole row, including both
        // animation calls.
        if ((dirtyFlags & 0x3L) != 0) {

            this.copyContent.setVisibility(itemGetCopySectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetCopyLabelText);
            this.mboundView5.setVisibility(itemGetCopyLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabelAtLogbookEmptyActivitiesView, itemMealName);
            // The play flag is handed to LottieBindings on every pass; what it does with the flag
            // when the same value arrives twice is decided inside that adapter.
            this.mBindingComponent.getLottieBindings().playAnimation(this.quickCopyAnimationView, itemGetPlayCopyAnimation);
            this.quickCopyButton.setVisibility(itemGetCopyButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCopyDoneLabel, itemGetCopyDoneLabelText);
            this.quickCopyDoneLabel.setVisibility(itemGetCopyDoneLabelVisibility);
            // Runs after the done label's text and visibility have been applied in this pass.
            this.mBindingComponent.getLottieBindings().startFadeIn(this.quickCopyDoneLabel, itemGetPlayCopyDoneFadeInAnimation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationLabelAtLogbookEmptyActivitiesView, itemKcalText);
        }
        // Listeners are set only on a full refresh; they look up mItem when tapped, so a later
        // setItem keeps them correct.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mealContent.setOnClickListener(mCallback1);
            this.quickCopyButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.onClicked()
        // item.onCopyClicked()
        // item
        // item != null
        boolean itemJavaLangObjectNull = false;
        se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyMealModel item = mItem;



        // sourceId is the number each listener was built with: 1 for the meal area and 2 for the
        // copy button. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Each case null-checks its own read of mItem, so a tap with no item set is
                // ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onClicked();
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onCopyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
