/*
 * Declares the views of the external-activity screen as public final fields and holds the
 * ExternalActivityViewModel shown on it; a subclass implements setViewModel and fills the fields
 * through the protected constructor.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.view.TransparentToolbar;
import se.ixdazo.viktklubb.features.googlefit.ExternalActivityViewModel;

public abstract class ActivityExternalActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView importedViaLabelAtExternalActivityActivity;
    @NonNull
    public final LinearLayout rootAtExternalActivityActivity;
    @NonNull
    public final ImageView sourceAppIconAtExternalActivityActivity;
    @NonNull
    public final TextView sourceAppNameLabelAtExternalActivityActivity;
    @NonNull
    public final TransparentToolbar toolbarAtLogRecipeActivity;
    @Bindable
    protected ExternalActivityViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments are stored as given, with no null check.
     */
    protected ActivityExternalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView importedViaLabelAtExternalActivityActivity, LinearLayout rootAtExternalActivityActivity,
        ImageView sourceAppIconAtExternalActivityActivity,
        TextView sourceAppNameLabelAtExternalActivityActivity, TransparentToolbar toolbarAtLogRecipeActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.importedViaLabelAtExternalActivityActivity = importedViaLabelAtExternalActivityActivity;
        this.rootAtExternalActivityActivity = rootAtExternalActivityActivity;
        this.sourceAppIconAtExternalActivityActivity = sourceAppIconAtExternalActivityActivity;
        this.sourceAppNameLabelAtExternalActivityActivity = sourceAppNameLabelAtExternalActivityActivity;
        this.toolbarAtLogRecipeActivity = toolbarAtLogRecipeActivity;
    }

    /**
     * Left to the subclass, which decides how a new model leads to rebinding; null is allowed by
     * the annotation.
     */
    public abstract void setViewModel(@Nullable ExternalActivityViewModel viewModel);

    /**
     * Returns null until a subclass has stored a model.
     */
    @Nullable
    public ExternalActivityViewModel getViewModel() {
        return mViewModel;
    }

}
