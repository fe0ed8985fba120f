/*
 * Provides the single navigation request from the report foodstuff form to its message screen; it
 * carries no arguments, just the action id.
 */
package se.ixdazo.viktklubb.features.reportfoodstuff;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class ReportFoodstuffFormFragmentDirections {
  public static NavDirections actionReportFoodstuffFormFragmentToReportFoodstuffMessageFragment() {
    return new ActionOnlyNavDirections(R.id.action_reportFoodstuffFormFragment_to_reportFoodstuffMessageFragment);
  }
}
