/*
 * Abstract holder for the grams-per-milliliter field row: it exposes no views and declares only
 * the bindable mItem model, which ViewCreateFoodstuffGramsPerMilliliterBindingImpl reads.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorAdapter;

@SuppressWarnings("deprecation")
public abstract class ViewCreateFoodstuffGramsPerMilliliterBinding extends ViewDataBinding {
  @Bindable
  protected FoodstuffCreatorAdapter.GramsPerMilliliterVHM mItem;

  protected ViewCreateFoodstuffGramsPerMilliliterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
