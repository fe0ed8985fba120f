// Stand-in for Google Fit's DataReadRequest (com.google.android.gms.fitness.request): the types to
// read as they are, the types to aggregate, the time range and the bucket length.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> mDataTypes;
    private final List<DataType[]> mAggregates;
    private final long mStartMillis;
    private final long mEndMillis;
    private final long mBucketMillis;

    private DataReadRequest(Builder builder) {
        mDataTypes = builder.mDataTypes;
        mAggregates = builder.mAggregates;
        mStartMillis = builder.mStartMillis;
        mEndMillis = builder.mEndMillis;
        mBucketMillis = builder.mBucketMillis;
    }

    public List<DataType> getDataTypes() {
        return mDataTypes;
    }

    /** Pairs of {input type, output type}. */
    public List<DataType[]> getAggregates() {
        return mAggregates;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    /** 0 without buckets. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(mBucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> mDataTypes = new ArrayList<>();
        private final List<DataType[]> mAggregates = new ArrayList<>();
        private long mStartMillis;
        private long mEndMillis;
        private long mBucketMillis;

        public Builder read(DataType dataType) {
            mDataTypes.add(dataType);
            return this;
        }

        public Builder aggregate(DataSource source) {
            return aggregate(source.getDataType());
        }

        public Builder aggregate(DataType dataType) {
            return aggregate(dataType, dataType);
        }

        public Builder aggregate(DataType input, DataType output) {
            mAggregates.add(new DataType[]{input, output});
            return this;
        }

        /**
         * Any duration is taken here, zero included; Google Fit's builder throws
         * IllegalArgumentException for a duration that is not positive.
         */
        public Builder bucketByTime(int duration, TimeUnit unit) {
            mBucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            mStartMillis = unit.toMillis(start);
            mEndMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            if (mEndMillis < mStartMillis) throw new IllegalStateException("Invalid time range");
            // Aggregates without bucketByTime pass here, unlike Google Fit, whose build() throws
            // IllegalStateException when aggregation is requested without a bucketing strategy.
            if (mDataTypes.isEmpty() && mAggregates.isEmpty()) throw new IllegalStateException("Must read or aggregate some data");
            return new DataReadRequest(this);
        }
    }
}
