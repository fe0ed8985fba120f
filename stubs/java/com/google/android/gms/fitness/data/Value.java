// Stand-in for Google Fit's Value (com.google.android.gms.fitness.data): one field's value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final float mValue;

    Value(float value) {
        mValue = value;
    }

    public float asFloat() {
        return mValue;
    }

    public int asInt() {
        return Math.round(mValue);
    }
}
