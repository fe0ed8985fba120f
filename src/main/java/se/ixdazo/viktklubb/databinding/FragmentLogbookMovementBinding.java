/*
 * Holds typed references to the views of the fragment_logbook_movement layout, including a Google
 * Fit connect button and ConstraintLayout Groups that change the visibility of several views at
 * once, together with a shared LogbookViewModel. The inflate methods pass the layout to
 * ViewDataBinding.inflateInternal with no parent, so the caller attaches the returned root. The
 * concrete subclass supplies the found views to the protected constructor, which stores them in
 * final fields, and implements setSharedViewModel.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.ixdazo.viktklubb.features.logbook.LogbookViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentLogbookMovementBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Button connectGoogleFitButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LinearLayout distance;

  @NonNull
  public final ImageView googleFitLogo;

  @NonNull
  public final Group googleFitNotConnectedGroup;

  @NonNull
  public final TextView notConnectedInfoLabel;

  @NonNull
  public final LinearLayout steps;

  @NonNull
  public final MaterialCardView stroke;

  /**
   * Written by the subclass's setSharedViewModel; the getter returns null until that has been
   * called.
   */
  @Bindable
  protected LogbookViewModel mSharedViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will track. The views arrive
   * already cast from its mapped bindings array.
   */
  protected FragmentLogbookMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, Button connectGoogleFitButton, Group contentGroup,
      LinearLayout distance, ImageView googleFitLogo, Group googleFitNotConnectedGroup,
      TextView notConnectedInfoLabel, LinearLayout steps, MaterialCardView stroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.connectGoogleFitButton = connectGoogleFitButton;
    this.contentGroup = contentGroup;
    this.distance = distance;
    this.googleFitLogo = googleFitLogo;
    this.googleFitNotConnectedGroup = googleFitNotConnectedGroup;
    this.notConnectedInfoLabel = notConnectedInfoLabel;
    this.steps = steps;
    this.stroke = stroke;
  }

  public abstract void setSharedViewModel(@Nullable LogbookViewModel sharedViewModel);

  @Nullable
  public LogbookViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentLogbookMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogbookMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent supplies layout params, so the caller
    // must add the root view to a container.
    return ViewDataBinding.<FragmentLogbookMovementBinding>inflateInternal(inflater, R.layout.fragment_logbook_movement, null, false, component);
  }
}
