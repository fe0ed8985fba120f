/*
 * Holds the calories track view of the fragment_logbook_kcal_track layout and the LogbookViewModel
 * shared into it. inflate calls ViewDataBinding.inflateInternal with no parent and without
 * attaching, so the caller adds the returned root. The concrete subclass passes the found view to
 * the protected constructor and implements setSharedViewModel to schedule a rebind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.logbook.LogbookViewModel;
import se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentLogbookKcalTrackBinding extends ViewDataBinding {
  @NonNull
  public final CaloriesTrackView caloriesTrackViewAtLogbookFragment;

  /**
   * Set only through the subclass's setSharedViewModel; the getter returns it as is, and it is
   * null before the first call.
   */
  @Bindable
  protected LogbookViewModel mSharedViewModel;

  protected FragmentLogbookKcalTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CaloriesTrackView caloriesTrackViewAtLogbookFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesTrackViewAtLogbookFragment = caloriesTrackViewAtLogbookFragment;
  }

  public abstract void setSharedViewModel(@Nullable LogbookViewModel sharedViewModel);

  @Nullable
  public LogbookViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentLogbookKcalTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogbookKcalTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogbookKcalTrackBinding>inflateInternal(inflater, R.layout.fragment_logbook_kcal_track, null, false, component);
  }
}
