// Stand-in for Google Fit's DataPoint (com.google.android.gms.fitness.data): the values of a data
// type's fields over a time interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType mDataType;
    private final long mStartMillis;
    private final long mEndMillis;
    private final float[] mValues;

    public DataPoint(DataType dataType, long startMillis, long endMillis, float[] values) {
        mDataType = dataType;
        mStartMillis = startMillis;
        mEndMillis = endMillis;
        mValues = values;
    }

    public static Builder builder(DataSource source) {
        // Only the source's data type is kept, so a data point built here has no data source,
        // unlike Google Fit, whose DataPoint keeps its DataSource.
        return new Builder(source.getDataType());
    }

    public DataType getDataType() {
        return mDataType;
    }

    /** The end of the interval. */
    public long getTimestamp(TimeUnit unit) {
        return unit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        int index = mDataType.getFields().indexOf(field);
        if (index < 0) throw new IllegalArgumentException(field.getName() + " is not a field of " + mDataType.getName());
        return new Value(mValues[index]);
    }

    public static final class Builder {
        private final DataType mDataType;
        private long mStartMillis;
        private long mEndMillis;
        private float[] mValues;

        private Builder(DataType dataType) {
            mDataType = dataType;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            mStartMillis = unit.toMillis(start);
            mEndMillis = unit.toMillis(end);
            return this;
        }

        public Builder setFloatValues(float... values) {
            if (values.length != mDataType.getFields().size()) {
                throw new IllegalArgumentException(mDataType.getName() + " takes " + mDataType.getFields().size() + " values");
            }
            mValues = values.clone();
            return this;
        }

        public DataPoint build() {
            if (mValues == null) throw new IllegalStateException("Must set values");
            return new DataPoint(mDataType, mStartMillis, mEndMillis, mValues);
        }
    }
}
