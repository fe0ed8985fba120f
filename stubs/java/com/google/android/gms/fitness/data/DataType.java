// Stand-in for Google Fit's DataType (com.google.android.gms.fitness.data): a kind of fitness data,
// its fields, and the scope area (activity, location, body) reading or writing it needs. The
// aggregates of the delta types are the same types, summed.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "activity", Field.FIELD_STEPS);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", "location", Field.FIELD_DISTANCE);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "activity", new Field("calories"));
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "body", new Field("weight"));
    public static final DataType TYPE_WORKOUT_EXERCISE = new DataType("com.google.activity.exercise", "activity", new Field("repetitions"));
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType AGGREGATE_DISTANCE_DELTA = TYPE_DISTANCE_DELTA;
    public static final DataType AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED;

    private final String mName;
    private final String mScopeArea;
    private final List<Field> mFields;

    private DataType(String name, String scopeArea, Field... fields) {
        mName = name;
        mScopeArea = scopeArea;
        mFields = Arrays.asList(fields);
    }

    public String getName() {
        return mName;
    }

    public List<Field> getFields() {
        return mFields;
    }

    public String getScopeArea() {
        return mScopeArea;
    }
}
