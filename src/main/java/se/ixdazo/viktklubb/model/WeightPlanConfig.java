/*
 * Builds a settings object for a weight plan in one of two forms: losing weight, with a desired
 * weight and an initial weekly pace, or keeping weight, with a warning threshold in kilos. Both
 * factories copy the shared body data and set the start date to the current time in the API date
 * format. withWeightPlan turns a LegacyWeightPlan into one of these forms, choosing by its
 * keep-weight flag.
 */
package se.ixdazo.viktklubb.model;

import java.util.List;

import org.joda.time.DateTime;

import se.ixdazo.viktklubb.utils.date.DateUtils;

@SuppressWarnings("WeakerAccess")
@Deprecated
public class WeightPlanConfig {
    public int height;
    public float startWeight;
    public int startWaist;
    public String birthdate;
    public boolean keepWeight;
    /**
     * Boxed so it can be null; the keep-weight factory never sets it.
     */
    public Float desiredWeight;
    public boolean male;
    public List<String> calRestrictedDays;
    public String weightPlanStartDate;
    /**
     * Left at 0 by the keep-weight factory.
     */
    public float initialPace;
    /**
     * Left null by the lose-weight factory.
     */
    public Integer desiredKeepWeightWarningKg;

    public static WeightPlanConfig loseWeightPlanConfig(int height, float startWeight, int startWaist,
                                                        String birthdate, Float desiredWeight, boolean male, List<String> calRestrictedDays,
                                                        float initialPace) {
        WeightPlanConfig config = new WeightPlanConfig();
        config.height = height;
        config.startWeight = startWeight;
        config.startWaist = startWaist;
        config.birthdate = birthdate;
        config.desiredWeight = desiredWeight;
        config.male = male;
        config.calRestrictedDays = calRestrictedDays;
        config.keepWeight = false;
        // The start date is the moment of creation, even when the config is built from an existing
        // plan.
        config.weightPlanStartDate = DateUtils.formatApiDateTime(DateTime.now());
        config.initialPace = initialPace;
        return config;
    }

    public static WeightPlanConfig keepWeightPlanConfig(int height, float startWeight, int startWaist,
                                                        String birthdate, boolean male, List<String> calRestrictedDays,
                                                        Integer desiredKeepWeightWarningKg) {
        WeightPlanConfig config = new WeightPlanConfig();
        config.height = height;
        config.startWeight = startWeight;
        config.startWaist = startWaist;
        config.birthdate = birthdate;
        config.male = male;
        config.calRestrictedDays = calRestrictedDays;
        config.keepWeight = true;
        config.weightPlanStartDate = DateUtils.formatApiDateTime(DateTime.now());
        config.desiredKeepWeightWarningKg = desiredKeepWeightWarningKg;
        return config;
    }

    public static WeightPlanConfig withWeightPlan(LegacyWeightPlan weightPlan) {
        // The plan's keep-weight flag decides which factory runs and which program field is
        // copied: the warning threshold or the weekly pace.
        if (weightPlan.isKeepWeight()) {
             return WeightPlanConfig.keepWeightPlanConfig(
                     weightPlan.getHeight(),
                     weightPlan.getStartWeight(),
                     Math.round(weightPlan.getStartWaist()),
                     DateUtils.formatApiDateTime(weightPlan.user.birthdate),
                     weightPlan.user.male,
                     weightPlan.getCalorieRestrictedDays(),
                     weightPlan.program.desiredKeepWeightWarningKg
             );
        } else {
            // The lose path copies pacePerWeekInKilos into initialPace and also takes the desired
            // weight.
            return WeightPlanConfig.loseWeightPlanConfig(
                    weightPlan.getHeight(),
                    weightPlan.getStartWeight(),
                    Math.round(weightPlan.getStartWaist()),
                    DateUtils.formatApiDateTime(weightPlan.user.birthdate),
                    weightPlan.getDesiredWeight(),
                    weightPlan.user.male,
                    weightPlan.getCalorieRestrictedDays(),
                    weightPlan.program.pacePerWeekInKilos
            );
        }
    }
}
