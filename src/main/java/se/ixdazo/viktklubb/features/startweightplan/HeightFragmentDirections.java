/*
 * Builds the navigation request from the height screen to the weight screen, carrying an int
 * height and a float weight. The constructor boxes both values into a map, getArguments copies
 * them into a Bundle with putInt and putFloat under "height" and "weight", and the getters unbox
 * them again.
 */
package se.ixdazo.viktklubb.features.startweightplan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import se.ixdazo.viktklubb.loggbok.R;

public class HeightFragmentDirections {
  @NonNull
  public static ActionHeightFragmentToWeightFragment actionHeightFragmentToWeightFragment(int height,
      float weight) {
    return new ActionHeightFragmentToWeightFragment(height, weight);
  }

  public static class ActionHeightFragmentToWeightFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHeightFragmentToWeightFragment(int height, float weight) {
      this.arguments.put("height", height);
      this.arguments.put("weight", weight);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("height")) {
        // The cast unboxes the stored Integer; the constructor always stores both keys, so this
        // branch is always taken.
        int height = (int) arguments.get("height");
        __outBundle.putInt("height", height);
      }
      if (arguments.containsKey("weight")) {
        float weight = (float) arguments.get("weight");
        __outBundle.putFloat("weight", weight);
      }
      return __outBundle;
    }

    public int getHeight() {
      return (int) arguments.get("height");
    }

    public float getWeight() {
      return (float) arguments.get("weight");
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
      ActionHeightFragmentToWeightFragment that = (ActionHeightFragmentToWeightFragment) object;
      if (arguments.containsKey("height") != that.arguments.containsKey("height")) {
        return false;
      }
      if (getHeight() != that.getHeight()) {
        return false;
      }
      if (arguments.containsKey("weight") != that.arguments.containsKey("weight")) {
        return false;
      }
      // Weight uses Float.compare rather than ==, so NaN equals NaN while 0.0f and -0.0f count as
      // different.
      if (Float.compare(that.getWeight(), getWeight()) != 0) {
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
      result = 31 * result + getHeight();
      // floatToIntBits matches the Float.compare rule in equals: NaN hashes consistently, and 0.0f
      // and -0.0f hash differently. Example: height 170 and weight 0.0f from seed 1 give 31+170 =
      // 201, then 201*31+0 = 6231, then 6231*31 plus the action id.
      result = 31 * result + Float.floatToIntBits(getWeight());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHeightFragmentToWeightFragment(actionId=" + getActionId() + "){"
          + "height=" + getHeight()
          + ", weight=" + getWeight()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_heightFragment_to_weightFragment;
    }
  }
}
