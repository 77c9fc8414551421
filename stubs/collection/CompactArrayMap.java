// Stand-in for the Play services/AndroidX compact ArrayMap; android.util.ArrayMap holds the entries.
package collection;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class CompactArrayMap<K, V> extends AbstractMap<K, V> {
    private final ArrayMap<K, V> entries;

    public CompactArrayMap(int capacity) {
        entries = new ArrayMap<>(capacity);
    }

    @Override
    public V put(K key, V value) {
        return entries.put(key, value);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
