/*
 * Supplies the one argument-free navigation request from the second health consent step to the
 * third step, identified only by its action id.
 */
package se.ixdazo.viktklubb.features.healthconsent;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.ixdazo.viktklubb.loggbok.R;

public class HealthConsentStep2FragmentDirections {
  public static NavDirections actionHealthConsentStep2Fragment2ToHealthConsentStep3Fragment2() {
    return new ActionOnlyNavDirections(R.id.action_healthConsentStep2Fragment2_to_healthConsentStep3Fragment2);
  }
}
