/*
 * Abstract holder for the grams-per-unit field row, exposing no views and declaring only the
 * bindable mItem model, which ViewCreateFoodstuffGramsPerUnitBindingImpl reads and writes user
 * text back into.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter;

@SuppressWarnings("deprecation")
public abstract class ViewCreateFoodstuffGramsPerUnitBinding extends ViewDataBinding {
  @Bindable
  protected FoodstuffCreatorAdapter.GramsPerUnitVHM mItem;

  protected ViewCreateFoodstuffGramsPerUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
