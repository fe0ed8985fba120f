// Stand-in for Google Fit's SessionReadRequest (com.google.android.gms.fitness.request): the time
// interval and apps to read sessions for. There is no server here, so server queries read the
// same local store.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {
    private final long mStartMillis;
    private final long mEndMillis;
    private final boolean mAllApps;

    private SessionReadRequest(Builder builder) {
        mStartMillis = builder.mStartMillis;
        mEndMillis = builder.mEndMillis;
        mAllApps = builder.mAllApps;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    public boolean includesAllApps() {
        return mAllApps;
    }

    public static final class Builder {
        private final List<DataType> mDataTypes = new ArrayList<>();
        private long mStartMillis;
        private long mEndMillis;
        private boolean mAllApps;
        private boolean mServerQueries;

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            mStartMillis = unit.toMillis(start);
            mEndMillis = unit.toMillis(end);
            return this;
        }

        /**
         * The types are stored but never read back, so readSession returns sessions alone; Google
         * Fit also reads these types' data sets for each session.
         */
        public Builder read(DataType dataType) {
            mDataTypes.add(dataType);
            return this;
        }

        public Builder readSessionsFromAllApps() {
            mAllApps = true;
            return this;
        }

        public Builder enableServerQueries() {
            mServerQueries = true;
            return this;
        }

        public SessionReadRequest build() {
            if (mEndMillis < mStartMillis) throw new IllegalStateException("Invalid time interval");
            return new SessionReadRequest(this);
        }
    }
}
