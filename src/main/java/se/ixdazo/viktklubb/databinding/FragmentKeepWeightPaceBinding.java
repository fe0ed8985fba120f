/*
 * Declares the typed view references and the two bindable view-model slots for the
 * keep-weight-pace layout. Concrete subclasses supply the setters, and the static inflate methods
 * create an instance from R.layout.fragment_keep_weight_pace.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.startweightplan.keepweightpace.KeepWeightPaceViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentKeepWeightPaceBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentWeightLabelAtKeepWeightPaceFragment;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtKeepWeightPaceFragment;
    @NonNull
    public final TextView headlineAtKeepWeightPaceFragment;
    @NonNull
    public final Guideline horizontalCenterGuideline;
    @NonNull
    public final ImageView iconViewAtKeepWeightPaceFragment;
    @NonNull
    public final TextView kcalLabelAtKeepWeightPaceFragment;
    @NonNull
    public final Button nextButtonAtKeepWeightPaceFragment;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressBarAtKeepWeightPaceFragment;
    @NonNull
    public final TextView warningWeightLabelAtKeepWeightPaceFragment;
    /**
     * Written by the subclass setter, which also marks the flags and requests a rebind; the getter
     * returns it as is.
     */
    @Bindable
    protected KeepWeightPaceViewModel mViewModel;
    /**
     * Kept separate from mViewModel so the screen can report progress to a view model shared
     * across the start-weight-plan flow.
     */
    @Bindable
    protected se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel mSharedViewModel;

    /**
     * Receives views already located and cast by the subclass; _localFieldCount is the number of
     * LiveData fields the subclass observes.
     */
    protected FragmentKeepWeightPaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView currentWeightLabelAtKeepWeightPaceFragment,
        se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtKeepWeightPaceFragment,
        TextView headlineAtKeepWeightPaceFragment,
        Guideline horizontalCenterGuideline, ImageView iconViewAtKeepWeightPaceFragment,
        TextView kcalLabelAtKeepWeightPaceFragment,
        Button nextButtonAtKeepWeightPaceFragment,
        se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressBarAtKeepWeightPaceFragment,
        TextView warningWeightLabelAtKeepWeightPaceFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentWeightLabelAtKeepWeightPaceFragment = currentWeightLabelAtKeepWeightPaceFragment;
        this.errorViewAtKeepWeightPaceFragment = errorViewAtKeepWeightPaceFragment;
        this.headlineAtKeepWeightPaceFragment = headlineAtKeepWeightPaceFragment;
        this.horizontalCenterGuideline = horizontalCenterGuideline;
        this.iconViewAtKeepWeightPaceFragment = iconViewAtKeepWeightPaceFragment;
        this.kcalLabelAtKeepWeightPaceFragment = kcalLabelAtKeepWeightPaceFragment;
        this.nextButtonAtKeepWeightPaceFragment = nextButtonAtKeepWeightPaceFragment;
        this.progressBarAtKeepWeightPaceFragment = progressBarAtKeepWeightPaceFragment;
        this.warningWeightLabelAtKeepWeightPaceFragment = warningWeightLabelAtKeepWeightPaceFragment;
    }

    /**
     * Implementations must store the value in mViewModel and schedule a rebind, or the views keep
     * showing stale data.
     */
    public abstract void setViewModel(@Nullable KeepWeightPaceViewModel viewModel);

    @Nullable
    public KeepWeightPaceViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel sharedViewModel);

    @Nullable
    public se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    @NonNull
    public static FragmentKeepWeightPaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeepWeightPaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentKeepWeightPaceBinding>inflateInternal(inflater, R.layout.fragment_keep_weight_pace, null, false, component);
    }
}
