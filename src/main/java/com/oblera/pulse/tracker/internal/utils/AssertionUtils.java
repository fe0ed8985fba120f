/*
 * Runtime checks that throw AssertionError whenever a condition, nullness or equality test fails,
 * whether or not JVM assertions are enabled. Each two-argument method returns quietly on success.
 * On failure it uses the description as the error message, or throws an error with no message when
 * the description is null.
 */
package com.oblera.pulse.tracker.internal.utils;

public final class AssertionUtils {

    public static void assertTrue (String description, boolean condition) {
        if (condition)
            return;

        if (description != null)
            throw new AssertionError(description);
        else
            throw new AssertionError();
    }

    public static void assertFalse (String description, boolean condition) {
        if ( ! condition)
            return;

        if (description != null)
            throw new AssertionError(description);
        else
            throw new AssertionError();
    }

    public static void assertNotNull (String description, Object value) {
        if (value != null)
            return;

        if (description != null)
            throw new AssertionError(description);
        else
            throw new AssertionError();
    }

    /**
     * Variant with no message; it behaves like the two-argument form called with a null
     * description.
     */
    @Deprecated
    public static void assertNotNull (Object value) {
        if (value == null)
            throw new AssertionError();
    }

    public static void assertNull (String description, Object value) {
        if (value == null)
            return;

        if (description != null)
            throw new AssertionError(description);
        else
            throw new AssertionError();
    }

    @Deprecated
    public static void assertNull (Object value) {
        if (value != null)
            throw new AssertionError();
    }

    /**
     * Equality goes through ObjectUtils.equals, so two nulls pass, and a null expected value with
     * a non-null actual value fails.
     */
    public static void assertEquals (String description, Object expected, Object actual) {
        if (ObjectUtils.equals(expected, actual))
            return;

        if (description != null)
            throw new AssertionError(description);
        else
            throw new AssertionError();
    }

}
