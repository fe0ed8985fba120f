/*
 * Base binding for a spacer row: one View reference filled by the subclass, and a protected,
 * bindable mItem that the subclass's setItem writes.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.EmptySpaceItemViewHolderModel;

/**
 * Holds the blank space of a spacer row and the EmptySpaceItemViewHolderModel bound to it.
 */
public abstract class ViewEmptySpaceItemBinding extends ViewDataBinding {
  @NonNull
  public final View spaceAtEmptySpaceItemView;

  @Bindable
  protected EmptySpaceItemViewHolderModel mItem;

  /**
   * The spacer view passed here is, in the subclass, also the layout root.
   */
  protected ViewEmptySpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spaceAtEmptySpaceItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceAtEmptySpaceItemView = spaceAtEmptySpaceItemView;
  }
}
