/*
 * Abstract base binding whose only view reference is one TextView, plus a protected slot for the
 * Headline5ViewHolderModel that a subclass fills in setItem and reads when it binds.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.core.databinding.Headline5ViewHolderModel;

public abstract class ViewHeadline5ItemBinding extends ViewDataBinding {

    public final TextView labelAtLogbookCalendarButton;

    protected Headline5ViewHolderModel mItem;

    protected ViewHeadline5ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelAtLogbookCalendarButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelAtLogbookCalendarButton = labelAtLogbookCalendarButton;
    }
  }
