// Stand-in for Google Fit's DataSet (com.google.android.gms.fitness.data): data points of one type.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataType mDataType;
    private final List<DataPoint> mDataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        mDataType = dataType;
        mDataPoints = Collections.unmodifiableList(new ArrayList<>(dataPoints));
    }

    public static Builder builder(DataSource source) {
        return new Builder(source.getDataType());
    }

    public DataType getDataType() {
        return mDataType;
    }

    public List<DataPoint> getDataPoints() {
        return mDataPoints;
    }

    public static final class Builder {
        private final DataType mDataType;
        private final List<DataPoint> mDataPoints = new ArrayList<>();

        private Builder(DataType dataType) {
            mDataType = dataType;
        }

        public Builder add(DataPoint dataPoint) {
            // Only the data type is checked, by identity; Google Fit's builder rejects a point
            // whose data source differs from the data set's.
            if (dataPoint.getDataType() != mDataType) throw new IllegalArgumentException("Data point type differs from the data set's");
            mDataPoints.add(dataPoint);
            return this;
        }

        public DataSet build() {
            return new DataSet(mDataType, mDataPoints);
        }
    }
}
