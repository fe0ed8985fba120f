/*
 * Supplies two navigation requests with no arguments from the waist screen. One leads to the goal
 * weight screen and the other to the acceptable weight delta screen, and the caller picks the
 * branch that applies.
 */
package se.ixdazo.viktklubb.features.startweightplan;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class WaistFragmentDirections {
  @NonNull
  public static NavDirections actionWaistFragmentToGoalWeightFragment() {
    return new ActionOnlyNavDirections(R.id.action_waistFragment_to_goalWeightFragment);
  }

  @NonNull
  public static NavDirections actionWaistFragmentToAcceptableWeightDeltaFragment() {
    return new ActionOnlyNavDirections(R.id.action_waistFragment_to_acceptableWeightDeltaFragment);
  }
}
