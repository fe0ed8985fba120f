/*
 * Holds typed references to the views of the empty-meal logbook row and to the EmptyMealModel they
 * show. Beside the meal name and kcal labels, the row has a quick-copy section made up of a
 * container, a Lottie animation view inside a frame, a button and a done label. The views arrive
 * through the protected constructor and are kept in final fields for the life of the binding.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

public abstract class ViewLogbookEmptyMealBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout copyContent;

    public final android.view.View divider;

    public final android.view.View dividerAtLogbookEmptyMealView;

    public final androidx.constraintlayout.widget.ConstraintLayout mealContent;

    /**
     * Despite the activities wording, the subclass writes the meal name into this label.
     */
    public final android.widget.TextView nameLabelAtLogbookEmptyActivitiesView;

    public final android.widget.ImageView plusIcon;

    public final android.widget.FrameLayout quickCopyAnimationFrame;

    public final com.airbnb.lottie.LottieAnimationView quickCopyAnimationView;

    public final android.widget.Button quickCopyButton;

    public final android.widget.TextView quickCopyDoneLabel;

    public final android.widget.TextView recommendationLabelAtLogbookEmptyActivitiesView;

    /**
     * The model last passed to setItem in the subclass; it is read on each rebind and again at tap
     * time for both click targets.
     */
    protected se.ixdazo.viktklubb.features.logbook.LogbookAdapter.EmptyMealModel mItem;

    protected ViewLogbookEmptyMealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout copyContent
        , android.view.View divider
        , android.view.View dividerAtLogbookEmptyMealView
        , androidx.constraintlayout.widget.ConstraintLayout mealContent
        , android.widget.TextView nameLabelAtLogbookEmptyActivitiesView
        , android.widget.ImageView plusIcon
        , android.widget.FrameLayout quickCopyAnimationFrame
        , com.airbnb.lottie.LottieAnimationView quickCopyAnimationView
        , android.widget.Button quickCopyButton
        , android.widget.TextView quickCopyDoneLabel
        , android.widget.TextView recommendationLabelAtLogbookEmptyActivitiesView
    ) {
        // The subclass passes 0 here, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyContent = copyContent;
        this.divider = divider;
        this.dividerAtLogbookEmptyMealView = dividerAtLogbookEmptyMealView;
        this.mealContent = mealContent;
        this.nameLabelAtLogbookEmptyActivitiesView = nameLabelAtLogbookEmptyActivitiesView;
        this.plusIcon = plusIcon;
        this.quickCopyAnimationFrame = quickCopyAnimationFrame;
        this.quickCopyAnimationView = quickCopyAnimationView;
        this.quickCopyButton = quickCopyButton;
        this.quickCopyDoneLabel = quickCopyDoneLabel;
        this.recommendationLabelAtLogbookEmptyActivitiesView = recommendationLabelAtLogbookEmptyActivitiesView;
    }
}
