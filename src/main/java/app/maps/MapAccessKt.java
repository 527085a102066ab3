/*
 * Looks up a key and throws NoSuchElementException when it is absent, handing KeyedMap instances
 * to their getOrThrow.
 */
package app.maps;

import java.util.Map;
import java.util.NoSuchElementException;

class MapAccessKt {
    public static final <K, V> V getValue(Map<K, ? extends V> map, K k) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "<this>");
        if (map instanceof KeyedMap) {
            return (V) ((KeyedMap) map).getOrThrow(k);
        }

        V v = map.get(k);
        // containsKey tells a stored null, which is returned as is, apart from a missing key.
        if (v != null || map.containsKey(k)) {
            return v;
        }

        throw new NoSuchElementException("Key " + k + " is missing in the map.");
    }
}
