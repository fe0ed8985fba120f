/*
 * Declares the typed binding for the start waist change screen. It exposes the screen's seven
 * views as non-null fields and holds the StartWaistChangeViewModel, which a subclass binds through
 * setViewModel. The constructor only stores views the subclass has already located and passes the
 * observer slot count to the base class.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartWaistChangeBinding extends ViewDataBinding {

    @NonNull
    public final se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtStartWeightChangeActivity;
    @NonNull
    public final com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker numberPickerAtChangeStartWaist;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressAtStartWeightChangeActivity;
    @NonNull
    public final android.widget.Button registerButtonAtStartWaistChangeActivity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootViewAtStartWaistChangeActivity;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarAtStartWaistChangeActivity;
    @NonNull
    public final android.widget.TextView unitLabelAtChangeStartWaist;
    /**
     * Null until the subclass's setViewModel runs. getViewModel returns it unchanged.
     */
    protected se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel mViewModel;

    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel ViewModel);

    @Nullable
    public se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Each view argument is stored as given, with no null check. The caller must pass views that
     * match the field types and the layout.
     */
    protected ActivityStartWaistChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtStartWeightChangeActivity
        , com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker numberPickerAtChangeStartWaist
        , se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressAtStartWeightChangeActivity
        , android.widget.Button registerButtonAtStartWaistChangeActivity
        , androidx.constraintlayout.widget.ConstraintLayout rootViewAtStartWaistChangeActivity
        , androidx.appcompat.widget.Toolbar toolbarAtStartWaistChangeActivity
        , android.widget.TextView unitLabelAtChangeStartWaist
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorViewAtStartWeightChangeActivity = errorViewAtStartWeightChangeActivity;
        this.numberPickerAtChangeStartWaist = numberPickerAtChangeStartWaist;
        this.progressAtStartWeightChangeActivity = progressAtStartWeightChangeActivity;
        this.registerButtonAtStartWaistChangeActivity = registerButtonAtStartWaistChangeActivity;
        this.rootViewAtStartWaistChangeActivity = rootViewAtStartWaistChangeActivity;
        this.toolbarAtStartWaistChangeActivity = toolbarAtStartWaistChangeActivity;
        this.unitLabelAtChangeStartWaist = unitLabelAtChangeStartWaist;
    }


}
