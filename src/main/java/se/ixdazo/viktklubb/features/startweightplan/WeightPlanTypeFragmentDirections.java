/*
 * Provides one navigation request with no arguments from the weight plan type screen to the gender
 * screen, identified only by its action id.
 */
package se.ixdazo.viktklubb.features.startweightplan;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class WeightPlanTypeFragmentDirections {
  @NonNull
  public static NavDirections actionWeightPlanTypeFragmentToGenderFragment() {
    return new ActionOnlyNavDirections(R.id.action_weightPlanTypeFragment_to_genderFragment);
  }
}
