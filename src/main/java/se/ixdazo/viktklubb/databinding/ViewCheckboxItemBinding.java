/*
 * Declares the checkbox row binding: one MaterialCheckBox field and the bindable CheckboxVHM item,
 * which ViewCheckboxItemBindingImpl sets and applies. The constructor stores the view after
 * passing the rest to ViewDataBinding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.CheckboxVHM;

public abstract class ViewCheckboxItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox labelAtLogbookCalendarButton;

    @Bindable
    protected CheckboxVHM mItem;

    protected ViewCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox labelAtLogbookCalendarButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelAtLogbookCalendarButton = labelAtLogbookCalendarButton;
    }
}
