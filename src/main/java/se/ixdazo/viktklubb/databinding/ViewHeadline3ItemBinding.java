/*
 * Holds the single text view of a third-level headline row and its Headline3ViewHolderModel; the
 * Impl subclass supplies the view and binds the title, text color and margins into it.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.Headline3ViewHolderModel;

public abstract class ViewHeadline3ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelAtLogbookCalendarButton;

  @Bindable
  protected Headline3ViewHolderModel mItem;

  protected ViewHeadline3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelAtLogbookCalendarButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAtLogbookCalendarButton = labelAtLogbookCalendarButton;
  }
}
