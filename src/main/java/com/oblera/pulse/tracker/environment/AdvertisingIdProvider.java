package com.oblera.pulse.tracker.environment;

/**
 * Interface that defines retrieval of the advertising ID of the underlying platform.
 */
public interface AdvertisingIdProvider
{
    /**
     * @return The advertising ID, or null when the platform has none or the user limits ad
     * tracking.
     */
    String get();
}
