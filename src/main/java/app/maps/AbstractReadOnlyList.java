/*
 * Turns two abstract accessors into a read-only List: size and get forward to getCount and
 * getItem, and removal by index always throws.
 */
package app.maps;

import java.util.AbstractList;

public abstract class AbstractReadOnlyList<E> extends AbstractList<E> implements kotlin.jvm.internal.markers.KMappedMarker {
    public abstract int getCount();

    public abstract E getItem(int index);

    protected AbstractReadOnlyList() {
    }

    @Override
    public final int size() {
        return getCount();
    }

    @Override
    public final E get(int index) {
        return getItem(index);
    }

    /**
     * Final, so subclasses cannot turn removal back on.
     */
    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
