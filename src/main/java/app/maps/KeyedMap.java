package app.maps;

import java.util.Map;

interface KeyedMap<K, V> extends Map<K, V>, xc.a_2 {
    V getOrThrow(K key);
}
