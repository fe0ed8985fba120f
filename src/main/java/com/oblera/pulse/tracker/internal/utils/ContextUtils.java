/*
 * Wraps Android Context calls so that any Exception, including a NullPointerException from a null
 * context, is swallowed. The call then returns null or a caller-supplied default, or does nothing.
 * Receivers and system services go through the application context, while the other lookups use
 * the given context directly.
 */
package com.oblera.pulse.tracker.internal.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public final class ContextUtils {

    /**
     * Registration failures are ignored, so callers get no signal that the receiver was not
     * registered.
     */
    public static void registerReceiver (Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        try {
            context.getApplicationContext().registerReceiver(receiver, intentFilter);
        } catch (Exception exception) {
            /* ignore */
        }
    }

    /**
     * The cast to T is unchecked and erased, so a mismatched type surfaces as a ClassCastException
     * at the caller, outside this try block.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getSystemService (Context context, String serviceName) {
        try {
            return (T)context.getApplicationContext().getSystemService(serviceName);
        } catch (Exception exception) {
            return null;
        }
    }

    public static Resources getResources (Context context) {
        try {
            return context.getResources();
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Returns defaultValue when resources are unavailable or the lookup throws, for example on an
     * unknown id.
     */
    public static boolean getBoolean (Context context, int resourceId, boolean defaultValue) {
        final Resources resources = getResources(context);
        if (resources == null) return defaultValue;

        try {
            return resources.getBoolean(resourceId);
        } catch (Exception exception) {
            return defaultValue;
        }
    }

    public static ApplicationInfo getApplicationInfo (Context context) {
        try {
            return context.getApplicationInfo();
        } catch (Exception exception) {
            return null;
        }
    }

    public static PackageManager getPackageManager (Context context) {
        try {
            return context.getPackageManager();
        } catch (Exception exception) {
            return null;
        }
    }

    public static String getPackageName (Context context) {
        try {
            return context.getPackageName();
        } catch (Exception exception) {
            return null;
        }
    }

}
