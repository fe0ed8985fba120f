package com.oblera.pulse.tracker.environment;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * Strategy for instantiating the advertising ID provider.
 */
class AdvertisingIdProviderFactory
{
    /**
     * The ID is read from the platform settings on every call, so a reset or a changed ad tracking
     * choice applies at once. Advanced testing runs without an advertising ID.
     */
    static AdvertisingIdProvider create(Context context, boolean advancedTesting)
    {
        if (advancedTesting)
            { return () -> null; }

        final ContentResolver resolver = context.getContentResolver();
        return () -> {
            try
            {
                if (Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0)
                    { return null; }
                return Settings.Secure.getString(resolver, "advertising_id");
            }
            catch (Exception ignored)
            {
                return null;
            }
        };
    }
}
