/*
 * Abstract binding for the copy-meal layout: it holds ten of the layout's views as non-null final
 * fields and keeps the CopyMealViewModel. A subclass builds it from views it has already found in
 * the inflated layout, then supplies setViewModel and the code that moves view-model data onto
 * these views. Callers reach the views through the fields and the model through getViewModel.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView;
import se.ixdazo.viktklubb.core.view.LabeledDropdown;
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.TransparentToolbar;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;

public abstract class ActivityCopyMealBinding extends ViewDataBinding {
    @NonNull
    public final LabeledDropdown categoriesAtCopyMealActivity;
    
    @NonNull
    public final Button copyButtonAtCopyMealActivity;
    
    @NonNull
    public final ErrorView errorViewAtCopyMealActivity;
    
    @NonNull
    public final DefaultVerticalRecyclerView itemsRecyclerViewAtCopyMealActivity;
    
    @NonNull
    public final TextView kcalAtCopyMealActivity;
    
    @NonNull
    public final TextView kcalHeaderAtCopyMealActivity;
    
    @NonNull
    public final ProgressIndicatorView progressViewAtCopyMealActivity;
    
    @NonNull
    public final ConstraintLayout rootAtCopyMealActivity;
    
    @NonNull
    public final UnderlinedHeadline5 title;
    
    @NonNull
    public final TransparentToolbar toolbarAtCopyMeaActivity;
    
    @Bindable
    protected se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel mViewModel;
    
    protected ActivityCopyMealBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , se.ixdazo.viktklubb.core.view.LabeledDropdown categoriesAtCopyMealActivity
        , android.widget.Button copyButtonAtCopyMealActivity
        , se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtCopyMealActivity
        , se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView itemsRecyclerViewAtCopyMealActivity
        , android.widget.TextView kcalAtCopyMealActivity
        , android.widget.TextView kcalHeaderAtCopyMealActivity
        , se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressViewAtCopyMealActivity
        , androidx.constraintlayout.widget.ConstraintLayout rootAtCopyMealActivity
        , se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5 title
        , se.ixdazo.viktklubb.core.view.TransparentToolbar toolbarAtCopyMeaActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesAtCopyMealActivity = categoriesAtCopyMealActivity;
        this.copyButtonAtCopyMealActivity = copyButtonAtCopyMealActivity;
        this.errorViewAtCopyMealActivity = errorViewAtCopyMealActivity;
        this.itemsRecyclerViewAtCopyMealActivity = itemsRecyclerViewAtCopyMealActivity;
        this.kcalAtCopyMealActivity = kcalAtCopyMealActivity;
        this.kcalHeaderAtCopyMealActivity = kcalHeaderAtCopyMealActivity;
        this.progressViewAtCopyMealActivity = progressViewAtCopyMealActivity;
        this.rootAtCopyMealActivity = rootAtCopyMealActivity;
        this.title = title;
        this.toolbarAtCopyMeaActivity = toolbarAtCopyMeaActivity;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind, so view updates
     * happen in a later binding pass rather than during this call.
     */
    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public se.ixdazo.viktklubb.features.logging.copy.CopyMealViewModel getViewModel() {
        return mViewModel;
    }
}
