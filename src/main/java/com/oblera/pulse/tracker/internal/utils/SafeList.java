package com.oblera.pulse.tracker.internal.utils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A concurrent collection that allows add and iterate operations concurrent safely.
 * Newly added elements are not guaranteed to be iterated over when adding elements
 * during an ongoing iterating operation.
 */
@SuppressWarnings("unused")
public class SafeList<T> implements Iterable<T> {

    private final List<T> objects = new LinkedList<>();

    public boolean add (T object) {
        synchronized (objects) {
            return objects.add(object);
        }
    }

    /**
     * Returns an iterator over a copy taken under the lock, so iteration holds no lock and
     * concurrent adds cannot break it. Elements added after the copy are not seen, and iterator
     * removal only affects the copy.
     */
    @Override
    public Iterator<T> iterator() {
        final List<T> copy = new LinkedList<>();
        synchronized (objects) {
            copy.addAll(objects);
        }

        return copy.iterator();
    }
}
