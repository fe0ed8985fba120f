/*
 * Builds the three navigation requests out of the diet type screen. One goes to the
 * calorie-restricted days destination with no arguments. The other two carry a GoalPaceModel,
 * either to the goal pace destination under "lose_weight_pace_model" or to the keep weight pace
 * destination under "keep_weight_pace_model". The two argument-carrying classes reject a null
 * model in their private constructors, keep it in a private map, and build a Bundle from it only
 * when getArguments is called. Equality, hashing and toString all read the model back through the
 * getter, so they agree with what getArguments sends.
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

public class DietTypeFragmentDirections {
  /**
   * No model is passed on this route, so the destination receives an empty argument Bundle.
   */
  public static NavDirections actionDietTypeFragmentToKcalRestrictedDaysFragment() {
    return new ActionOnlyNavDirections(R.id.action_dietTypeFragment_to_kcalRestrictedDaysFragment);
  }

  /**
   * Factory for the lose-weight route and the only public way to obtain this action, since its
   * constructor is private.
   */
  public static ActionDietTypeFragmentToGoalPaceFragment actionDietTypeFragmentToGoalPaceFragment(
      GoalPaceModel loseWeightPaceModel) {
    return new ActionDietTypeFragmentToGoalPaceFragment(loseWeightPaceModel);
  }

  /**
   * Takes the same model type as the lose-weight factory; the chosen method, not the model,
   * decides the destination id.
   */
  public static ActionDietTypeFragmentToKeepWeightPaceFragment actionDietTypeFragmentToKeepWeightPaceFragment(
      GoalPaceModel keepWeightPaceModel) {
    return new ActionDietTypeFragmentToKeepWeightPaceFragment(keepWeightPaceModel);
  }

  public static class ActionDietTypeFragmentToKeepWeightPaceFragment implements NavDirections {
    /**
     * Holds one entry under "keep_weight_pace_model". The constructor puts it unconditionally
     * after the null check, so getKeepWeightPaceModel never returns null for an instance built
     * here.
     */
    private final HashMap arguments = new HashMap();

    private ActionDietTypeFragmentToKeepWeightPaceFragment(GoalPaceModel keepWeightPaceModel) {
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
        // The type check is on GoalPaceModel.class, so the outcome is the same for every call.
        // Parcelable types use putParcelable, Serializable-only types use putSerializable, and
        // types with neither throw UnsupportedOperationException when navigation builds the
        // Bundle, not when the action is created.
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
      // Returns the stored model; the cast cannot fail because the constructor only ever stores a
      // GoalPaceModel.
      return (GoalPaceModel) arguments.get("keep_weight_pace_model");
    }

    @Override
    public int getActionId() {
      return R.id.action_dietTypeFragment_to_keepWeightPaceFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDietTypeFragmentToKeepWeightPaceFragment that = (ActionDietTypeFragmentToKeepWeightPaceFragment) object;
      if (arguments.containsKey("keep_weight_pace_model") != that.arguments.containsKey("keep_weight_pace_model")) {
        return false;
      }
      // Null-safe model comparison: when this model is null only a null model matches, otherwise
      // GoalPaceModel.equals decides.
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
      // For model hash h and action id a this yields 31 * (31 + h) + a; for example, h = 2 and a =
      // 5 gives 31 * 33 + 5 = 1028.
      result = 31 * result + (getKeepWeightPaceModel() != null ? getKeepWeightPaceModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietTypeFragmentToKeepWeightPaceFragment(actionId=" + getActionId() + "){"
          + "keepWeightPaceModel=" + getKeepWeightPaceModel()
          + "}";
    }
  }

  public static class ActionDietTypeFragmentToGoalPaceFragment implements NavDirections {
    /**
     * Keyed by "lose_weight_pace_model", the same string that getArguments writes into the Bundle
     * and that equals checks for.
     */
    private final HashMap arguments = new HashMap();

    private ActionDietTypeFragmentToGoalPaceFragment(GoalPaceModel loseWeightPaceModel) {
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
        // Mirrors the keep-weight dispatch under the lose-weight key; Parcelable is preferred when
        // the model type implements both interfaces.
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
      return R.id.action_dietTypeFragment_to_goalPaceFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDietTypeFragmentToGoalPaceFragment that = (ActionDietTypeFragmentToGoalPaceFragment) object;
      // The getClass check has already ruled out the keep-weight action, so two actions carrying
      // the same model but bound for different destinations are never equal.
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
      result = 31 * result + (getLoseWeightPaceModel() != null ? getLoseWeightPaceModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietTypeFragmentToGoalPaceFragment(actionId=" + getActionId() + "){"
          + "loseWeightPaceModel=" + getLoseWeightPaceModel()
          + "}";
    }
  }
}
