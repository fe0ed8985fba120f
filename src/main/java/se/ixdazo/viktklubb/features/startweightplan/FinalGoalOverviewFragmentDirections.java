/*
 * Builds the two navigation requests out of the final goal overview screen. One goes to the diet
 * type destination with no arguments; the other carries a GoalPaceModel to the goal pace
 * destination under "lose_weight_pace_model". The argument-carrying class checks for null in its
 * private constructor, stores the model in a private map, and turns it into a Bundle only when
 * getArguments runs. Its equals, hashCode and toString read the same entry through the getter.
 */
package se.ixdazo.viktklubb.features.startweightplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import se.ixdazo.viktklubb.features.goal.pace.GoalPaceModel;
import se.ixdazo.viktklubb.loggbok.R;

public class FinalGoalOverviewFragmentDirections {
  /**
   * Returns a request with only the destination id, so the diet type destination gets an empty
   * Bundle.
   */
  public static NavDirections actionFinalGoalOverviewFragmentToDietTypeFragment() {
    return new ActionOnlyNavDirections(R.id.action_finalGoalOverviewFragment_to_dietTypeFragment);
  }

  /**
   * Throws IllegalArgumentException on a null model, so callers must have the model ready before
   * navigating.
   */
  public static ActionFinalGoalOverviewFragmentToGoalPaceFragment actionFinalGoalOverviewFragmentToGoalPaceFragment(
      GoalPaceModel loseWeightPaceModel) {
    return new ActionFinalGoalOverviewFragmentToGoalPaceFragment(loseWeightPaceModel);
  }

  public static class ActionFinalGoalOverviewFragmentToGoalPaceFragment implements NavDirections {
    /**
     * Holds a single entry under "lose_weight_pace_model"; the constructor, getArguments, the
     * getter and equals share that key string, so all must change together.
     */
    private final HashMap arguments = new HashMap();

    private ActionFinalGoalOverviewFragmentToGoalPaceFragment(GoalPaceModel loseWeightPaceModel) {
      if (loseWeightPaceModel == null) {
        throw new IllegalArgumentException("Argument \"lose_weight_pace_model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lose_weight_pace_model", loseWeightPaceModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lose_weight_pace_model")) {
        GoalPaceModel loseWeightPaceModel = (GoalPaceModel) arguments.get("lose_weight_pace_model");
        // The branch depends on GoalPaceModel's declared interfaces, with Parcelable checked
        // first; a model type implementing neither raises UnsupportedOperationException only when
        // the Bundle is built.
        if (Parcelable.class.isAssignableFrom(GoalPaceModel.class) || loseWeightPaceModel == null) {
          __result.putParcelable("lose_weight_pace_model", (Parcelable) Parcelable.class.cast(loseWeightPaceModel));
        } else if (Serializable.class.isAssignableFrom(GoalPaceModel.class)) {
          __result.putSerializable("lose_weight_pace_model", (Serializable) Serializable.class.cast(loseWeightPaceModel));
        } else {
          throw new UnsupportedOperationException(GoalPaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GoalPaceModel getLoseWeightPaceModel() {
      return (GoalPaceModel) arguments.get("lose_weight_pace_model");
    }

    @Override
    public int getActionId() {
      return R.id.action_finalGoalOverviewFragment_to_goalPaceFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFinalGoalOverviewFragmentToGoalPaceFragment that = (ActionFinalGoalOverviewFragmentToGoalPaceFragment) object;
      if (arguments.containsKey("lose_weight_pace_model") != that.arguments.containsKey("lose_weight_pace_model")) {
        return false;
      }
      if (getLoseWeightPaceModel() != null ? !getLoseWeightPaceModel().equals(that.getLoseWeightPaceModel()) : that.getLoseWeightPaceModel() != null) {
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
      // Combines as 31 * (31 + h) + actionId for model hash h, which matches equals since both use
      // the same model and id.
      result = 31 * result + (getLoseWeightPaceModel() != null ? getLoseWeightPaceModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFinalGoalOverviewFragmentToGoalPaceFragment(actionId=" + getActionId() + "){"
          + "loseWeightPaceModel=" + getLoseWeightPaceModel()
          + "}";
    }
  }
}
