/*
 * Declares the start-weight screen's binding. It holds final references to the error view, weight
 * picker, progress indicator, register button, root layout and toolbar, plus the current
 * StartWeightChangeViewModel. The implementing class supplies setViewModel and does all observing
 * and rebinding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartWeightChangeBinding extends ViewDataBinding {
    @NonNull
    public final se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtStartWeightChangeActivity;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.WeightPicker kgPickerAtStartWeightChangeActivity;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressAtStartWeightChangeActivity;
    @NonNull
    public final android.widget.Button registerButtonAtStartWeightChangeActivity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootViewAtStartWeightChangeActivity;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarAtStartWeightChangeActivity;
    // variables
    protected se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel mViewModel;

    /**
     * The subclass passes in the views already found and cast. _localFieldCount tells
     * ViewDataBinding how many observable slots the subclass will use.
     */
    protected ActivityStartWeightChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtStartWeightChangeActivity
        , se.ixdazo.viktklubb.core.view.WeightPicker kgPickerAtStartWeightChangeActivity
        , se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressAtStartWeightChangeActivity
        , android.widget.Button registerButtonAtStartWeightChangeActivity
        , androidx.constraintlayout.widget.ConstraintLayout rootViewAtStartWeightChangeActivity
        , androidx.appcompat.widget.Toolbar toolbarAtStartWeightChangeActivity
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorViewAtStartWeightChangeActivity = errorViewAtStartWeightChangeActivity;
        this.kgPickerAtStartWeightChangeActivity = kgPickerAtStartWeightChangeActivity;
        this.progressAtStartWeightChangeActivity = progressAtStartWeightChangeActivity;
        this.registerButtonAtStartWeightChangeActivity = registerButtonAtStartWeightChangeActivity;
        this.rootViewAtStartWeightChangeActivity = rootViewAtStartWeightChangeActivity;
        this.toolbarAtStartWeightChangeActivity = toolbarAtStartWeightChangeActivity;
    }
    /**
     * The implementation stores the value in mViewModel and marks it for rebinding; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel viewModel);

    /**
     * Returns whatever was last set, or null before setViewModel is called or after it is given
     * null.
     */
    @Nullable
    public se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel getViewModel() {
        return mViewModel;
    }
}
