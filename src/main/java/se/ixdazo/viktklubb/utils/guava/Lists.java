/*
 * Returns a new, empty, mutable ArrayList whose element type is inferred at the call site.
 */
package se.ixdazo.viktklubb.utils.guava;

import java.util.ArrayList;

@Deprecated
public class Lists {
    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }
}
