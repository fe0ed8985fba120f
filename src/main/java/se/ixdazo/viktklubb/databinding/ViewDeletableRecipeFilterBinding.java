/*
 * Holds the single text view of one removable recipe-filter chip, plus the nullable
 * DeletableFilterVHM field a concrete subclass binds into it.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.DeletableFilterVHM;

/**
 * Holds the chip of one active recipe filter and the DeletableFilterVHM bound to it.
 */
public abstract class ViewDeletableRecipeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView rootViewAtDeletableFilterView;

  @Bindable
  protected DeletableFilterVHM mItem;

  /**
   * The subclass passes the text view found at slot 0 of the inflated layout.
   */
  protected ViewDeletableRecipeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rootViewAtDeletableFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewAtDeletableFilterView = rootViewAtDeletableFilterView;
  }
}
