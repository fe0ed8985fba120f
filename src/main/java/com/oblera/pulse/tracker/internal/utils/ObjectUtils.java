/*
 * Null-safe helpers: equals treats two nulls as equal and a null first argument as unequal to any
 * non-null value, and requireNonNull throws a NullPointerException with no message.
 */
package com.oblera.pulse.tracker.internal.utils;

@SuppressWarnings("WeakerAccess")
public final class ObjectUtils {

    public static boolean equals (Object value1, Object value2) {
        return (value1 == value2 || (value1 != null && value1.equals(value2)));
    }

    @SuppressWarnings("ConstantConditions")
    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        } else {
            return object;
        }
    }

}
