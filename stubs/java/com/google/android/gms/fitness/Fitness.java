// Stand-in for Google Fit's Fitness (com.google.android.gms.fitness), a device/platform service:
// the clients share one in-memory store of the data points and sessions written here, in place of
// the phone's fitness history.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

public final class Fitness {
    static final List<DataPoint> POINTS = new ArrayList<>();
    static final List<Session> SESSIONS = new ArrayList<>();

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(context.getPackageName());
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }
}
