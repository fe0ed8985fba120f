/*
 * Keeps a typed reference to the single label of a Text2 row, next to the Text2VHM it shows. In
 * ViewText2ItemBindingImpl this label is also the layout's root view.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.Text2VHM;

/**
 * Holds the label of a Text2 row and the Text2VHM bound to it.
 */
public abstract class ViewText2ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelAtText2ItemView;

  @Bindable
  protected Text2VHM mItem;

  protected ViewText2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelAtText2ItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAtText2ItemView = labelAtText2ItemView;
  }
}
