/*
 * Describes the device the tracker runs on. The tablet flag, its "tablet"/"mobile" type and the
 * user-agent string are fixed once in the constructor. Hardware, model and OS getters read the
 * platform build constants directly. Network and display lookups query system services through the
 * kept context on every call and catch failures, returning an empty array or null instead of
 * throwing.
 */
package com.oblera.pulse.tracker.environment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.oblera.pulse.tracker.api.R$bool;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class DeviceProperties
{
    // Resolved once, so it won't change throughout the app's lifecycle.
    private final boolean isTablet;
    private final String type;
    private final String userAgent;

    private final Context context;


    DeviceProperties(Context context, TrackerProperties trackerProperties,
                     String additionalUserAgentTokens, Boolean isTabletOverride)
    {
        this.context = context;
        // An explicit override wins even when it is false; only a null override falls back to the
        // boolean resource, with false passed as the lookup default.
        this.isTablet = isTabletOverride == null ?
            ContextUtils.getBoolean(context, R$bool.pulse_is_tablet_environment, false) : isTabletOverride;
        // Derived from the resolved flag, so the type and isTablet() can never disagree.
        this.type = this.isTablet ? "tablet" : "mobile";
        // Built once from the tracker name and version; later changes to the tokens would not
        // reach an existing instance.
        this.userAgent = createUserAgent(trackerProperties, additionalUserAgentTokens);
    }


    public boolean isTablet()
    {
        return isTablet;
    }

    public String getHardware()
    {
        return Build.HARDWARE;
    }

    public String getManufacturer()
    {
        return Build.MANUFACTURER;
    }

    public String getModel()
    {
        return Build.MODEL;
    }

    public String getOsType()
    {
        return "Android";
    }

    public String getOsVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public String getProduct()
    {
        return Build.PRODUCT;
    }

    public String getRelease()
    {
        // Returns the same platform value as getOsVersion().
        return Build.VERSION.RELEASE;
    }

    public String getSdkVersion()
    {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public String getType()
    {
        return type;
    }

    /**
     * Gets all available networks.
     * <p>
     * Wraps the relevant APIs in exception handler to avoid problems because of missing permissions
     *
     * @return The available networks list.
     */
    @SuppressLint("MissingPermission")
    public NetworkInfo[] getAllNetworkInfo()
    {
        ConnectivityManager cm =
            (ConnectivityManager) ContextUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service gives an empty array, so callers can loop over the result
        // without a null check.
        if (cm == null)
            { return new NetworkInfo[0]; }
    
        // Guard against exceptions, e.g. from missing permissions
        NetworkInfo[] networks = null;
        try
        {
            networks = cm.getAllNetworkInfo();
        }
        catch (Exception ignored)
        { }

        // A null result or an exception from the platform call also becomes an empty array.
        return networks == null ? new NetworkInfo[0] : networks;
    }

    /**
     * Gets all connected networks.
     *
     * @return The list of networks that are currently connected; empty if none are connected.
     */
    public NetworkInfo[] getConnectedNetworkInfo()
    {
        NetworkInfo[] allNetworks = getAllNetworkInfo();
        if (allNetworks.length == 0)
            { return allNetworks; }

        // Collecting into a hash set means the returned order need not match the platform's order,
        // and equal entries appear only once.
        Set<NetworkInfo> connectedNetworks = new HashSet<>();
        for (NetworkInfo network : allNetworks)
        {
            // Not sure if the individual networks might be null; guard against that
            if (network != null && network.getState() == NetworkInfo.State.CONNECTED)
                { connectedNetworks.add(network); }
        }

        // The array is sized to the set, so toArray fills it exactly and returns that same array.
        allNetworks = new NetworkInfo[connectedNetworks.size()];
        connectedNetworks.toArray(allNetworks);
        return allNetworks;
    }

    public String getDefaultDisplaySizePixels()
    {
        Display display = getDefaultDisplay();
        if (display == null)
            { return null; }

        try
        {
            Point size = new Point();
            display.getSize(size);

            // For example, a width of 1080 and a height of 1920 give "1080x1920"; a missing
            // display or a failing getSize gives null.
            return size.x + "x" + size.y;
        }
        catch (Exception ignored)
        {
            return null;
        }
    }

    private Display getDefaultDisplay()
    {
        WindowManager wm =
            (WindowManager) ContextUtils.getSystemService(context, Context.WINDOW_SERVICE);
        if (wm == null)
            { return null; }

        try
        {
            return wm.getDefaultDisplay();
        }
        catch (Exception ignored)
        {
            return null;
        }
    }

    public String getUserAgent()
    {
        return userAgent;
    }


    private String createUserAgent(TrackerProperties trackerProperties, String additionalTokens)
    {
        // With name "Android Pulse Tracker" and version "7.8.3", spaces become dashes:
        // "Android-Pulse-Tracker/7.8.3".
        String trackerVersion = trackerProperties.getName().replace(' ', '-') + "/" +
            trackerProperties.getVersionName();
        // Non-empty extra tokens are appended after one space, e.g. "App/1.0" gives
        // "Android-Pulse-Tracker/7.8.3 App/1.0".
        return TextUtils.isEmpty(additionalTokens) ? trackerVersion :
            trackerVersion + " " + additionalTokens;
    }
}
