/*
 * Holds typed references to the views of the diet-type layout and the StartWeightPlanViewModel
 * bound to it, so a screen can reach the headline, icon, two diet buttons and their labels without
 * looking them up. The static inflate methods pass the fragment_diet_type layout to
 * ViewDataBinding.inflateInternal. A subclass such as FragmentDietTypeBindingImpl fills the fields
 * and implements setViewModel. Callers inflate first and set the view model afterwards; until then
 * getViewModel returns null.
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

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentDietTypeBinding extends ViewDataBinding {
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final TextView headlineAtDietTypeFragment;
    @NonNull
    public final ImageView iconViewAtDietTypeFragment;
    @NonNull
    public final Button kcalRestrictedDietButtonAtPickWeightPlanTypeFragment;
    @NonNull
    public final TextView kcalRestrictedDietLabelAtPickWeightPlanTypeFragment;
    @NonNull
    public final Button regularDietButtonAtPickWeightPlanTypeFragment;
    @NonNull
    public final TextView regularDietLabelAtPickWeightPlanTypeFragment;
    /**
     * The subclass reads this when a diet button is clicked, so it stays null until setViewModel
     * runs and clicks before that do nothing.
     */
    @Bindable
    protected StartWeightPlanViewModel mViewModel;

    /**
     * The subclass finds the views and passes them in, and they are kept in final fields. The
     * order of the view arguments must match the subclass call, because there each one is cast
     * from a fixed slot of a bindings array.
     */
    protected FragmentDietTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline centerGuideline, TextView headlineAtDietTypeFragment,
            ImageView iconViewAtDietTypeFragment,
            Button kcalRestrictedDietButtonAtPickWeightPlanTypeFragment,
            TextView kcalRestrictedDietLabelAtPickWeightPlanTypeFragment,
            Button regularDietButtonAtPickWeightPlanTypeFragment,
            TextView regularDietLabelAtPickWeightPlanTypeFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.headlineAtDietTypeFragment = headlineAtDietTypeFragment;
        this.iconViewAtDietTypeFragment = iconViewAtDietTypeFragment;
        this.kcalRestrictedDietButtonAtPickWeightPlanTypeFragment = kcalRestrictedDietButtonAtPickWeightPlanTypeFragment;
        this.kcalRestrictedDietLabelAtPickWeightPlanTypeFragment = kcalRestrictedDietLabelAtPickWeightPlanTypeFragment;
        this.regularDietButtonAtPickWeightPlanTypeFragment = regularDietButtonAtPickWeightPlanTypeFragment;
        this.regularDietLabelAtPickWeightPlanTypeFragment = regularDietLabelAtPickWeightPlanTypeFragment;
    }

    /**
     * Implemented by the subclass, which stores the model, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable StartWeightPlanViewModel viewModel);

    @Nullable
    public StartWeightPlanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDietTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component, which is null unless one was registered
        // globally through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDietTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // to its container itself, for example by returning getRoot() from a fragment.
        return ViewDataBinding.<FragmentDietTypeBinding>inflateInternal(inflater, R.layout.fragment_diet_type, null, false, component);
    }
}
