package com.oblera.pulse.tracker.api;

/**
 * Constants generated at build time.
 */
public final class BuildConfig
{
    /**
     * Tracker versionCode.
     */
    public static final Integer TRACKER_VERSION_CODE = 32;
}
