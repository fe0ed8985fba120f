/*
 * Binds an article screen's views to an ArticleViewModel. Three LiveData values, an exception, a
 * progress visibility and a content visibility, drive the error view, the progress indicator, the
 * pull-to-refresh layout, the toolbar shadow and the web view. Setters and LiveData observers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and redoes
 * just the groups whose bits are set; the view-model bit and the all-bindings bit reach every
 * group. The error view's action callback is wired once and, when fired, forwards to whichever
 * view model is current.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class ActivityArticleBindingImpl extends ActivityArticleBinding implements se.ixdazo.viktklubb.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three layout ids to slots 6, 7 and 8 of the array that mapBindings fills. The size
        // 9 passed in the constructor must exceed the highest slot used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoContainerAtArticleActivity, 6);
        sViewsWithIds.put(R.id.contentAtArticleActivity, 7);
        sViewsWithIds.put(R.id.toolbarAtArticleActivity, 8);
    }
    // views
    @NonNull
    private final se.ixdazo.viktklubb.core.view.error.ErrorView mboundView4;
    @NonNull
    private final se.ixdazo.viktklubb.core.view.ProgressIndicatorView mboundView5;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback97;
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each array slot is cast to the view type
        // the base class expects, so slot numbers must stay in step with sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (se.ixdazo.viktklubb.core.view.webview.VideoEnabledWebView) bindings[2]
            );
        // Fails here, at construction, when the binding component cannot supply ErrorViewBindings,
        // instead of at the first executeBindings that calls it.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        this.mboundView4 = (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[4];
        // Clears the layout tag once the view has been located through it.
        this.mboundView4.setTag(null);
        this.mboundView5 = (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[5];
        this.mboundView5.setTag(null);
        this.ptrAtArticleActivity.setTag(null);
        this.rootAtArticleActivity.setTag(null);
        this.toolbarShadowAtArticleActivity.setTag(null);
        this.webViewAtArticleActivity.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback97 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 1);
        // Marks every binding group dirty, so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-bindings bit 0x10 is part of every mask in
                // executeBindings, so it alone makes every group run and any earlier bits add
                // nothing. Before this first call the field starts as all ones, so
                // hasPendingBindings is already true.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the field, and again after any
            // setter or observer sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this binding accepts; for any other id it returns false
        // and sets nothing.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.articles.article.ArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.articles.article.ArticleViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new model. Bit 0x8 is in all three group masks, so every LiveData is re-read and
        // re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 is exceptionData, 1
        // progressVisibilityData, 2 contentVisibilityData. Returning true asks for a rebind; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        // Only field id 0, the LiveData's own value, sets the exception bit 0x1; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        // Sets 0x2, which among the data bits only the progress mask 0x1a tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        // Sets 0x4, which selects the content group, mask 0x1c, in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change arriving while
        // views are being written then sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelContentVisibilityDataGetValueBoxed = null;
        boolean viewModelContentVisibilityDataGetValueViewModelContentVisibilityDataValueOptional = false;
        java.lang.Integer viewModelProgressVisibilityDataGetValueBoxed = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        int viewModelProgressVisibilityDataGetValue = 0;
        int viewModelContentVisibilityDataGetValue = 0;
        se.ixdazo.viktklubb.features.articles.article.ArticleViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4. When none of them is set there is nothing to read, and every
        // view write below also needs one of these bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is all bindings (0x10), view model (0x8) and exceptionData (0x1). Example: a
            // new exception posted to exceptionData sets only 0x1, so this group and setException
            // run while the progress and content groups are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    // Re-registers slot 0 on whatever LiveData the current view model returns,
                    // null included, so only that LiveData's changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelExceptionData);

                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            // 0x1a is all bindings, view model and progressVisibilityData. safeUnbox turns a null
            // view model, a null LiveData or a null value into 0, which is View.VISIBLE, so in
            // each of those cases the progress indicator is shown.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(1, viewModelProgressVisibilityData);


                    {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValueBoxed = (viewModelProgressVisibilityData != null) ? viewModelProgressVisibilityData.getValue() : null;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibilityData.getValue())
                    viewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValueBoxed);
            }
            // 0x1c is all bindings, view model and contentVisibilityData. The unboxed value feeds
            // two outputs: the visibility itself, and a boolean that is true only when the value
            // equals 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(2, viewModelContentVisibilityData);

                    {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValueBoxed = (viewModelContentVisibilityData != null) ? viewModelContentVisibilityData.getValue() : null;
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue())
                    viewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValueBoxed);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue()) == 0)
                viewModelContentVisibilityDataGetValueViewModelContentVisibilityDataValueOptional = ((viewModelContentVisibilityDataGetValue) == (0));
                // Records in the local flags which outcome the == 0 test had, as flags 5 and 6 of
                // the mapping below.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelContentVisibilityDataGetValueViewModelContentVisibilityDataValueOptional) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Passes null to setException when there is no view model, no LiveData or no value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBindingComponent.getErrorViewBindings().setException(this.mboundView4, viewModelExceptionDataGetValue);
        }
        // The click callback object never changes, so it is set only on a full invalidate, as in
        // the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBindingComponent.getErrorViewBindings().setOnActionClicked(this.mboundView4, mCallback97);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: content visibility 0 enables pull-to-refresh and shows the toolbar shadow
            // and the web view. 8 (View.GONE) disables pull-to-refresh and hides both. A null
            // value unboxes to 0 and acts like 0.
            this.ptrAtArticleActivity.setEnabled(viewModelContentVisibilityDataGetValueViewModelContentVisibilityDataValueOptional);
            this.toolbarShadowAtArticleActivity.setVisibility(viewModelContentVisibilityDataGetValue);
            this.webViewAtArticleActivity.setVisibility(viewModelContentVisibilityDataGetValue);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.ixdazo.viktklubb.features.articles.article.ArticleViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. With no view model the click does nothing.
        // sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onErrorActionClicked();
        }
        return null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.exceptionData
        flag 1 (0x2L): viewModel.progressVisibilityData
        flag 2 (0x4L): viewModel.contentVisibilityData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): viewModel.contentVisibilityData.getValue() != 0
        flag 6 (0x40L): viewModel.contentVisibilityData.getValue() == 0
    flag mapping end*/
}
