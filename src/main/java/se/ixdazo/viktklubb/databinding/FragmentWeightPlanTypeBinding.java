/*
 * Declares the typed view holder for the weight-plan type selection layout: four text views and
 * two buttons held as public final references, plus one bindable slot for a
 * StartWeightPlanViewModel. A subclass implements setSharedViewModel, and getSharedViewModel
 * returns what it stored, or null before that. inflate builds the layout detached from any parent
 * and casts the result to this type.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanViewModel;
import se.ixdazo.viktklubb.loggbok.R;

public abstract class FragmentWeightPlanTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView headlineAtDietTypeFragment;

  @NonNull
  public final TextView headlineAtPickWeightPlanTypeFragment;

  @NonNull
  public final TextView info1AtPickWeightPlanTypeFragment;

  @NonNull
  public final TextView info2AtPickWeightPlanTypeFragment;

  @NonNull
  public final Button keepWeightWeightButtonAtPickWeightPlanTypeFragment;

  @NonNull
  public final Button loseWeightButtonAtPickWeightPlanTypeFragment;

  /**
   * The only bindable variable of this layout. There is no screen-specific view model slot beside
   * it.
   */
  @Bindable
  protected StartWeightPlanViewModel mSharedViewModel;

  protected FragmentWeightPlanTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headlineAtDietTypeFragment,
      TextView headlineAtPickWeightPlanTypeFragment, TextView info1AtPickWeightPlanTypeFragment,
      TextView info2AtPickWeightPlanTypeFragment,
      Button keepWeightWeightButtonAtPickWeightPlanTypeFragment,
      Button loseWeightButtonAtPickWeightPlanTypeFragment) {
    // _localFieldCount sizes the base class's table of observed fields. The six view arguments are
    // then stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineAtDietTypeFragment = headlineAtDietTypeFragment;
    this.headlineAtPickWeightPlanTypeFragment = headlineAtPickWeightPlanTypeFragment;
    this.info1AtPickWeightPlanTypeFragment = info1AtPickWeightPlanTypeFragment;
    this.info2AtPickWeightPlanTypeFragment = info2AtPickWeightPlanTypeFragment;
    this.keepWeightWeightButtonAtPickWeightPlanTypeFragment = keepWeightWeightButtonAtPickWeightPlanTypeFragment;
    this.loseWeightButtonAtPickWeightPlanTypeFragment = loseWeightButtonAtPickWeightPlanTypeFragment;
  }

  /**
   * The implementation decides whether storing the view model marks anything dirty. The getter
   * only returns the field.
   */
  public abstract void setSharedViewModel(@Nullable StartWeightPlanViewModel sharedViewModel);

  @Nullable
  public StartWeightPlanViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentWeightPlanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component from DataBindingUtil, so adapters resolve through
    // whatever component was set as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach the returned
    // root to a view hierarchy itself.
    return (FragmentWeightPlanTypeBinding)ViewDataBinding.<FragmentWeightPlanTypeBinding>inflateInternal(inflater, R.layout.fragment_weight_plan_type, null, false, component);
  }
}
