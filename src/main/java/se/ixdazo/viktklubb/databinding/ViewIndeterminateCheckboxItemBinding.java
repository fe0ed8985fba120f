/*
 * Abstract base binding exposing one IndeterminateCheckBox view reference and a protected
 * IndeterminateCheckboxVHM slot; the subclass supplies the view through the constructor and fills
 * in the model in setItem.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.buildware.widget.indeterm.IndeterminateCheckBox;

import se.ixdazo.viktklubb.core.databinding.IndeterminateCheckboxVHM;

public abstract class ViewIndeterminateCheckboxItemBinding extends ViewDataBinding {

    public final IndeterminateCheckBox labelAtLogbookCalendarButton;

    protected IndeterminateCheckboxVHM mItem;

    protected ViewIndeterminateCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IndeterminateCheckBox labelAtLogbookCalendarButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelAtLogbookCalendarButton = labelAtLogbookCalendarButton;
    }
  }
