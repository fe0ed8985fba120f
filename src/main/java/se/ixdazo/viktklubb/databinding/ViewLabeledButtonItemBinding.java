/*
 * Base binding for a row with a MaterialButton and a TextView, both exposed as public final
 * fields, and a LabeledButtonVHM kept in mItem for a subclass to bind.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM;

/**
 * Holds the label and button of a labeled-button row and the LabeledButtonVHM bound to it.
 */
public abstract class ViewLabeledButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAtShowMoreView;

  @NonNull
  public final TextView labelAtShowMoreView;

  @Bindable
  protected LabeledButtonVHM mItem;

  /**
   * The views are stored exactly as passed; the local field count goes to ViewDataBinding.
   */
  protected ViewLabeledButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAtShowMoreView, TextView labelAtShowMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAtShowMoreView = buttonAtShowMoreView;
    this.labelAtShowMoreView = labelAtShowMoreView;
  }
}
