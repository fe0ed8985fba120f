/*
 * Provides one navigation request with no arguments from the goal weight screen to the final goal
 * overview screen, identified only by its action id.
 */
package se.ixdazo.viktklubb.features.startweightplan;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class GoalWeightFragmentDirections {
  @NonNull
  public static NavDirections actionGoalWeightFragmentToFinalGoalOverviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_goalWeightFragment_to_finalGoalOverviewFragment);
  }
}
