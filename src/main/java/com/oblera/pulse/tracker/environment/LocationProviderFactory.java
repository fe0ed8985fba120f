package com.oblera.pulse.tracker.environment;

import android.content.Context;

import com.oblera.pulse.tracker.internal.gpservices.GPLocationProvider;

/**
 * Strategy for instantiating various flavours of location providers.
 * <p>
 * Might lead to failing silently if things like Google Play Service is unavailable.
 */
class LocationProviderFactory
{
    /**
     * getInstance() only probes availability. Catching Throwable also covers missing classes. Both
     * paths return the same empty provider, so creation never fails.
     */
    static LocationProvider create(Context context)
    {
        try
        {
            //noinspection unused
            GPLocationProvider provider = GPLocationProvider.getInstance(context);

            return new LocationProvider() {};
        }
        catch (Throwable ignored)
        {
            return new LocationProvider() {};
        }
    }
}
