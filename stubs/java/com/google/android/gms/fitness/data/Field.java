// Stand-in for Google Fit's Field (com.google.android.gms.fitness.data): a named value of a data type.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_DISTANCE = new Field("distance");
    private final String mName;

    Field(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
