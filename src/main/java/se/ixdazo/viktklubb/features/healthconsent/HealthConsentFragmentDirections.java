/*
 * Offers the single navigation request from the first health consent screen to the second step,
 * carrying no arguments, only the action id.
 */
package se.ixdazo.viktklubb.features.healthconsent;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class HealthConsentFragmentDirections {
  public static NavDirections actionHealthConsentFragment2ToHealthConsentStep2Fragment2() {
    return new ActionOnlyNavDirections(R.id.action_healthConsentFragment2_to_healthConsentStep2Fragment2);
  }
}
