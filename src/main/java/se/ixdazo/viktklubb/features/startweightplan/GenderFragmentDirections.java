/*
 * Provides the argument-free navigation request from the gender step to the birthday step, carried
 * only by its action id.
 */
package se.ixdazo.viktklubb.features.startweightplan;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class GenderFragmentDirections {
  public static NavDirections actionGenderFragmentToBirthdayFragment() {
    return new ActionOnlyNavDirections(R.id.action_genderFragment_to_birthdayFragment);
  }
}
