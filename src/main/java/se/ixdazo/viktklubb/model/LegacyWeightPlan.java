/*
 * Holds the weight plan as public nested User, Program and Plan objects. The getters at the end
 * read straight through to plan and program, so those must be set before any getter is called.
 */
package se.ixdazo.viktklubb.model;

import java.util.List;

import org.joda.time.DateTime;

/**
 * The weight plan as the older screens read it: the same response as the current weight plan,
 * kept in the API's own shape.
 */
@Deprecated
public class LegacyWeightPlan {
    public User user;
    public Program program;
    public Plan plan;

    public static class User {
        public DateTime birthdate;
        public boolean male;
        public Attributes userAttributes;

        /**
         * male true gives MALE, and false gives FEMALE.
         */
        public Gender gender() {
            return male ? Gender.MALE : Gender.FEMALE;
        }

        /**
         * Age comes from userAttributes, not from birthdate, and userAttributes must be set.
         */
        public int age() {
            return userAttributes.age;
        }
    }

    public static class Attributes {
        public int age;
    }

    public static class Program {
        public List<String> calRestrictedDays;
        public Integer desiredKeepWeightWarningKg;
        public float pacePerWeekInKilos;
    }

    public static class Plan {
        public Float desiredWeight;
        public int height;
        public boolean keepWeight;
        public float startWaist;
        public float startWeight;
    }

    public boolean isKeepWeight() {
        return plan.keepWeight;
    }

    public int getHeight() {
        return plan.height;
    }

    public float getStartWeight() {
        return plan.startWeight;
    }

    public float getStartWaist() {
        return plan.startWaist;
    }

    /**
     * Can return null, since desiredWeight is a boxed Float, unlike the primitive plan fields.
     */
    public Float getDesiredWeight() {
        return plan.desiredWeight;
    }

    public List<String> getCalorieRestrictedDays() {
        return program.calRestrictedDays;
    }

    /**
     * keepWeight true gives KEEP_WEIGHT, and false gives LOSE_WEIGHT.
     */
    public WeightPlanType weightPlanType() {
        return isKeepWeight() ? WeightPlanType.KEEP_WEIGHT : WeightPlanType.LOSE_WEIGHT;
    }
}
