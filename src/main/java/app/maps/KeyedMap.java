/*
 * A Map with its own keyed lookup, which getValue uses in place of get.
 */
package app.maps;

import java.util.Map;

interface KeyedMap<K, V> extends Map<K, V>, kotlin.jvm.internal.markers.KMappedMarker {
    V getOrThrow(K key);
}
