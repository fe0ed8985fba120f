/*
 * Declares the views of the measurement reminder row (a button, its container and a title) as
 * public final fields, plus a bindable MeasurementReminderModel slot. The class is abstract, so a
 * subclass builds it and passes in the views it found in the inflated layout.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.logbook.LogbookAdapter.MeasurementReminderModel;

/**
 * Holds the views of the logbook measurement reminder and the model bound to it.
 */
public abstract class ViewLogbookMeasurementReminderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAtMeasurementReminderView;

  @NonNull
  public final ConstraintLayout containerAtMeasurementReminderView;

  @NonNull
  public final TextView titleAtMeasurementReminderView;

  @Bindable
  protected MeasurementReminderModel mItem;

  /**
   * Hands the component, root and count of observed fields to ViewDataBinding, then stores the
   * three views exactly as given.
   */
  protected ViewLogbookMeasurementReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAtMeasurementReminderView,
      ConstraintLayout containerAtMeasurementReminderView,
      TextView titleAtMeasurementReminderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAtMeasurementReminderView = buttonAtMeasurementReminderView;
    this.containerAtMeasurementReminderView = containerAtMeasurementReminderView;
    this.titleAtMeasurementReminderView = titleAtMeasurementReminderView;
  }
}
