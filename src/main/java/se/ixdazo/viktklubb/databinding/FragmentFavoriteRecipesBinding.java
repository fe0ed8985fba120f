/*
 * Exposes typed references to the views of the favourite-recipes layout, namely the refresh
 * container, list, empty placeholder, error view and progress indicator, together with the bound
 * FavoriteRecipesViewModel. inflate passes fragment_favorite_recipes to
 * ViewDataBinding.inflateInternal. FragmentFavoriteRecipesBindingImpl fills these fields and
 * pushes the model's LiveData values into the views. The view model is set after inflation; before
 * that, getViewModel returns null.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.ixdazo.viktklubb.core.view.ProgressIndicatorView;
import se.ixdazo.viktklubb.core.view.SwitcherSwipeRefreshLayout;
import se.ixdazo.viktklubb.core.view.error.ErrorView;
import se.ixdazo.viktklubb.features.recipes.favorite.FavoriteRecipesViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentFavoriteRecipesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyViewAtFavoriteRecipesFragment;
    @NonNull
    public final TextView emptyViewTitleAtFavoriteRecipesFragment;
    @NonNull
    public final ErrorView errorViewAtFavouriteRecipesFragment;
    @NonNull
    public final ImageView icCarrotFirst;
    @NonNull
    public final ImageView icCarrotSecond;
    @NonNull
    public final ImageView icCarrotThird;
    @NonNull
    public final LinearLayout lineFirst;
    @NonNull
    public final ProgressIndicatorView progressViewAtFavouriteRecipesFragment;
    @NonNull
    public final SwitcherSwipeRefreshLayout ptrAtFavoriteRecipesFragment;
    @NonNull
    public final RecyclerView recyclerViewAtFavoriteRecipesFragment;
    /**
     * The subclass reads this model on each rebind to fetch its LiveData. While it is null, every
     * bound visibility becomes 0, which is View.VISIBLE, and the item list and exception are
     * passed on as null.
     */
    @Bindable
    protected FavoriteRecipesViewModel mViewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes, which is 5 there.
     * The view arguments must follow the positional order the subclass casts them in.
     */
    protected FragmentFavoriteRecipesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout emptyViewAtFavoriteRecipesFragment,
            TextView emptyViewTitleAtFavoriteRecipesFragment,
            ErrorView errorViewAtFavouriteRecipesFragment, ImageView icCarrotFirst,
            ImageView icCarrotSecond, ImageView icCarrotThird, LinearLayout lineFirst,
            ProgressIndicatorView progressViewAtFavouriteRecipesFragment,
            SwitcherSwipeRefreshLayout ptrAtFavoriteRecipesFragment,
            RecyclerView recyclerViewAtFavoriteRecipesFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewAtFavoriteRecipesFragment = emptyViewAtFavoriteRecipesFragment;
        this.emptyViewTitleAtFavoriteRecipesFragment = emptyViewTitleAtFavoriteRecipesFragment;
        this.errorViewAtFavouriteRecipesFragment = errorViewAtFavouriteRecipesFragment;
        this.icCarrotFirst = icCarrotFirst;
        this.icCarrotSecond = icCarrotSecond;
        this.icCarrotThird = icCarrotThird;
        this.lineFirst = lineFirst;
        this.progressViewAtFavouriteRecipesFragment = progressViewAtFavouriteRecipesFragment;
        this.ptrAtFavoriteRecipesFragment = ptrAtFavoriteRecipesFragment;
        this.recyclerViewAtFavoriteRecipesFragment = recyclerViewAtFavoriteRecipesFragment;
    }

    /**
     * The subclass stores the model, sets dirty bit 0x20 and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FavoriteRecipesViewModel viewModel);

    @Nullable
    public FavoriteRecipesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFavoriteRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        // A default component must already be registered, because the subclass constructor
        // requires a non-null component that supplies RecyclerViewBindings and fails otherwise.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFavoriteRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add getRoot() to its
        // view hierarchy.
        return ViewDataBinding.<FragmentFavoriteRecipesBinding>inflateInternal(inflater, R.layout.fragment_favorite_recipes, null, false, component);
    }
}
