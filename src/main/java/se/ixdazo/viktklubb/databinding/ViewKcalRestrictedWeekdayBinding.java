/*
 * Base binding for one weekday row: exposes its AppCompatCheckBox as a public final field and
 * keeps the WeekdayViewHolderModel in mItem for the subclass to bind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.kcalrestricted.WeekdayViewHolderModel;

/**
 * Holds the checkbox of one weekday and the WeekdayViewHolderModel bound to it.
 */
public abstract class ViewKcalRestrictedWeekdayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxAtKcalRestrictedWeekdayView;

  @Bindable
  protected WeekdayViewHolderModel mItem;

  /**
   * The checkbox is the row's only view; the subclass maps it from slot 0, which is the root
   * itself.
   */
  protected ViewKcalRestrictedWeekdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkboxAtKcalRestrictedWeekdayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAtKcalRestrictedWeekdayView = checkboxAtKcalRestrictedWeekdayView;
  }
}
