// Stand-in for Google Fit's SessionsClient (com.google.android.gms.fitness): reads the stored
// sessions that overlap a time interval (this app's only, unless all apps are asked for).
// insertSession is where a run or test puts the sessions the phone would have recorded.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SessionsClient {
    private final String mPackageName;

    SessionsClient(String packageName) {
        mPackageName = packageName;
    }

    public Task<Void> insertSession(Session session) {
        synchronized (Fitness.SESSIONS) {
            Fitness.SESSIONS.add(session);
        }
        return Tasks.forResult(null);
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<Session> sessions = new ArrayList<>();
        synchronized (Fitness.SESSIONS) {
            for (Session s : Fitness.SESSIONS) {
                boolean overlaps = s.getStartTime(TimeUnit.MILLISECONDS) <= end && s.getEndTime(TimeUnit.MILLISECONDS) >= start;
                if (overlaps && (request.includesAllApps() || mPackageName.equals(s.getAppPackageName()))) sessions.add(s);
            }
        }
        return Tasks.forResult(new SessionReadResponse(sessions));
    }
}
