package com.oblera.pulse.tracker.environment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblera.pulse.tracker.internal.utils.ContextUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.net.URLEncoder;

/**
 * Properties of the enclosing application.
 */
public class ApplicationProperties
{
    // Fallback value whenever a property can't be resolved
    private static final String NONAME = "noname";

    private final String id;
    private final int versionCode;
    private final String label;
    private final String signature;
    private final String sdrnSignature;


    /**
     * Configured values win. Only an empty ID or label, or a null version code, falls back to the
     * package metadata. The signature joins the resolved values, e.g. "com.example.app:42:My+App"
     * for the label "My App", because URLEncoder turns a space into '+'.
     */
    ApplicationProperties(Context context, String organization, String configuredId,
                          Integer configuredVersionCode, String configuredLabel)
    {
        String id = TextUtils.isEmpty(configuredId) ? getDefaultApplicationId(context) : configuredId;
        // A configured version code of 0 or a negative number is kept as is; only null triggers
        // the lookup.
        int versionCode = configuredVersionCode != null ? configuredVersionCode :
            getDefaultApplicationVersionCode(context);
        String label = TextUtils.isEmpty(configuredLabel) ? getDefaultApplicationLabel(context) :
            configuredLabel;
        this.id = id;
        this.versionCode = versionCode;
        this.label = label;
        this.signature = id + ":" + versionCode + ":" + urlEncode(label);
        // This reads the signature field assigned on the previous line, so the two assignments
        // must keep this order.
        this.sdrnSignature = ObleraUtils.formatApplicationSignature(organization, signature);
    }


    /**
     * Gets the application information signature of this app.
     * <p>
     * The signature is with format
     * <pre>
     *     $applicationId:$applicationVersionCode:$applicationLabel
     * </pre>
     * where the individual values have the corresponding Android package/application metadata
     * value (unless overridden by the builder configuration), with the label URL encoded.
     *
     * @return The signature information of the app.
     */
    public String getSignature()
    {
        return signature;
    }


    private static String getDefaultApplicationId(Context context)
    {
        String value = ContextUtils.getPackageName(context);
        // A null or empty package name becomes NONAME, so the signature never starts with "null".
        return TextUtils.isEmpty(value) ? NONAME : value;
    }


    private static int getDefaultApplicationVersionCode(Context context)
    {
        PackageInfo packageInfo = getPackageInfo(context);
        // Gives -1 when the package info can't be read, which then appears in the signature.
        return packageInfo != null ? packageInfo.versionCode : -1;
    }


    private static String getDefaultApplicationLabel(Context context)
    {
        PackageManager pm = ContextUtils.getPackageManager(context);
        ApplicationInfo applicationInfo = ContextUtils.getApplicationInfo(context);

        try
        {
            // The label is trimmed. Any failure, including a null label, yields NONAME instead of
            // throwing out of the constructor.
            return pm == null || applicationInfo == null ? NONAME
                : pm.getApplicationLabel(applicationInfo).toString().trim();
        }
        catch (Exception ignored)
        {
            // Guess silly exceptions might occur because of package manager strangeness
            return NONAME;
        }
    }


    private static PackageInfo getPackageInfo(Context context)
    {
        PackageManager pm = ContextUtils.getPackageManager(context);
        String packageName = ContextUtils.getPackageName(context);

        try
        {
            // Flags 0 request no extra package details; only the version code is read from the
            // result.
            return pm == null || packageName == null ? null : pm.getPackageInfo(packageName, 0);
        }
        catch (Exception ignored)
        {
            // Guess silly exceptions might occur because of package manager strangeness
            return null;
        }
    }


    private static String urlEncode(String value)
    {
        try
        {
            // If encoding fails, the whole label part becomes NONAME while the ID and version code
            // stay.
            return URLEncoder.encode(value, "UTF-8");
        }
        catch (Exception ignored)
        {
            // Assuming it won't go wrong - which it shouldn't because UTF-8 encoding is guaranteed
            return NONAME;
        }
    }
}
