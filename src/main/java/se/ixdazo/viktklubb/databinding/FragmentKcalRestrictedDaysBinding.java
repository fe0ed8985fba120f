/*
 * Declares the views of the kcal-restricted-days screen: a day list, a headline, a message label
 * and a save button. It also declares two bindable view models, one shared and one screen-level,
 * whose setters the concrete subclass implements. inflate creates the
 * fragment_kcal_restricted_days layout and returns it as this binding type.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysSharedViewModel;
import se.ixdazo.viktklubb.features.kcalrestricted.KcalRestrictedDaysViewModel;

public abstract class FragmentKcalRestrictedDaysBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView daysRecyclerViewAtKcalRestrictedDaysFragment;
    @NonNull
    public final android.widget.TextView headlineAtKcalRestrictedDaysFragment;
    @NonNull
    public final android.widget.TextView messageLabelAtKcalRestrictedDaysFragment;
    @NonNull
    public final android.widget.Button saveButtonAtKcalRestrictedDaysFragment;
    /**
     * Both view-model fields are written only by the subclass setters and read back by their
     * getters; either may be null.
     */
    @Bindable
    protected KcalRestrictedDaysSharedViewModel mSharedViewModel;
    @Bindable
    protected KcalRestrictedDaysViewModel mViewModel;

    protected FragmentKcalRestrictedDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView daysRecyclerViewAtKcalRestrictedDaysFragment
        , android.widget.TextView headlineAtKcalRestrictedDaysFragment
        , android.widget.TextView messageLabelAtKcalRestrictedDaysFragment
        , android.widget.Button saveButtonAtKcalRestrictedDaysFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysRecyclerViewAtKcalRestrictedDaysFragment = daysRecyclerViewAtKcalRestrictedDaysFragment;
        this.headlineAtKcalRestrictedDaysFragment = headlineAtKcalRestrictedDaysFragment;
        this.messageLabelAtKcalRestrictedDaysFragment = messageLabelAtKcalRestrictedDaysFragment;
        this.saveButtonAtKcalRestrictedDaysFragment = saveButtonAtKcalRestrictedDaysFragment;
    }
    /**
     * Implementations store the shared model and trigger a rebind of the views that depend on it.
     */
    public abstract void setSharedViewModel(@Nullable KcalRestrictedDaysSharedViewModel sharedViewModel);

    @Nullable
    public KcalRestrictedDaysSharedViewModel getSharedViewModel() {
        return mSharedViewModel;
    }
    /**
     * Implementations store the screen-level model the same way; the two setters are independent,
     * and either can be set first.
     */
    public abstract void setViewModel(@Nullable KcalRestrictedDaysViewModel viewModel);

    @Nullable
    public KcalRestrictedDaysViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentKcalRestrictedDaysBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component registered with DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKcalRestrictedDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and left unattached, so the caller must add the
        // returned binding's root to its container.
        return (FragmentKcalRestrictedDaysBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, se.ixdazo.viktklubb.loggbok.R.layout.fragment_kcal_restricted_days, null, false, component);
    }
}
