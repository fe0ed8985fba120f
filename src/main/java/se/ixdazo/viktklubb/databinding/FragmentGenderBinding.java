/*
 * Declares the binding type for the gender selection layout: it holds a guideline, the female and
 * male buttons, a headline and an icon, plus the bindable StartWeightPlanViewModel. A subclass
 * implements setViewModel, and the static inflate methods build an instance from this layout's
 * resource id.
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

@SuppressWarnings("unused")
public abstract class FragmentGenderBinding extends ViewDataBinding {

    /**
     * These view fields are final and assigned once by the constructor from the subclass's
     * bindings array, so they never change after construction.
     */
    public final Guideline centerGuideline;

    public final Button femaleButtonAtGenderFragment;

    public final TextView headlineAtGenderFragment;

    public final ImageView iconViewAtDietTypeFragment;

    public final Button maleButtonAtGenderFragment;

    /**
     * Holds the view model passed to setViewModel; getViewModel returns it, null until one is set.
     */
    @Bindable
    protected StartWeightPlanViewModel mViewModel;

    /**
     * The argument order here must match the order in which a subclass passes views from its
     * bindings array.
     */
    protected FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Guideline centerGuideline, Button femaleButtonAtGenderFragment,
                                    TextView headlineAtGenderFragment, ImageView iconViewAtDietTypeFragment,
                                    Button maleButtonAtGenderFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.femaleButtonAtGenderFragment = femaleButtonAtGenderFragment;
        this.headlineAtGenderFragment = headlineAtGenderFragment;
        this.iconViewAtDietTypeFragment = iconViewAtDietTypeFragment;
        this.maleButtonAtGenderFragment = maleButtonAtGenderFragment;
    }

    public abstract void setViewModel(@Nullable StartWeightPlanViewModel ViewModel);

    @Nullable
    public StartWeightPlanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate with the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflated with a null parent and attach set to false, so the caller attaches the root
        // view.
        return (FragmentGenderBinding) inflateInternal(inflater, R.layout.fragment_gender, null, false, component);
    }
}
