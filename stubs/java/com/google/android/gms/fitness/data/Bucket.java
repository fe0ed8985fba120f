// Stand-in for Google Fit's Bucket (com.google.android.gms.fitness.data): the aggregated data sets
// of one time bucket.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class Bucket {
    private final List<DataSet> mDataSets;

    public Bucket(List<DataSet> dataSets) {
        mDataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return mDataSets;
    }
}
