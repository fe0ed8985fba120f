/*
 * Declares the tag chip binding: a public TextView field and the bindable ClickableTagVHM item,
 * which ViewClickableRecipeTagBindingImpl fills and applies to that view. The constructor stores
 * the view after handing the rest to ViewDataBinding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.ClickableTagVHM;

public abstract class ViewClickableRecipeTagBinding extends ViewDataBinding {
  public final TextView rootViewAtDeletableFilterView;

  @Bindable
  protected ClickableTagVHM mItem;

  protected ViewClickableRecipeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rootViewAtDeletableFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewAtDeletableFilterView = rootViewAtDeletableFilterView;
  }
}
