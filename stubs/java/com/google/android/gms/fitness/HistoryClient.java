// Stand-in for Google Fit's HistoryClient (com.google.android.gms.fitness): stores inserted data
// points and reads them back by type and time range, summed per bucket for aggregate requests.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each call returns a task already completed with its result, where Google Fit works
 * asynchronously on the user's fitness history. Aggregates here sum every field of the input type
 * per bucket, whereas Fit applies each type's own aggregation, such as average, maximum and
 * minimum for heart rate.
 */
public class HistoryClient {
    HistoryClient() {
    }

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (Fitness.POINTS) {
            Fitness.POINTS.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    /** The range is [start, end], both inclusive; buckets split it from its start. */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long endExclusive = request.getEndTime(TimeUnit.MILLISECONDS) + 1;
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType type : request.getDataTypes()) {
            dataSets.add(new DataSet(type, pointsOf(type, start, endExclusive)));
        }
        List<Bucket> buckets = new ArrayList<>();
        List<DataType[]> aggregates = request.getAggregates();
        if (!aggregates.isEmpty()) {
            if (bucket <= 0) {
                for (DataType[] a : aggregates) dataSets.add(sum(a, start, endExclusive));
            } else {
                for (long from = start; from < endExclusive; from += bucket) {
                    long to = Math.min(from + bucket, endExclusive);
                    List<DataSet> sets = new ArrayList<>();
                    for (DataType[] a : aggregates) sets.add(sum(a, from, to));
                    buckets.add(new Bucket(sets));
                }
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets, dataSets));
    }

    private static List<DataPoint> pointsOf(DataType type, long from, long to) {
        List<DataPoint> points = new ArrayList<>();
        synchronized (Fitness.POINTS) {
            for (DataPoint p : Fitness.POINTS) {
                long t = p.getTimestamp(TimeUnit.MILLISECONDS);
                if (p.getDataType().getName().equals(type.getName()) && t >= from && t < to) points.add(p);
            }
        }
        return points;
    }

    /** One point holding each field's sum over [from, to) of the input type, or an empty set. */
    private static DataSet sum(DataType[] aggregate, long from, long to) {
        List<DataPoint> points = pointsOf(aggregate[0], from, to);
        List<DataPoint> result = new ArrayList<>();
        if (!points.isEmpty()) {
            float[] sums = new float[aggregate[0].getFields().size()];
            for (DataPoint p : points) {
                for (int i = 0; i < sums.length; i++) sums[i] += p.getValue(aggregate[0].getFields().get(i)).asFloat();
            }
            result.add(new DataPoint(aggregate[1], from, to - 1, sums));
        }
        return new DataSet(aggregate[1], result);
    }
}
