/*
 * Holds the typed view references and the bindable view-model field for the health-consent layout,
 * and offers static inflate methods that build a binding for that layout. A subclass passes the
 * looked-up views to the constructor and implements setSharedViewModel, which writes
 * mSharedViewModel and schedules a rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentHealthConsentBinding extends ViewDataBinding {
    @NonNull
    public final TextView boilerplateAtHealthConsentFragment;

    @NonNull
    public final Button consentButton;

    @NonNull
    public final TextView content;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final View underline;

    /**
     * Written only by the subclass setter. getSharedViewModel returns it and gives null until a
     * model is set.
     */
    @Bindable
    protected HealthConsentViewModel mSharedViewModel;

    protected FragmentHealthConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView boilerplateAtHealthConsentFragment, Button consentButton, TextView content,
        Button declineButton, TextView description, TextView title, View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boilerplateAtHealthConsentFragment = boilerplateAtHealthConsentFragment;
        this.consentButton = consentButton;
        this.content = content;
        this.declineButton = declineButton;
        this.description = description;
        this.title = title;
        this.underline = underline;
    }

    public abstract void setSharedViewModel(@Nullable HealthConsentViewModel sharedViewModel);

    @Nullable
    public HealthConsentViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    @NonNull
    public static FragmentHealthConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever binding component DataBindingUtil holds as its default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthConsentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned root view to a container itself.
        return ViewDataBinding.<FragmentHealthConsentBinding>inflateInternal(inflater, R.layout.fragment_health_consent, null, false, component);
    }
}
