/*
 * Builds the navigation request that carries a weight plan review model and an event origin from
 * the getting-started screen to the weight plan overview screen. The static factory passes both
 * values to a private constructor, which rejects nulls and stores them in a map under fixed string
 * keys. getArguments, the typed getters, equals, hashCode and toString all read from that map.
 * getArguments copies the map into a Bundle, so the receiving screen must read the same keys.
 */
package se.ixdazo.viktklubb.features.startweightplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import se.ixdazo.viktklubb.core.analytics.EventOrigin;
import se.ixdazo.viktklubb.features.startweightplan.planreview.WeightPlanReviewModel;
import se.ixdazo.viktklubb.loggbok.R;

public class GettingStartedFragmentDirections {
  @NonNull
  public static ActionGettingStartedFragmentToWeightPlanOverviewFragment actionGettingStartedFragmentToWeightPlanOverviewFragment(
      @NonNull WeightPlanReviewModel weightPlanReviewModel, @NonNull EventOrigin startProgramOrigin) {
    return new ActionGettingStartedFragmentToWeightPlanOverviewFragment(weightPlanReviewModel, startProgramOrigin);
  }

  public static class ActionGettingStartedFragmentToWeightPlanOverviewFragment implements NavDirections {
    /**
     * The keys written here must match the ones read in getArguments and the getters; if a key
     * differs, containsKey fails, the value is left out of the Bundle without error, and the
     * getter returns null.
     */
    private final HashMap arguments = new HashMap();

    private ActionGettingStartedFragmentToWeightPlanOverviewFragment(
        @NonNull WeightPlanReviewModel weightPlanReviewModel, @NonNull EventOrigin startProgramOrigin) {
      // Nulls are refused before anything is stored, so an instance built through the factory
      // holds both keys and non-null values. The null branches in getArguments and equals are
      // therefore not reached for such instances.
      if (weightPlanReviewModel == null) {
        throw new IllegalArgumentException("Argument \"weight_plan_review_model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weight_plan_review_model", weightPlanReviewModel);
      if (startProgramOrigin == null) {
        throw new IllegalArgumentException("Argument \"start_program_origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("start_program_origin", startProgramOrigin);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("weight_plan_review_model")) {
        WeightPlanReviewModel weightPlanReviewModel = (WeightPlanReviewModel) arguments.get("weight_plan_review_model");
        // The Parcelable test is on the declared class, not the instance, so the storage method is
        // fixed per type, and a null value goes through putParcelable. If the type is neither
        // Parcelable nor Serializable, building the Bundle throws UnsupportedOperationException on
        // every call.
        if (Parcelable.class.isAssignableFrom(WeightPlanReviewModel.class) || weightPlanReviewModel == null) {
          __outBundle.putParcelable("weight_plan_review_model", (Parcelable) Parcelable.class.cast(weightPlanReviewModel));
        } else if (Serializable.class.isAssignableFrom(WeightPlanReviewModel.class)) {
          __outBundle.putSerializable("weight_plan_review_model", (Serializable) Serializable.class.cast(weightPlanReviewModel));
        } else {
          throw new UnsupportedOperationException(WeightPlanReviewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("start_program_origin")) {
        EventOrigin startProgramOrigin = (EventOrigin) arguments.get("start_program_origin");
        // The same storage rule applies to the event origin, checked against the EventOrigin
        // class.
        if (Parcelable.class.isAssignableFrom(EventOrigin.class) || startProgramOrigin == null) {
          __outBundle.putParcelable("start_program_origin", (Parcelable) Parcelable.class.cast(startProgramOrigin));
        } else if (Serializable.class.isAssignableFrom(EventOrigin.class)) {
          __outBundle.putSerializable("start_program_origin", (Serializable) Serializable.class.cast(startProgramOrigin));
        } else {
          throw new UnsupportedOperationException(EventOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WeightPlanReviewModel getWeightPlanReviewModel() {
      return (WeightPlanReviewModel) arguments.get("weight_plan_review_model");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EventOrigin getStartProgramOrigin() {
      return (EventOrigin) arguments.get("start_program_origin");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // An exact class match is required, so an instance of any other class never compares equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGettingStartedFragmentToWeightPlanOverviewFragment that = (ActionGettingStartedFragmentToWeightPlanOverviewFragment) object;
      // Two requests are equal only when the same keys are present, the values match by their own
      // equals (two nulls count as equal), and the action ids match.
      if (arguments.containsKey("weight_plan_review_model") != that.arguments.containsKey("weight_plan_review_model")) {
        return false;
      }
      if (getWeightPlanReviewModel() != null ? !getWeightPlanReviewModel().equals(that.getWeightPlanReviewModel()) : that.getWeightPlanReviewModel() != null) {
        return false;
      }
      if (arguments.containsKey("start_program_origin") != that.arguments.containsKey("start_program_origin")) {
        return false;
      }
      if (getStartProgramOrigin() != null ? !getStartProgramOrigin().equals(that.getStartProgramOrigin()) : that.getStartProgramOrigin() != null) {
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
      // Seeded with 1 and multiplied by 31 at each step, over the same values that equals
      // compares, so equal requests hash alike. Example: model hash 2, origin hash 3 and action id
      // 5 give ((31+2)*31+3)*31+5 = 31811.
      result = 31 * result + (getWeightPlanReviewModel() != null ? getWeightPlanReviewModel().hashCode() : 0);
      result = 31 * result + (getStartProgramOrigin() != null ? getStartProgramOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGettingStartedFragmentToWeightPlanOverviewFragment(actionId=" + getActionId() + "){"
          + "weightPlanReviewModel=" + getWeightPlanReviewModel()
          + ", startProgramOrigin=" + getStartProgramOrigin()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id names the navigation action to follow, and equals and hashCode both
      // include it.
      return R.id.action_gettingStartedFragment_to_weightPlanOverviewFragment;
    }
  }
}
