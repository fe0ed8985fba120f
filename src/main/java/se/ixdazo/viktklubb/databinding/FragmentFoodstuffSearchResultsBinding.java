/*
 * Declares the binding type for the foodstuff search results layout: it holds that layout's one
 * KeyboardDismissingRecyclerView and the bindable FoodstuffSearchResultsViewModel, and leaves
 * setViewModel to a subclass. The static inflate methods create an instance through
 * inflateInternal using this layout's resource id.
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
import se.ixdazo.viktklubb.features.search.food.FoodstuffSearchResultsViewModel;
import se.ixdazo.viktklubb.loggbok.R;

@SuppressWarnings("unused")
public abstract class FragmentFoodstuffSearchResultsBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it always refers to the same recycler view for
     * this binding's lifetime.
     */
    @NonNull
    public final KeyboardDismissingRecyclerView recyclerViewAtFoodstuffSearchResultFragments;

    /**
     * Stored by a subclass's setViewModel; getViewModel returns it, so it is null until a view
     * model is set.
     */
    @Bindable
    protected FoodstuffSearchResultsViewModel mViewModel;

    protected FragmentFoodstuffSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    KeyboardDismissingRecyclerView recyclerViewAtFoodstuffSearchResultFragments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewAtFoodstuffSearchResultFragments = recyclerViewAtFoodstuffSearchResultFragments;
    }

    public abstract void setViewModel(@Nullable FoodstuffSearchResultsViewModel ViewModel);

    @Nullable
    public FoodstuffSearchResultsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFoodstuffSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFoodstuffSearchResultsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // A null parent and false for attach inflate the root detached, so the caller must add the
        // root view to a container itself.
        return (FragmentFoodstuffSearchResultsBinding) inflateInternal(
                inflater,
                R.layout.fragment_foodstuff_search_results,
                null,
                false,
                component
        );
    }
}
