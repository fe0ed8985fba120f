/*
 * Wraps one navigation action id in a NavDirections that carries no arguments.
 */
package se.ixdazo.viktklubb.features.startweightplan.weight;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class WeightFragmentDirections {
  @NonNull
  public static NavDirections actionWeightFragmentToWaistFragment() {
    // No arguments are passed along.
    return new ActionOnlyNavDirections(R.id.action_weightFragment_to_waistFragment);
  }
}
