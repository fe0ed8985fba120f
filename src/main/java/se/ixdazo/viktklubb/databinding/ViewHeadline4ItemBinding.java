/*
 * Holds the single text view of a fourth-level headline row and the Headline4ViewHolderModel shown
 * in it; a subclass supplies the view and binds the model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.Headline4ViewHolderModel;

public abstract class ViewHeadline4ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelAtLogbookCalendarButton;

  /**
   * Protected and bindable, so a subclass can set it and report its changes.
   */
  @Bindable
  protected Headline4ViewHolderModel mItem;

  protected ViewHeadline4ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelAtLogbookCalendarButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAtLogbookCalendarButton = labelAtLogbookCalendarButton;
  }
}
