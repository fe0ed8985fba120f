/*
 * Wraps one navigation action id in a NavDirections that carries no arguments.
 */
package se.ixdazo.viktklubb.features.startweightplan.keepweightpace;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class KeepWeightPaceFragmentDirections {
  @NonNull
  public static NavDirections actionKeepWeightPaceFragmentToGettingStartedFragment() {
    // Only the action id is stored, so the destination gets no bundle.
    return new ActionOnlyNavDirections(R.id.action_keepWeightPaceFragment_to_gettingStartedFragment);
  }
}
