/*
 * Declares the views of the height-entry screen and a bindable StartWeightPlanViewModel; the
 * concrete subclass supplies setViewModel and the binding logic. The static inflate methods create
 * the fragment_height layout and return its binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;

public abstract class FragmentHeightBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final android.widget.TextView headlineAtHeightFragment;
    @NonNull
    public final android.widget.ImageView iconViewAtHeightFragment;
    @NonNull
    public final android.widget.Button nextButtonAtHeightFragment;
    @NonNull
    public final com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker numberPickerAtHeightFragment;
    @NonNull
    public final android.widget.TextView unitLabelAtHeightFragment;
    /**
     * This is written only by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected StartWeightPlanViewModel mViewModel;

    protected FragmentHeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerGuideline
        , android.widget.TextView headlineAtHeightFragment
        , android.widget.ImageView iconViewAtHeightFragment
        , android.widget.Button nextButtonAtHeightFragment
        , com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker numberPickerAtHeightFragment
        , android.widget.TextView unitLabelAtHeightFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.headlineAtHeightFragment = headlineAtHeightFragment;
        this.iconViewAtHeightFragment = iconViewAtHeightFragment;
        this.nextButtonAtHeightFragment = nextButtonAtHeightFragment;
        this.numberPickerAtHeightFragment = numberPickerAtHeightFragment;
        this.unitLabelAtHeightFragment = unitLabelAtHeightFragment;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind so the views pick up its
     * data.
     */
    public abstract void setViewModel(@Nullable StartWeightPlanViewModel viewModel);

    @Nullable
    public StartWeightPlanViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the root view is returned unattached, and the
        // caller adds it to a container.
        return (FragmentHeightBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, se.ixdazo.viktklubb.loggbok.R.layout.fragment_height, null, false, component);
    }
}
