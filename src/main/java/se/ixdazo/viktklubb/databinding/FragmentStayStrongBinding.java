/*
 * Declares the binding type for the stay-strong layout. It holds final references to four views
 * and a shared AchievementFlowViewModel, leaves setSharedViewModel to the concrete binding, and
 * creates instances from R.layout.fragment_stay_strong.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentStayStrongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goalBadgeView;

  @NonNull
  public final ConstraintLayout rootAtPartialAchievementFragment;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected AchievementFlowViewModel mSharedViewModel;

  protected FragmentStayStrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goalBadgeView, ConstraintLayout rootAtPartialAchievementFragment,
      TextView textView4, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalBadgeView = goalBadgeView;
    this.rootAtPartialAchievementFragment = rootAtPartialAchievementFragment;
    this.textView4 = textView4;
    this.titleLabel = titleLabel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setSharedViewModel(@Nullable AchievementFlowViewModel sharedViewModel);

  @Nullable
  public AchievementFlowViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentStayStrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStayStrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentStayStrongBinding>inflateInternal(inflater, R.layout.fragment_stay_strong, null, false, component);
  }
}
