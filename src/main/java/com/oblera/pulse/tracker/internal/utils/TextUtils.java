/*
 * Null-tolerant string helpers: null counts as empty and has byte length 0. getByteLength counts
 * encoded bytes, so "é" in UTF-8 gives 2, not its length of 1.
 */
package com.oblera.pulse.tracker.internal.utils;

import java.nio.charset.Charset;

@SuppressWarnings("WeakerAccess")
public final class TextUtils {

    public static boolean isEmpty (CharSequence string) {
        return string == null || string.length() == 0;
    }

    public static int getByteLength (String value, Charset charset) {
        if (value != null) {
            return value.getBytes(charset).length;
        }

        return 0;
    }

}
