/*
 * Exposes Kotlin's map helpers from MapsKt as static methods with raw types, each passing its
 * arguments through unchanged.
 */
package app.maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapBuildersKt {
    public static Map emptyMap() {
        return MapsKt.emptyMap();
    }

    /**
     * Returns an initial capacity for a hash map that is expected to hold i entries.
     */
    public static int mapCapacity(int i) {
        return MapsKt.mapCapacity(i);
    }

    public static Map mapOfPair(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static Object minusKey(Map map, Object obj) {
        return MapsKt.minus(map, obj);
    }

    /**
     * When pairs repeat a key, the later pair's value is kept, as in MapsKt.mapOf.
     */
    public static Map mapOfPairs(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map toMapFromPairs(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Map optimizeReadOnlyMap(Map map) {
        return MapsKt.optimizeReadOnlyMap(map);
    }

    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
