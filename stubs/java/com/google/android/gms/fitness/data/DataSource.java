// Stand-in for Google Fit's DataSource (com.google.android.gms.fitness.data): the app/stream a
// data point comes from, and its data type.
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;
    private final DataType mDataType;
    private final String mAppPackageName;
    private final int mType;
    private final String mStreamName;

    private DataSource(Builder builder) {
        mDataType = builder.mDataType;
        mAppPackageName = builder.mAppPackageName;
        mType = builder.mType;
        mStreamName = builder.mStreamName;
    }

    public DataType getDataType() {
        return mDataType;
    }




    public static final class Builder {
        private DataType mDataType;
        private String mAppPackageName;
        /**
         * Defaults to raw in this stub; Google Fit's builder starts with no type, and build()
         * throws unless setType was called.
         */
        private int mType = TYPE_RAW;
        private String mStreamName = "";

        public Builder setAppPackageName(String packageName) {
            mAppPackageName = packageName;
            return this;
        }

        public Builder setAppPackageName(Context context) {
            return setAppPackageName(context.getPackageName());
        }

        public Builder setDataType(DataType dataType) {
            mDataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            mType = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            mStreamName = streamName;
            return this;
        }

        public DataSource build() {
            if (mDataType == null) throw new IllegalStateException("Must set data type");
            return new DataSource(this);
        }
    }
}
