/*
 * Declares the typed binding for the shopping list screen. It exposes the recycler view, root
 * layout and toolbar as non-null fields and holds the ShoppingListViewModel that the subclass
 * binds. The constructor stores views the subclass has already located and passes on the number of
 * LiveData slots it will observe.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShoppingListBinding extends ViewDataBinding {

    @NonNull
    public final se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView recyclerViewAtShoppingListActivity;
    @NonNull
    public final android.widget.LinearLayout rootViewAtShoppingListActivity;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.TransparentToolbar toolbarAtShoppingListActivity;
    /**
     * Assigned by the subclass's setViewModel. getViewModel returns it as is, which is null before
     * any view model is set.
     */
    protected se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel mViewModel;

    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel ViewModel);

    @Nullable
    public se.ixdazo.viktklubb.features.shoppinglist.ShoppingListViewModel getViewModel() {
        return mViewModel;
    }


    protected ActivityShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , se.ixdazo.viktklubb.core.view.DefaultVerticalRecyclerView recyclerViewAtShoppingListActivity
        , android.widget.LinearLayout rootViewAtShoppingListActivity
        , se.ixdazo.viktklubb.core.view.TransparentToolbar toolbarAtShoppingListActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewAtShoppingListActivity = recyclerViewAtShoppingListActivity;
        this.rootViewAtShoppingListActivity = rootViewAtShoppingListActivity;
        this.toolbarAtShoppingListActivity = toolbarAtShoppingListActivity;
    }


}
