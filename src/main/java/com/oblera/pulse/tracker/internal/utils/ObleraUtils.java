/*
 * Builds colon-separated identifier strings and converts Dates to and from a fixed UTC timestamp
 * text with milliseconds. Each format method inserts host and resource into a fixed template, so
 * host "h" and resource "r" give "sdrn:h:client:r". Locale.US keeps the output independent of the
 * device locale.
 */
package com.oblera.pulse.tracker.internal.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("WeakerAccess")
public final class ObleraUtils {

    public static String formatApplicationSignature (String host, String resource) {
        return String.format(Locale.US, "sdrn:%s:application:%s", host, resource);
    }

    public static String formatClientId (String host, String resource) {
        return String.format(Locale.US, "sdrn:%s:client:%s", host, resource);
    }

    public static String formatEnvironmentId (String host, String resource) {
        return String.format(Locale.US, "sdrn:%s:environment:%s", host, resource);
    }

    public static String formatSessionId (String host, String resource) {
        return String.format(Locale.US, "sdrn:%s:session:%s", host, resource);
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance, configured
     * once in initialValue.
     */
    private static final ThreadLocal<SimpleDateFormat> TIMESTAMP_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override protected SimpleDateFormat initialValue() {
            // The trailing Z is a quoted literal, not a zone field. The output is correct only
            // because of the UTC zone set below, which shifts every time to UTC before the Z is
            // appended.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    };

    public static String formatDate (Date timestamp) {
        return TIMESTAMP_FORMAT.get().format(timestamp);
    }

    /**
     * Parsing reads the text as UTC and throws ParseException when the text does not match the
     * pattern.
     */
    public static Date parseDate (String timestamp) throws ParseException {
        return TIMESTAMP_FORMAT.get().parse(timestamp);
    }

    @SuppressWarnings("FieldCanBeLocal")
    private static final ThreadLocal<DecimalFormat> DECIMAL_FORMAT = new ThreadLocal<DecimalFormat>() {
        @Override protected DecimalFormat initialValue() {
            final DecimalFormat format = (DecimalFormat)NumberFormat.getNumberInstance(Locale.US);
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.applyPattern("#.###");
            return format;
        }
    };

}
