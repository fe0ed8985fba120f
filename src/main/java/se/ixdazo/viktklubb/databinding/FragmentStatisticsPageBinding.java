/*
 * Holds a typed reference to each view of the statistics page layout, along with the
 * StatisticsPageViewModel bound to it. The views include two line charts for weight and waist,
 * each with a title header, two logging buttons, a progress indicator and a swipe-refresh
 * container around a scroll view. The constructor stores the views it receives from a subclass,
 * and that subclass also implements setViewModel. The inflate methods build the binding from
 * R.layout.fragment_statistics_page without attaching it to any parent.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.SwitcherSwipeRefreshLayout;
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline5;
import se.ixdazo.viktklubb.features.statistics.fragment.StatisticsPageViewModel;
import se.ixdazo.viktklubb.loggbok.R;

/**
 * Abstract: only the field set and the inflate entry points are fixed here, while the subclass
 * links the view model to the views.
 */
public abstract class FragmentStatisticsPageBinding extends ViewDataBinding {

  @NonNull
  public final Button logWaistButtonAtStatisticsPageFragment;

  @NonNull
  public final Button logWeightButtonAtStatisticsPageFragment;

  @NonNull
  public final ProgressIndicatorView progressBarAtStatisticsPageFragment;

  /**
   * Swipe-refresh container for the page; the scroll view field below is held separately so
   * callers can reach the scrolling content directly.
   */
  @NonNull
  public final SwitcherSwipeRefreshLayout ptrAtStatisticsPageFragment;

  @NonNull
  public final ScrollView scrollViewAtStatisticsPageFragment;

  /**
   * LineChart instances from the charting library; which data they show is set outside this class,
   * since nothing here sets chart data.
   */
  @NonNull
  public final LineChart waistChartAtStatisticsPageFragment;

  @NonNull
  public final UnderlinedHeadline5 waistChartTitleLabelAtStatisticsPageFragment;

  @NonNull
  public final LineChart weightChartAtStatisticsPageFragment;

  @NonNull
  public final UnderlinedHeadline5 weightChartTitleLabelAtStatisticsPageFragment;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected StatisticsPageViewModel mViewModel;

  protected FragmentStatisticsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button logWaistButtonAtStatisticsPageFragment,
      Button logWeightButtonAtStatisticsPageFragment, ProgressIndicatorView progressBarAtStatisticsPageFragment,
      SwitcherSwipeRefreshLayout ptrAtStatisticsPageFragment,
      ScrollView scrollViewAtStatisticsPageFragment, LineChart waistChartAtStatisticsPageFragment,
      UnderlinedHeadline5 waistChartTitleLabelAtStatisticsPageFragment,
      LineChart weightChartAtStatisticsPageFragment,
      UnderlinedHeadline5 weightChartTitleLabelAtStatisticsPageFragment) {
    // The local field count sizes the base class's table of observed fields, and it has to match
    // the observer slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.logWaistButtonAtStatisticsPageFragment = logWaistButtonAtStatisticsPageFragment;
    this.logWeightButtonAtStatisticsPageFragment = logWeightButtonAtStatisticsPageFragment;
    this.progressBarAtStatisticsPageFragment = progressBarAtStatisticsPageFragment;
    this.ptrAtStatisticsPageFragment = ptrAtStatisticsPageFragment;
    this.scrollViewAtStatisticsPageFragment = scrollViewAtStatisticsPageFragment;
    this.waistChartAtStatisticsPageFragment = waistChartAtStatisticsPageFragment;
    this.waistChartTitleLabelAtStatisticsPageFragment = waistChartTitleLabelAtStatisticsPageFragment;
    this.weightChartAtStatisticsPageFragment = weightChartAtStatisticsPageFragment;
    this.weightChartTitleLabelAtStatisticsPageFragment = weightChartTitleLabelAtStatisticsPageFragment;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind along with storing
   * the field.
   */
  public abstract void setViewModel(@Nullable StatisticsPageViewModel viewModel);

  @Nullable
  public StatisticsPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStatisticsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil, which is null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the page has no parent layout params
    // until the caller adds its root view to a container.
    return ViewDataBinding.<FragmentStatisticsPageBinding>inflateInternal(inflater, R.layout.fragment_statistics_page, null, false, bindingComponent);
  }
}
