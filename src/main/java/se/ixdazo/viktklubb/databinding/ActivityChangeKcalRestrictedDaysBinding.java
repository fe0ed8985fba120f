/*
 * Holds the views of the screen for changing kcal-restricted days: an error view, a progress
 * indicator, a fragment container, a root layout and a toolbar. It also holds the screen's
 * bindable ChangeKcalRestrictedDaysViewModel. The view references are final and set once by the
 * constructor. A subclass implements setViewModel, and getViewModel returns whatever mViewModel
 * holds, which is null until set.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

public abstract class ActivityChangeKcalRestrictedDaysBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtStartProgramActivity;

  @NonNull
  public final FrameLayout fragmentContainerAtKcalRestrictedDaysActivity;

  @NonNull
  public final se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressBarAtStartProgramActivity;

  @NonNull
  public final ConstraintLayout rootAtChangeKcalRestrictedDaysActivyty;

  @NonNull
  public final se.ixdazo.viktklubb.core.view.TransparentToolbar toolbarAtKcalRestrictedDaysActivity;

  @Bindable
  protected se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel mViewModel;

  protected ActivityChangeKcalRestrictedDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, se.ixdazo.viktklubb.core.view.error.ErrorView errorViewAtStartProgramActivity,
      FrameLayout fragmentContainerAtKcalRestrictedDaysActivity,
      se.ixdazo.viktklubb.core.view.ProgressIndicatorView progressBarAtStartProgramActivity,
      ConstraintLayout rootAtChangeKcalRestrictedDaysActivyty,
      se.ixdazo.viktklubb.core.view.TransparentToolbar toolbarAtKcalRestrictedDaysActivity) {
    // The local field count tells the base class how many observer slots to reserve for the
    // subclass's LiveData registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewAtStartProgramActivity = errorViewAtStartProgramActivity;
    this.fragmentContainerAtKcalRestrictedDaysActivity = fragmentContainerAtKcalRestrictedDaysActivity;
    this.progressBarAtStartProgramActivity = progressBarAtStartProgramActivity;
    this.rootAtChangeKcalRestrictedDaysActivyty = rootAtChangeKcalRestrictedDaysActivyty;
    this.toolbarAtKcalRestrictedDaysActivity = toolbarAtKcalRestrictedDaysActivity;
  }

  public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel viewModel);

  @Nullable
  public se.ixdazo.viktklubb.features.kcalrestricted.ChangeKcalRestrictedDaysViewModel getViewModel() {
    return mViewModel;
  }
}
