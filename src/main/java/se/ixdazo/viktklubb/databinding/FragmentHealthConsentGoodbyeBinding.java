/*
 * Holds the typed view references (one button, three text views and an underline view) and the
 * bindable view-model field for the goodbye step of the health-consent layout. Its static inflate
 * methods build a binding for that layout. A subclass supplies the views through the constructor
 * and implements setSharedViewModel to store the model and trigger a rebind.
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

public abstract class FragmentHealthConsentGoodbyeBinding extends ViewDataBinding {
    @NonNull
    public final Button consentButton;

    @NonNull
    public final TextView description1;

    @NonNull
    public final TextView description2;

    @NonNull
    public final TextView title;

    @NonNull
    public final View underline;

    /**
     * Set only through the subclass's setSharedViewModel. getSharedViewModel returns null until
     * then.
     */
    @Bindable
    protected HealthConsentViewModel mSharedViewModel;

    protected FragmentHealthConsentGoodbyeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button consentButton, TextView description1, TextView description2,
        TextView title, View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentButton = consentButton;
        this.description1 = description1;
        this.description2 = description2;
        this.title = title;
        this.underline = underline;
    }

    public abstract void setSharedViewModel(@Nullable HealthConsentViewModel sharedViewModel);

    @Nullable
    public HealthConsentViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    @NonNull
    public static FragmentHealthConsentGoodbyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthConsentGoodbyeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent and not attached, so the caller adds the returned
        // root to a container. The one-argument overload passes DataBindingUtil's default
        // component.
        return ViewDataBinding.<FragmentHealthConsentGoodbyeBinding>inflateInternal(inflater, R.layout.fragment_health_consent_goodbye, null, false, component);
    }
}
