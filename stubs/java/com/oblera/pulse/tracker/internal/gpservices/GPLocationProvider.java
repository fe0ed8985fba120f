// Stand-in for the tracker SDK's internal.gpservices.GPLocationProvider: the location provider
// backed by Google Play services. There is no location service here, so it gives no location.
package com.oblera.pulse.tracker.internal.gpservices;

import android.content.Context;

import com.oblera.pulse.tracker.environment.LocationProvider;

public final class GPLocationProvider implements LocationProvider
{
    private static GPLocationProvider instance;

    private GPLocationProvider() { }

    public static synchronized GPLocationProvider getInstance(Context context)
    {
        if (instance == null)
            { instance = new GPLocationProvider(); }
        return instance;
    }
}
