/*
 * Holds typed references to the calendar bar layout: seven weekday labels, the weekDaysBelt
 * LinearLayout and a ViewPager, plus the CalendarBarViewModel variable. Unlike the birthday and
 * delta bindings, inflate here takes a parent and an attach flag, so the bar can be inflated
 * straight into a container. The setter is left to a subclass, and the getter returns the stored
 * field.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentCalendarBarBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called.
   */
  protected CalendarBarViewModel mViewModel;

  @NonNull
  public final TextView fridayLabelAtCalendarBarFragment;

  @NonNull
  public final TextView mondayLabelAtCalendarBarFragment;

  @NonNull
  public final TextView saturdayLabelAtCalendarBarFragment;

  @NonNull
  public final TextView sundayLabelAtCalendarBarFragment;

  @NonNull
  public final TextView thursdayLabelAtCalendarBarFragment;

  @NonNull
  public final TextView tuesdayLabelAtCalendarBarFragment;

  @NonNull
  public final ViewPager viewPagerAtCalendarBarFragment;

  @NonNull
  public final TextView wednesdayLabelAtCalendarBarFragment;

  @NonNull
  public final LinearLayout weekDaysBeltAtCalendarBarFragment;

  /**
   * Each view argument is kept in a final field, so the references stay fixed for the life of the
   * binding.
   */
  protected FragmentCalendarBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fridayLabelAtCalendarBarFragment, TextView mondayLabelAtCalendarBarFragment,
      TextView saturdayLabelAtCalendarBarFragment, TextView sundayLabelAtCalendarBarFragment,
      TextView thursdayLabelAtCalendarBarFragment, TextView tuesdayLabelAtCalendarBarFragment,
      ViewPager viewPagerAtCalendarBarFragment, TextView wednesdayLabelAtCalendarBarFragment,
      LinearLayout weekDaysBeltAtCalendarBarFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fridayLabelAtCalendarBarFragment = fridayLabelAtCalendarBarFragment;
    this.mondayLabelAtCalendarBarFragment = mondayLabelAtCalendarBarFragment;
    this.saturdayLabelAtCalendarBarFragment = saturdayLabelAtCalendarBarFragment;
    this.sundayLabelAtCalendarBarFragment = sundayLabelAtCalendarBarFragment;
    this.thursdayLabelAtCalendarBarFragment = thursdayLabelAtCalendarBarFragment;
    this.tuesdayLabelAtCalendarBarFragment = tuesdayLabelAtCalendarBarFragment;
    this.viewPagerAtCalendarBarFragment = viewPagerAtCalendarBarFragment;
    this.wednesdayLabelAtCalendarBarFragment = wednesdayLabelAtCalendarBarFragment;
    this.weekDaysBeltAtCalendarBarFragment = weekDaysBeltAtCalendarBarFragment;
  }

  /**
   * A subclass decides how the model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable CalendarBarViewModel viewModel);

  @Nullable
  public CalendarBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil. A non-null parent supplies
    // layout params even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation and must not be added
    // to it again.
    return ViewDataBinding.<FragmentCalendarBarBinding>inflateInternal(inflater, R.layout.fragment_calendar_bar, parent, attachToParent, component);
  }
}
