/*
 * Holds the weekly-insights screen's views as public final references: two ArrowButtons, a hide
 * button, the logging and mood views, the mood section and header, the root FrameLayout and the
 * toolbar. It also holds the WeeklyInsightsViewModel they bind to. The constructor assigns every
 * view field once from the views a subclass passes in. The subclass also implements setViewModel,
 * while getViewModel returns whatever is stored in mViewModel, or null if nothing has been stored.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.ArrowButton;
import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraph;
import se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView;
import se.ixdazo.viktklubb.features.profile.overview.weekvsmonth.WeekVsMonthLoggingView;
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsViewModel;

public abstract class ActivityWeeklyInsightsBinding extends ViewDataBinding {
  @NonNull
  public final ArrowButton activityLoggingStatisticsButton;

  @NonNull
  public final WeekVsMonthLoggingView activityLoggingView;

  @NonNull
  public final ArrowButton foodLoggingStatisticsButton;

  @NonNull
  public final Button hideWeeklyInsightsButton;

  @NonNull
  public final LoggingCaloriesAndActivitiesView kcalLoggingView;

  @NonNull
  public final WeeklyMoodGraph moodGraphAtWeeklyInsightsView;

  @NonNull
  public final TextView moodHeaderAtWeeklyInsightsView;

  @NonNull
  public final ConstraintLayout moodSectionAtWeeklyInsights;

  @NonNull
  public final FrameLayout rootAtWeeklyInsightsActivity;

  @NonNull
  public final Toolbar toolbarAtWeeklyInsightsActivity;

  @Bindable
  protected WeeklyInsightsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observer slots a
   * subclass may register.
   */
  protected ActivityWeeklyInsightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArrowButton activityLoggingStatisticsButton,
      WeekVsMonthLoggingView activityLoggingView, ArrowButton foodLoggingStatisticsButton,
      Button hideWeeklyInsightsButton, LoggingCaloriesAndActivitiesView kcalLoggingView,
      WeeklyMoodGraph moodGraphAtWeeklyInsightsView, TextView moodHeaderAtWeeklyInsightsView,
      ConstraintLayout moodSectionAtWeeklyInsights, FrameLayout rootAtWeeklyInsightsActivity,
      Toolbar toolbarAtWeeklyInsightsActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoggingStatisticsButton = activityLoggingStatisticsButton;
    this.activityLoggingView = activityLoggingView;
    this.foodLoggingStatisticsButton = foodLoggingStatisticsButton;
    this.hideWeeklyInsightsButton = hideWeeklyInsightsButton;
    this.kcalLoggingView = kcalLoggingView;
    this.moodGraphAtWeeklyInsightsView = moodGraphAtWeeklyInsightsView;
    this.moodHeaderAtWeeklyInsightsView = moodHeaderAtWeeklyInsightsView;
    this.moodSectionAtWeeklyInsights = moodSectionAtWeeklyInsights;
    this.rootAtWeeklyInsightsActivity = rootAtWeeklyInsightsActivity;
    this.toolbarAtWeeklyInsightsActivity = toolbarAtWeeklyInsightsActivity;
  }

  public abstract void setViewModel(WeeklyInsightsViewModel viewModel);

  /**
   * A plain read with no locking or rebind. It returns the last value assigned to mViewModel,
   * which can be newer than what the views show if executeBindings has not yet run.
   */
  public WeeklyInsightsViewModel getViewModel() {
    return mViewModel;
  }
}
