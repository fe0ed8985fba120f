/*
 * Declares the binding type for the foodstuff report confirmation screen. It exposes five final
 * view references (OK button, root ConstraintLayout, two TextViews and a thumb ImageView) and the
 * bindable ReportFoodstuffViewModel, leaves setViewModel to a subclass, and builds itself from
 * layout fragment_report_foodstuff_confirmation through the inflate methods.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentReportFoodstuffConfirmationBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final Button okButtonAtReportFoodstuffConfirmationFragment;

  @NonNull
  public final ConstraintLayout rootViewAtReportFoodstuffConfirmation;

  @NonNull
  public final TextView thankYouMessageAtReportFoodstuffConfirmation;

  @NonNull
  public final TextView thankYouTextViewAtReportFoodstuffConfirmation;

  @NonNull
  public final ImageView thumbUpAtReportFoodstuffConfirmationFragment;

  @Bindable
  protected ReportFoodstuffViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored
   * unchanged, so the implementing class decides which found view fills which field.
   */
  protected FragmentReportFoodstuffConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okButtonAtReportFoodstuffConfirmationFragment,
      ConstraintLayout rootViewAtReportFoodstuffConfirmation,
      TextView thankYouMessageAtReportFoodstuffConfirmation,
      TextView thankYouTextViewAtReportFoodstuffConfirmation,
      ImageView thumbUpAtReportFoodstuffConfirmationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButtonAtReportFoodstuffConfirmationFragment = okButtonAtReportFoodstuffConfirmationFragment;
    this.rootViewAtReportFoodstuffConfirmation = rootViewAtReportFoodstuffConfirmation;
    this.thankYouMessageAtReportFoodstuffConfirmation = thankYouMessageAtReportFoodstuffConfirmation;
    this.thankYouTextViewAtReportFoodstuffConfirmation = thankYouTextViewAtReportFoodstuffConfirmation;
    this.thumbUpAtReportFoodstuffConfirmationFragment = thumbUpAtReportFoodstuffConfirmationFragment;
  }

  /**
   * Abstract so the implementation can set its dirty bit and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ReportFoodstuffViewModel viewModel);

  @Nullable
  public ReportFoodstuffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportFoodstuffConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportFoodstuffConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller attaches the returned root.
    return (FragmentReportFoodstuffConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_report_foodstuff_confirmation, null, false, component);
  }
}
