/*
 * Builds the navigation requests that leave the goal pace screen. One carries a
 * FirstGoalOverviewModel to the first goal overview destination; the other goes to the getting
 * started destination with no arguments. The argument-carrying action keeps the model in a map
 * under the key "model" and rejects null at construction. It turns the model into a Bundle only
 * when the navigation library calls getArguments. Equality and hashing use the model and the
 * action id, so two requests with equal models compare equal.
 */
package se.ixdazo.viktklubb.features.goal.pace;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalOverviewModel;
import se.ixdazo.viktklubb.loggbok.R;

public class GoalPaceFragmentDirections {
  /**
   * Static factory and the only way to build this action, since its constructor is private; it
   * throws IllegalArgumentException on a null model.
   */
  public static ActionGoalPaceFragmentToFirstGoalOverviewFragment actionGoalPaceFragmentToFirstGoalOverviewFragment(
      FirstGoalOverviewModel model) {
    return new ActionGoalPaceFragmentToFirstGoalOverviewFragment(model);
  }

  /**
   * Returns a plain action that holds only the destination id, so the target gets an empty
   * argument set.
   */
  public static NavDirections actionGoalPaceFragmentToGettingStartedFragment() {
    return new ActionOnlyNavDirections(R.id.action_goalPaceFragment_to_gettingStartedFragment);
  }

  public static class ActionGoalPaceFragmentToFirstGoalOverviewFragment implements NavDirections {
    /**
     * Holds the argument under the key "model", which getArguments, getModel, equals and hashCode
     * also read, so renaming the key in one place would break the others.
     */
    private final HashMap arguments = new HashMap();

    private ActionGoalPaceFragmentToFirstGoalOverviewFragment(FirstGoalOverviewModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        FirstGoalOverviewModel model = (FirstGoalOverviewModel) arguments.get("model");
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable; if it implements neither, the call throws when navigation builds the
        // Bundle rather than at construction.
        if (Parcelable.class.isAssignableFrom(FirstGoalOverviewModel.class) || model == null) {
          __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(FirstGoalOverviewModel.class)) {
          __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(FirstGoalOverviewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FirstGoalOverviewModel getModel() {
      return (FirstGoalOverviewModel) arguments.get("model");
    }

    @Override
    public int getActionId() {
      return R.id.action_goalPaceFragment_to_firstGoalOverviewFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGoalPaceFragmentToFirstGoalOverviewFragment that = (ActionGoalPaceFragmentToFirstGoalOverviewFragment) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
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
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGoalPaceFragmentToFirstGoalOverviewFragment(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
