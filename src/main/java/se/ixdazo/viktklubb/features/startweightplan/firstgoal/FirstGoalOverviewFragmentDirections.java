/*
 * Wraps one navigation action id in a NavDirections that carries no arguments.
 */
package se.ixdazo.viktklubb.features.startweightplan.firstgoal;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class FirstGoalOverviewFragmentDirections {
  @NonNull
  public static NavDirections actionFirstGoalOverviewFragmentToGettingStartedFragment() {
    // Only the action id is stored, so the destination gets no bundle.
    return new ActionOnlyNavDirections(R.id.action_firstGoalOverviewFragment_to_gettingStartedFragment);
  }
}
