package app.maps;

import java.util.Map;

public final class MapBuildersKt extends MapBase {
    public static Map emptyMap() {
        return MapsCoreKt.emptyMap();
    }

    public static int mapCapacity(int i) {
        return MapsJvmKt.mapCapacity(i);
    }

    public static Map mapOfPair(kc.m_2 pair) {
        return MapsJvmKt.mapOfPair(pair);
    }

    public static Object minusKey(Map map, Object obj) {
        return MapsCoreKt.minusKey(map, obj);
    }

    public static Map mapOfPairs(kc.m_2... pairs) {
        return MapsCoreKt.mapOfPairs(pairs);
    }

    public static Map toMapFromPairs(Iterable pairs) {
        return MapsCoreKt.toMapFromPairs(pairs);
    }

    public static Map optimizeReadOnlyMap(Map map) {
        return MapsCoreKt.optimizeReadOnlyMap(map);
    }

    public static Map toMutableMap(Map map) {
        return MapsCoreKt.toMutableMap(map);
    }
}
