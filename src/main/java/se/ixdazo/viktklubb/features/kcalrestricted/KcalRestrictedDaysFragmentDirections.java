/*
 * Builds the two navigation requests that leave the calorie-restricted days screen, each carrying
 * one GoalPaceModel. The model goes to the goal pace destination under "lose_weight_pace_model" or
 * to the keep weight pace destination under "keep_weight_pace_model". Each request class stores
 * its model in its own map at construction, rejecting null, and converts it to a Bundle only when
 * the navigation library calls getArguments. The key string must match across the constructor,
 * getArguments, the getter, equals and hashCode; equality compares the stored model and the action
 * id.
 */
package se.ixdazo.viktklubb.features.kcalrestricted;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import se.ixdazo.viktklubb.features.goal.pace.GoalPaceModel;
import se.ixdazo.viktklubb.loggbok.R;

public class KcalRestrictedDaysFragmentDirections {
  /**
   * Takes the same GoalPaceModel type as the keep-weight factory, so the destination depends only
   * on which factory the caller picks, not on the model's contents.
   */
  public static ActionKcalRestrictedDaysFragmentToGoalPaceFragment actionKcalRestrictedDaysFragmentToGoalPaceFragment(
      GoalPaceModel loseWeightPaceModel) {
    return new ActionKcalRestrictedDaysFragmentToGoalPaceFragment(loseWeightPaceModel);
  }

  /**
   * Throws IllegalArgumentException when passed null, before any navigation happens.
   */
  public static ActionKcalRestrictedDaysFragmentToKeepWeightPaceFragment actionKcalRestrictedDaysFragmentToKeepWeightPaceFragment(
      GoalPaceModel keepWeightPaceModel) {
    return new ActionKcalRestrictedDaysFragmentToKeepWeightPaceFragment(keepWeightPaceModel);
  }

  public static class ActionKcalRestrictedDaysFragmentToKeepWeightPaceFragment implements NavDirections {
    /**
     * Keyed by "keep_weight_pace_model"; the constructor always puts a non-null value there after
     * its null check, so containsKey holds for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionKcalRestrictedDaysFragmentToKeepWeightPaceFragment(
        GoalPaceModel keepWeightPaceModel) {
      if (keepWeightPaceModel == null) {
        throw new IllegalArgumentException("Argument \"keep_weight_pace_model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("keep_weight_pace_model", keepWeightPaceModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("keep_weight_pace_model")) {
        GoalPaceModel keepWeightPaceModel = (GoalPaceModel) arguments.get("keep_weight_pace_model");
        // The Parcelable test runs on the declared class, not the instance, so the branch taken is
        // the same for every call. Parcelable wins over Serializable when both apply, and a type
        // implementing neither throws UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(GoalPaceModel.class) || keepWeightPaceModel == null) {
          __result.putParcelable("keep_weight_pace_model", (Parcelable) Parcelable.class.cast(keepWeightPaceModel));
        } else if (Serializable.class.isAssignableFrom(GoalPaceModel.class)) {
          __result.putSerializable("keep_weight_pace_model", (Serializable) Serializable.class.cast(keepWeightPaceModel));
        } else {
          throw new UnsupportedOperationException(GoalPaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GoalPaceModel getKeepWeightPaceModel() {
      return (GoalPaceModel) arguments.get("keep_weight_pace_model");
    }

    @Override
    public int getActionId() {
      return R.id.action_kcalRestrictedDaysFragment_to_keepWeightPaceFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionKcalRestrictedDaysFragmentToKeepWeightPaceFragment that = (ActionKcalRestrictedDaysFragmentToKeepWeightPaceFragment) object;
      // Key presence, then model equality through GoalPaceModel.equals with both-null treated as
      // equal, then the action id must all match.
      if (arguments.containsKey("keep_weight_pace_model") != that.arguments.containsKey("keep_weight_pace_model")) {
        return false;
      }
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
      // With a null model the result is 31 * (31 * 1 + 0) + actionId = 961 + actionId. Otherwise
      // the model's hash h replaces the 0, giving 961 + 31h + actionId, so equal models and ids
      // give equal hashes as equals requires.
      result = 31 * result + (getKeepWeightPaceModel() != null ? getKeepWeightPaceModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKcalRestrictedDaysFragmentToKeepWeightPaceFragment(actionId=" + getActionId() + "){"
          + "keepWeightPaceModel=" + getKeepWeightPaceModel()
          + "}";
    }
  }

  public static class ActionKcalRestrictedDaysFragmentToGoalPaceFragment implements NavDirections {
    /**
     * Keyed by "lose_weight_pace_model", which is also the Bundle key that getArguments writes.
     */
    private final HashMap arguments = new HashMap();

    private ActionKcalRestrictedDaysFragmentToGoalPaceFragment(GoalPaceModel loseWeightPaceModel) {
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
        // Same dispatch as the keep-weight action, writing under the lose-weight key instead.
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
      return R.id.action_kcalRestrictedDaysFragment_to_goalPaceFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionKcalRestrictedDaysFragmentToGoalPaceFragment that = (ActionKcalRestrictedDaysFragmentToGoalPaceFragment) object;
      // Same three-step comparison as the sibling class. Because getClass must match first, a
      // keep-weight action with an equal model is never equal to this one.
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
      // Same 31-based combination of model hash and action id, giving 961 + 31h + actionId for
      // model hash h.
      result = 31 * result + (getLoseWeightPaceModel() != null ? getLoseWeightPaceModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKcalRestrictedDaysFragmentToGoalPaceFragment(actionId=" + getActionId() + "){"
          + "loseWeightPaceModel=" + getLoseWeightPaceModel()
          + "}";
    }
  }
}
