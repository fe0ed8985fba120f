/*
 * Holds the single KeyboardDismissingRecyclerView of the favourite-foodstuffs layout together with
 * the bound FavouriteFoodstuffsViewModel. inflate passes fragment_favourite_foodstuffs to
 * ViewDataBinding.inflateInternal with no parent. A subclass implements setViewModel and any view
 * updates. Callers set the model after inflating; before that, getViewModel returns null.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView;
import se.ixdazo.viktklubb.features.search.favourites.FavouriteFoodstuffsViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentFavouriteFoodstuffsBinding extends ViewDataBinding {
    @NonNull
    public final KeyboardDismissingRecyclerView recyclerViewAtFavouriteFoodstuffsFragment;
    /**
     * This stays null until setViewModel is called on the subclass.
     */
    @Bindable
    protected FavouriteFoodstuffsViewModel mViewModel;

    /**
     * The subclass supplies _localFieldCount, the number of observable fields it tracks, and the
     * located recycler view.
     */
    protected FragmentFavouriteFoodstuffsBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            KeyboardDismissingRecyclerView recyclerViewAtFavouriteFoodstuffsFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewAtFavouriteFoodstuffsFragment = recyclerViewAtFavouriteFoodstuffsFragment;
    }

    public abstract void setViewModel(@Nullable FavouriteFoodstuffsViewModel viewModel);

    @Nullable
    public FavouriteFoodstuffsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFavouriteFoodstuffsBinding inflate(@NonNull LayoutInflater inflater) {
        // Relies on the default component from DataBindingUtil, which stays null if none was
        // registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFavouriteFoodstuffsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFavouriteFoodstuffsBinding>inflateInternal(inflater, R.layout.fragment_favourite_foodstuffs, null, false, component);
    }
}
