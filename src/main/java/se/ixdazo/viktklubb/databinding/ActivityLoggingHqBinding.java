/*
 * Abstract binding for a logging screen layout that holds fixed references to its views, among
 * them a recycler list, a search field, a categories dropdown and a toolbar. It also holds a
 * bindable LoggingHqViewModel field; a subclass must supply the setter, while the getter here
 * simply returns the field.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityLoggingHqBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView buttonBarAtLoggingHqActivity;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.ToolbarCategoriesDropdown categoriesDropdownAtLoggingHqActivity;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView recyclerViewAtLoggingHqActivity;
    @NonNull
    public final android.widget.LinearLayout rootViewAtLoggingHqActivity;
    @NonNull
    public final se.ixdazo.viktklubb.core.view.SearchField searchViewAtLoggingHqActivity;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarAtLoggingHqActivity;
    @Bindable
    protected se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel mViewModel;

    /**
     * Passes the binding component, root and observable field count to ViewDataBinding, then
     * stores each view once; the references are final and stay fixed for the life of the binding.
     */
    protected ActivityLoggingHqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView buttonBarAtLoggingHqActivity
        , se.ixdazo.viktklubb.core.view.ToolbarCategoriesDropdown categoriesDropdownAtLoggingHqActivity
        , se.ixdazo.viktklubb.core.view.KeyboardDismissingRecyclerView recyclerViewAtLoggingHqActivity
        , android.widget.LinearLayout rootViewAtLoggingHqActivity
        , se.ixdazo.viktklubb.core.view.SearchField searchViewAtLoggingHqActivity
        , androidx.appcompat.widget.Toolbar toolbarAtLoggingHqActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBarAtLoggingHqActivity = buttonBarAtLoggingHqActivity;
        this.categoriesDropdownAtLoggingHqActivity = categoriesDropdownAtLoggingHqActivity;
        this.recyclerViewAtLoggingHqActivity = recyclerViewAtLoggingHqActivity;
        this.rootViewAtLoggingHqActivity = rootViewAtLoggingHqActivity;
        this.searchViewAtLoggingHqActivity = searchViewAtLoggingHqActivity;
        this.toolbarAtLoggingHqActivity = toolbarAtLoggingHqActivity;
    }

    /**
     * Left to a subclass, which decides how the views refresh; null is accepted.
     */
    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel viewModel);

    @Nullable
    public se.ixdazo.viktklubb.features.logging.hq.LoggingHqViewModel getViewModel() {
        // Returns the last stored model, which is null before any is set.
        return mViewModel;
    }

}
