package com.oblera.pulse.tracker.environment;

import com.oblera.pulse.tracker.api.BuildConfig;

/**
 * The tracker properties.
 */
public class TrackerProperties
{
    /**
     * Package-private, so instances are only created inside this package, by PulseEnvironment.
     */
    TrackerProperties()
    {
        // Empty
    }


    /**
     * Gets the tracker versionCode.
     *
     * @return The versionCode number.
     */
    public int getVersionCode()
    {
        // Unboxes the Integer constant.
        return BuildConfig.TRACKER_VERSION_CODE;
    }

    /**
     * Gets the name of the Tracker.
     *
     * @return The tracker name.
     */
    public String getName()
    {
        return "Android Pulse Tracker";
    }

    /**
     * Gets the Tracker type.
     *
     * @return The Tracker type.
     */
    public String getType()
    {
        return "Android";
    }

    /**
     * Gets the readable tracker versionName.
     *
     * @return The tracker version.
     */
    public String getVersionName()
    {
        // Appears in the user agent after the name, e.g. "Android-Pulse-Tracker/7.8.3".
        return "7.8.3";
    }
}
