// Stand-in for Google Fit's ConfigClient (com.google.android.gms.fitness): disabling Fit for the
// app drops what the store holds.
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    ConfigClient() {
    }

    public Task<Void> disableFit() {
        synchronized (Fitness.POINTS) {
            Fitness.POINTS.clear();
        }
        synchronized (Fitness.SESSIONS) {
            Fitness.SESSIONS.clear();
        }
        return Tasks.forResult(null);
    }
}
