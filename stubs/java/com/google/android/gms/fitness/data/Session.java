// Stand-in for Google Fit's Session (com.google.android.gms.fitness.data): a recorded workout.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final String mIdentifier;
    private final String mName;
    private final String mActivity;
    private final long mStartMillis;
    private final long mEndMillis;
    private final String mAppPackageName;

    /**
     * Google Fit's Session has no public constructor and is made with Session.Builder instead.
     */
    public Session(String identifier, String name, String activity, long startMillis, long endMillis, String appPackageName) {
        mIdentifier = identifier;
        mName = name;
        mActivity = activity;
        mStartMillis = startMillis;
        mEndMillis = endMillis;
        mAppPackageName = appPackageName;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getName() {
        return mName;
    }

    public String getActivity() {
        return mActivity;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    public String getAppPackageName() {
        return mAppPackageName;
    }
}
