/*
 * Holds the root LinearLayout reference and the bindable HealthConsentViewModel field for a layout
 * binding. A subclass implements setViewModel, and getViewModel returns whatever was last stored,
 * or null.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel;

public abstract class ActivityHealthConsentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootAtHealthConsentActivity;

  @Bindable
  protected HealthConsentViewModel mViewModel;

  /**
   * The root view is assigned once and stays fixed; _localFieldCount reserves the base class's
   * observer slots.
   */
  protected ActivityHealthConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootAtHealthConsentActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootAtHealthConsentActivity = rootAtHealthConsentActivity;
  }

  public abstract void setViewModel(@Nullable HealthConsentViewModel viewModel);

  @Nullable
  public HealthConsentViewModel getViewModel() {
    return mViewModel;
  }
}
