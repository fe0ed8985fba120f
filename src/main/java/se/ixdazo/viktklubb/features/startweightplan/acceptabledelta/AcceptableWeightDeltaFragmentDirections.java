/*
 * Offers two navigation requests from the acceptable weight delta screen: one with no arguments to
 * the diet type screen, and one to the keep weight pace screen that carries a GoalPaceModel. The
 * carrying request refuses a null model in its private constructor and stores it in a map under
 * "keep_weight_pace_model". getArguments copies it into a Bundle as Parcelable or Serializable,
 * depending on the model's class, while equals, hashCode and toString read the same map plus the
 * action id.
 */
package se.ixdazo.viktklubb.features.startweightplan.acceptabledelta;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import se.ixdazo.viktklubb.features.goal.pace.GoalPaceModel;
import se.ixdazo.viktklubb.loggbok.R;

public class AcceptableWeightDeltaFragmentDirections {
  @NonNull
  public static ActionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment actionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment(
      @NonNull GoalPaceModel keepWeightPaceModel) {
    // The receiving screen must read the model under the key "keep_weight_pace_model".
    return new ActionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment(keepWeightPaceModel);
  }

  @NonNull
  public static NavDirections actionAcceptableWeightDeltaFragmentToDietTypeFragment() {
    // This branch carries no arguments, so only the action id is sent.
    return new ActionOnlyNavDirections(R.id.action_acceptableWeightDeltaFragment_to_dietTypeFragment);
  }

  public static class ActionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment(
        @NonNull GoalPaceModel keepWeightPaceModel) {
      // Failing here stops a null model from reaching the null branch of getArguments, which would
      // otherwise write null into the Bundle.
      if (keepWeightPaceModel == null) {
        throw new IllegalArgumentException("Argument \"keep_weight_pace_model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("keep_weight_pace_model", keepWeightPaceModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("keep_weight_pace_model")) {
        GoalPaceModel keepWeightPaceModel = (GoalPaceModel) arguments.get("keep_weight_pace_model");
        // The test is on GoalPaceModel itself, so the storage choice is fixed per type: a
        // Parcelable class uses putParcelable, otherwise a Serializable class uses
        // putSerializable, and any other class makes every call throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(GoalPaceModel.class) || keepWeightPaceModel == null) {
          __outBundle.putParcelable("keep_weight_pace_model", (Parcelable) Parcelable.class.cast(keepWeightPaceModel));
        } else if (Serializable.class.isAssignableFrom(GoalPaceModel.class)) {
          __outBundle.putSerializable("keep_weight_pace_model", (Serializable) Serializable.class.cast(keepWeightPaceModel));
        } else {
          throw new UnsupportedOperationException(GoalPaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public GoalPaceModel getKeepWeightPaceModel() {
      return (GoalPaceModel) arguments.get("keep_weight_pace_model");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment that = (ActionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment) object;
      if (arguments.containsKey("keep_weight_pace_model") != that.arguments.containsKey("keep_weight_pace_model")) {
        return false;
      }
      // The model's own equals decides whether two requests match, and two null models count as
      // equal.
      if (getKeepWeightPaceModel() != null ? !getKeepWeightPaceModel().equals(that.getKeepWeightPaceModel()) : that.getKeepWeightPaceModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With seed 1 and multiplier 31, a model hash of 4 and an action id of 9 give (31+4)*31+9 =
      // 1094.
      result = 31 * result + (getKeepWeightPaceModel() != null ? getKeepWeightPaceModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAcceptableWeightDeltaFragmentToKeepWeightPaceFragment(actionId=" + getActionId() + "){"
          + "keepWeightPaceModel=" + getKeepWeightPaceModel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_acceptableWeightDeltaFragment_to_keepWeightPaceFragment;
    }
  }
}
