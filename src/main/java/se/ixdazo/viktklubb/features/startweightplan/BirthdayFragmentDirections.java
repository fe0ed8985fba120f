/*
 * Supplies the argument-free navigation request from the birthday step to the height step,
 * identified only by its action id.
 */
package se.ixdazo.viktklubb.features.startweightplan;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class BirthdayFragmentDirections {
  public static NavDirections actionBirthdayFragmentToHeightFragment() {
    return new ActionOnlyNavDirections(R.id.action_birthdayFragment_to_heightFragment);
  }
}
