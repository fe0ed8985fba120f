/*
 * Exposes the are-you-sure consent screen's buttons, texts and divider view as final fields, plus
 * a nullable shared HealthConsentViewModel slot that a subclass fills through setSharedViewModel.
 * The static inflate methods create the layout without a parent, using the default binding
 * component unless one is given.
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

public abstract class FragmentHealthConsentAreYouSureBinding extends ViewDataBinding {
  @NonNull
  public final Button consentButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underline;

  /**
   * Stays null until setSharedViewModel is called; getSharedViewModel returns it as is.
   */
  @Bindable
  protected HealthConsentViewModel mSharedViewModel;

  protected FragmentHealthConsentAreYouSureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button consentButton, Button declineButton, TextView description1,
      TextView description2, TextView title, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentButton = consentButton;
    this.declineButton = declineButton;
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
  public static FragmentHealthConsentAreYouSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthConsentAreYouSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach mean the caller is responsible for placing the returned
    // root view in a hierarchy.
    return ViewDataBinding.<FragmentHealthConsentAreYouSureBinding>inflateInternal(inflater, R.layout.fragment_health_consent_are_you_sure, null, false, component);
  }
}
