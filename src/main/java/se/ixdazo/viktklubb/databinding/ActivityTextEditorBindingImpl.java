/*
 * Binds a text-editor screen to a TextEditorViewModel in both directions. The view model's
 * LiveData fields drive the edit text's text and hint, the toolbar's title and navigation icon,
 * and the click listeners of two buttons, while text typed into the field is written back into the
 * view model's textData. Changes are recorded as bits in mDirtyFlags, set by setViewModel,
 * invalidateAll and the LiveData change callbacks. requestRebind leads to executeBindings, which
 * reads and clears those bits and updates only the views whose bits are set. The constructor calls
 * invalidateAll, so the first pass binds every view and installs the text watcher.
 */
package se.ixdazo.viktklubb.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.ixdazo.viktklubb.core.databinding.bindings.ToolbarBindings;
import se.ixdazo.viktklubb.features.texteditor.TextEditorViewModel;

public class ActivityTextEditorBindingImpl extends ActivityTextEditorBinding {

    /**
     * There are no included layouts and no id lookup table, so mapBindings locates all five bound
     * views without an id-to-index map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Inverse listener for the text field: on each edit it copies the field's current string into
     * viewModel.textData. Nothing is written if the view model or its textData is null, so text
     * typed before a view model is set never reaches the model. The setValue call marks bit 0x2
     * through onFieldChange, which re-runs the save button's enabled check.
     */
    private InverseBindingListener textFieldAtTextEditorActivityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textData
            //         is viewModel.textData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textFieldAtTextEditorActivity);
            // viewModel
            TextEditorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textData
            MutableLiveData<String> viewModelTextData = null;
            // viewModel.textData != null
            boolean viewModelTextDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextData = viewModel.getTextData();

                viewModelTextDataJavaLangObjectNull = (viewModelTextData) != (null);
                if (viewModelTextDataJavaLangObjectNull) {




                    viewModelTextData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final ImageButton mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityTextEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, at indices 0 to 4, matching the array entries the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTextEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, ids 0 to 3. They are used by
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (Toolbar) bindings[1]
        );
        // executeBindings calls getToolbarBindings on mBindingComponent, so a component supplying
        // ToolbarBindings must exist. This check makes a missing one fail at construction rather
        // than at the first bind.
        ensureBindingComponentIsNotNull(ToolbarBindings.class);
        this.mboundView2 = (ImageButton) bindings[2];
        // Clears the tags that mapBindings used to find these views now that they are held in
        // fields.
        this.mboundView2.setTag(null);
        this.rootViewAtTextEditorActivity.setTag(null);
        this.showWeeklyInsightsButtonAtLogbookFragment.setTag(null);
        this.textFieldAtTextEditorActivity.setTag(null);
        this.toolbarAtTextEditorActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, leaving bit 0x20 alone. Every mask
            // tested in executeBindings includes 0x20, so one pass re-reads all view-model values.
            // The pass also installs the text watcher, which only this bit triggers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x20 after invalidateAll, means executeBindings still
            // has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts, and it is routed to setViewModel. Any
        // other id returns false so the caller knows it was not handled. A value of another type
        // throws ClassCastException from the cast.
        if (5 == variableId) {
            setViewModel((TextEditorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TextEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every field mask. Swapping the view model therefore makes the next
            // pass re-read each LiveData from the new model, move the four observer registrations
            // to it and rebind all listeners. A null view model unregisters the observers and sets
            // null text, hint, title, icon and listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot passed to updateLiveDataRegistration: 0 hint, 1 text,
        // 2 navigation icon, 3 title. Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHintData((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTextData((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelToolbarNavigationIconData((MutableLiveData<Drawable>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTitleTextData((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHintData(MutableLiveData<String> ViewModelHintData, int fieldId) {
        // fieldId 0 is the whole-value change reported by the LiveData observer. Only then is bit
        // 0x1 set and true returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextData(MutableLiveData<String> ViewModelTextData, int fieldId) {
        // Same pattern as the hint handler. Bit 0x2 covers both the field's text and the save
        // button's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarNavigationIconData(MutableLiveData<Drawable> ViewModelToolbarNavigationIconData, int fieldId) {
        // Marks bit 0x4, which only updates the toolbar navigation icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleTextData(MutableLiveData<String> ViewModelTitleTextData, int fieldId) {
        // Marks bit 0x8, which only updates the toolbar title.
        if (fieldId == 0) {
            synchronized (this) {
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
            // The flags are copied and cleared under the lock, and the views are updated outside
            // it. A change that arrives during the pass sets fresh bits and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelHintData = null;
        java.lang.String viewModelHintDataGetValue = null;
        MutableLiveData<String> viewModelTextData = null;
        java.lang.String viewModelTextDataGetValue = null;
        boolean java8LangStringLengthLength1 = false;
        MutableLiveData<Drawable> viewModelToolbarNavigationIconData = null;
        android.graphics.drawable.Drawable viewModelToolbarNavigationIconDataGetValue = null;
        TextEditorViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSaveClickListener = null;
        Function0<Unit> viewModelOnNavigationUpClicked = null;
        android.view.View.OnClickListener viewModelOnDeleteClickListener = null;
        MutableLiveData<String> viewModelTitleTextData = null;
        java.lang.String viewModelTitleTextDataGetValue = null;
        int java8LangStringLengthValue1 = 0;

        // 0x3f covers all six bits, so the reads run when anything is dirty. Each nested block
        // tests its own LiveData bit plus 0x10 and 0x20, so a new view model or a full
        // invalidation re-reads everything.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintData
                        viewModelHintData = viewModel.getHintData();
                    }
                    // Called even when viewModelHintData is null, which drops the observer on a
                    // previous model's hintData. Otherwise it observes the current LiveData so
                    // later changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelHintData);


                    if (viewModelHintData != null) {
                        // read viewModel.hintData.getValue()
                        viewModelHintDataGetValue = viewModelHintData.getValue();
                    }
            }
            // Reads textData and derives the save button's enabled state. A null value counts as
            // length 0: for "abc" the length is 3 and the button is enabled, while null or ""
            // gives 0 and disables it.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textData
                        viewModelTextData = viewModel.getTextData();
                    }
                    updateLiveDataRegistration(1, viewModelTextData);


                    if (viewModelTextData != null) {
                        // read viewModel.textData.getValue()
                        viewModelTextDataGetValue = viewModelTextData.getValue();
                    }


                    // read (viewModel.textData.getValue()).length()
                    java8LangStringLengthValue1 = ((viewModelTextDataGetValue)!= null)?(((java.lang.String)(viewModelTextDataGetValue)).length()):(0);



                    // read (viewModel.textData.getValue()).length() > 0
                    java8LangStringLengthLength1 = (java8LangStringLengthValue1) > (0);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarNavigationIconData
                        viewModelToolbarNavigationIconData = viewModel.getToolbarNavigationIconData();
                    }
                    updateLiveDataRegistration(2, viewModelToolbarNavigationIconData);


                    if (viewModelToolbarNavigationIconData != null) {
                        // read viewModel.toolbarNavigationIconData.getValue()
                        viewModelToolbarNavigationIconDataGetValue = viewModelToolbarNavigationIconData.getValue();
                    }
            }
            // The three listeners are plain view-model properties, not LiveData. They are
            // refreshed only when the view model changes (0x10) or on full invalidation (0x20),
            // never by bits 0 to 3.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onSaveClickListener
                        viewModelOnSaveClickListener = viewModel.getOnSaveClickListener();
                        // read viewModel.onNavigationUpClicked
                        viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                        // read viewModel.onDeleteClickListener
                        viewModelOnDeleteClickListener = viewModel.getOnDeleteClickListener();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextData
                        viewModelTitleTextData = viewModel.getTitleTextData();
                    }
                    updateLiveDataRegistration(3, viewModelTitleTextData);


                    if (viewModelTitleTextData != null) {
                        // read viewModel.titleTextData.getValue()
                        viewModelTitleTextDataGetValue = viewModelTitleTextData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The image button gets the delete listener and the MaterialButton named
            // showWeeklyInsightsButtonAtLogbookFragment gets the save listener. Toolbar navigation
            // goes through ToolbarBindings with a no-argument Kotlin callback. With a null view
            // model all three receive null.
            this.mboundView2.setOnClickListener(viewModelOnDeleteClickListener);
            this.showWeeklyInsightsButtonAtLogbookFragment.setOnClickListener(viewModelOnSaveClickListener);
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtTextEditorActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.showWeeklyInsightsButtonAtLogbookFragment.setEnabled(java8LangStringLengthLength1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFieldAtTextEditorActivity, viewModelTextDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.textFieldAtTextEditorActivity.setHint(viewModelHintDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The text watcher that calls the inverse listener is attached only on full
            // invalidation. It is installed once after construction and kept across view-model
            // changes. The before, on and after text callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFieldAtTextEditorActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textFieldAtTextEditorActivityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.toolbarAtTextEditorActivity.setNavigationIcon(viewModelToolbarNavigationIconDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.toolbarAtTextEditorActivity.setTitle(viewModelTitleTextDataGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.hintData
        flag 1 (0x2L): viewModel.textData
        flag 2 (0x4L): viewModel.toolbarNavigationIconData
        flag 3 (0x8L): viewModel.titleTextData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
