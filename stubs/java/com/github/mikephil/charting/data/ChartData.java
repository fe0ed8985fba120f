// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data): the data sets one
// chart shows and their value ranges.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * getRange recomputes the ranges on each call, where the library caches them when the data is set
 * up; with no entries it returns the ±Float.MAX_VALUE starting values.
 */
public class ChartData<S extends DataSet<? extends Entry>> {
    private final List<S> mDataSets;

    public ChartData(List<S> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
    }

    @SafeVarargs
    public ChartData(S... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public List<S> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public S getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public void setDrawValues(boolean enabled) {
        for (S set : mDataSets) set.setDrawValues(enabled);
    }

    /** {minX, maxX, minY, maxY} over all entries; call only when there are entries. */
    public float[] getRange() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (S set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }
}
