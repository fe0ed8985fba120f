/*
 * Holds the single text view that forms one removable recipe-tag chip, plus the nullable
 * DeletableTagVHM field a concrete subclass binds into it.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.DeletableTagVHM;

/**
 * Holds the chip of one recipe tag and the DeletableTagVHM bound to it.
 */
public abstract class ViewDeletableRecipeTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView rootViewAtDeletableTagView;

  @Bindable
  protected DeletableTagVHM mItem;

  /**
   * The subclass passes the text view found at slot 0 of the inflated layout.
   */
  protected ViewDeletableRecipeTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rootViewAtDeletableTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewAtDeletableTagView = rootViewAtDeletableTagView;
  }
}
