/*
 * Declares the typed binding for the report foodstuff screen. It holds the root ConstraintLayout
 * and the current ReportFoodstuffViewModel, and leaves setViewModel to the subclass that does the
 * binding work.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportFoodstuffBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootViewAtReportFoodstuffActivity;
    protected se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel mViewModel;

    public abstract void setViewModel(@Nullable se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel ViewModel);

    @Nullable
    public se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * _localFieldCount is passed to the base class as the number of observer slots the subclass
     * may register.
     */
    protected ActivityReportFoodstuffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootViewAtReportFoodstuffActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootViewAtReportFoodstuffActivity = rootViewAtReportFoodstuffActivity;
    }


}
