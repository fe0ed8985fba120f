package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.search.recipes.RecipeSearchEmptyStateVHM;

/**
 * Holds the info shown when no recipe matches the filters, in its default and its layout-no form.
 */
public abstract class ViewEmptyFilteredRecipesInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootAtEmptyFilteredRecipesInfoView;

  @Bindable
  protected RecipeSearchEmptyStateVHM mItem;

  protected ViewEmptyFilteredRecipesInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootAtEmptyFilteredRecipesInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootAtEmptyFilteredRecipesInfoView = rootAtEmptyFilteredRecipesInfoView;
  }
}
