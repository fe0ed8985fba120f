// Stand-in for the Appboy SDK's Appboy (com.appboy), a marketing SDK: keeps whether it is enabled
// and who the user is; it records and sends nothing.
package com.appboy;

import android.content.Context;

public class Appboy {
    private static Appboy sInstance;
    private static boolean sEnabled = true;
    private String mUserId;

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (sInstance == null) sInstance = new Appboy();
        return sInstance;
    }

    public static void enableSdk(Context context) {
        sEnabled = true;
    }

    public static void disableSdk(Context context) {
        sEnabled = false;
    }

    public void changeUser(String userId) {
        if (sEnabled) mUserId = userId;
    }
}
