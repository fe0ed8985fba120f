/*
 * Static facade for Kotlin map helpers. Each method forwards its arguments unchanged to
 * MapsKt__MapsKt or MapsKt__MapsJVMKt and returns that result, while the superclass
 * MapsKt___MapsKt supplies further members. Callers use this one class instead of the split
 * implementation classes.
 */
package kotlin.collections;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public final class MapsKt extends MapsKt___MapsKt {
    /**
     * The result is cast to V without a check; the cast is erased, so it cannot fail at this
     * point.
     */
    public static <K, V> V getValue(Map<? extends K, ? extends V> map, K k) {
        return (V) MapsKt__MapsKt.getValue(map, k);
    }

    public static int mapCapacity(int i) {
        return MapsKt__MapsJVMKt.mapCapacity(i);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairArr) {
        return MapsKt__MapsKt.hashMapOf(pairArr);
    }

    /**
     * The single-pair overload goes to the JVM-specific class, while the vararg overload below
     * goes to the common one.
     */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt__MapsJVMKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairArr) {
        return MapsKt__MapsKt.mapOf(pairArr);
    }

    public static <K, V> Map<K, V> mutableMapOf(Pair<? extends K, ? extends V>... pairArr) {
        return MapsKt__MapsKt.mutableMapOf(pairArr);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> map2) {
        return MapsKt__MapsKt.plus(map, map2);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt__MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt__MapsKt.toMutableMap(map);
    }
}
