/*
 * Holds typed references to the views of the Google Fit widget row in the logbook and to the
 * GoogleFitWidgetModel it shows. The row has connect, dismiss and learn-more buttons, an info
 * label, a logo and a divider. These views arrive through the protected constructor and are kept
 * in final fields for the life of the binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

public abstract class ViewLogbookGoogleFitWidgetBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button connectButtonAtLogbookGoogleFitWidget;

    public final android.widget.ImageButton dismissButtonAtLogbookGoogleFitWidget;

    public final android.view.View dividerAtLogbookGoogleFitWidget;

    public final android.widget.TextView infoLabelAtLogbookGoogleFitWidget;

    public final android.widget.Button learnMoreButtonAtLogbookGoogleFitWidget;

    public final android.widget.ImageView logoAtLogbookGoogleFitWidget;

    /**
     * The model last passed to setItem in the subclass; the buttons' click handling reads it at
     * tap time.
     */
    protected se.ixdazo.viktklubb.features.logbook.LogbookAdapter.GoogleFitWidgetModel mItem;

    protected ViewLogbookGoogleFitWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button connectButtonAtLogbookGoogleFitWidget
        , android.widget.ImageButton dismissButtonAtLogbookGoogleFitWidget
        , android.view.View dividerAtLogbookGoogleFitWidget
        , android.widget.TextView infoLabelAtLogbookGoogleFitWidget
        , android.widget.Button learnMoreButtonAtLogbookGoogleFitWidget
        , android.widget.ImageView logoAtLogbookGoogleFitWidget
    ) {
        // The subclass passes 0, so no observable fields are tracked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectButtonAtLogbookGoogleFitWidget = connectButtonAtLogbookGoogleFitWidget;
        this.dismissButtonAtLogbookGoogleFitWidget = dismissButtonAtLogbookGoogleFitWidget;
        this.dividerAtLogbookGoogleFitWidget = dividerAtLogbookGoogleFitWidget;
        this.infoLabelAtLogbookGoogleFitWidget = infoLabelAtLogbookGoogleFitWidget;
        this.learnMoreButtonAtLogbookGoogleFitWidget = learnMoreButtonAtLogbookGoogleFitWidget;
        this.logoAtLogbookGoogleFitWidget = logoAtLogbookGoogleFitWidget;
    }
}
