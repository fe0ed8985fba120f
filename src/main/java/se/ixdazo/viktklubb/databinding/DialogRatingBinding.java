/*
 * Base class for the rating dialog's layout binding. It holds the dialog's five views as public
 * final fields and the RatingDialogViewModel variable, which a subclass sets through setViewModel.
 * Its inflate methods create the binding from R.layout.dialog_rating without attaching it to a
 * parent.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.techbrewery.smartratingbar.SmartRatingBar;

import se.ixdazo.viktklubb.features.rating.RatingDialogViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class DialogRatingBinding extends ViewDataBinding {
  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, Button deleteButton, SmartRatingBar ratingBar,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.ratingBar = ratingBar;
    this.titleLabel = titleLabel;
  }

  public final Button cancelButton;

  public final Button confirmButton;

  public final Button deleteButton;

  public final SmartRatingBar ratingBar;

  public final TextView titleLabel;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  protected RatingDialogViewModel mViewModel;

  public abstract void setViewModel(@Nullable RatingDialogViewModel viewModel);

  @Nullable
  public RatingDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses the default component set through DataBindingUtil, which may be null.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null parent with attachToParent false means the caller must add the returned root view
      // itself.
      return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }
}
