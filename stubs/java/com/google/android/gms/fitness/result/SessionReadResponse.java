// Stand-in for Google Fit's SessionReadResponse (com.google.android.gms.fitness.result).
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Session;

import java.util.List;

public final class SessionReadResponse {
    /**
     * Holds sessions only, not their data sets.
     */
    private final List<Session> mSessions;

    public SessionReadResponse(List<Session> sessions) {
        mSessions = sessions;
    }

    public List<Session> getSessions() {
        return mSessions;
    }
}
