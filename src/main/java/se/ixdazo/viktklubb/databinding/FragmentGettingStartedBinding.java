/*
 * Declares the binding type for the getting-started layout: it holds the layout's one button and
 * the bindable StartWeightPlanViewModel, leaving setViewModel to a subclass. The static inflate
 * methods create an instance from this layout's resource id.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.loggbok.R;

@SuppressWarnings("unused")
public abstract class FragmentGettingStartedBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the subclass's bindings array.
     */
    public final Button nextButtonAtHeightFragment;

    /**
     * Set by a subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected StartWeightPlanViewModel mViewModel;

    protected FragmentGettingStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button nextButtonAtHeightFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButtonAtHeightFragment = nextButtonAtHeightFragment;
    }

    public abstract void setViewModel(@Nullable StartWeightPlanViewModel ViewModel);

    @Nullable
    public StartWeightPlanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attach set to false leaves the root view detached for the caller to
        // add.
        return (FragmentGettingStartedBinding) inflateInternal(inflater, R.layout.fragment_getting_started, null, false,
                component);
    }

}
