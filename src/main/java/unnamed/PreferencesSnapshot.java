/*
 * Takes a copy of the SharedPreferences entries, optionally limited to a key set. snapshot first
 * filters getAll into an ordered map. It then copies that map into a presized one, turning Set
 * values into lists so that every returned value is a scalar or a list.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesSnapshot {

    public final SharedPreferences preferences;
    /**
     * A null filter means no filtering: every stored key is kept.
     */
    public final Set keysFilter;

    public PreferencesSnapshot(SharedPreferences prefs, Set keysFilter) {
        prefs.getClass();
        this.preferences = prefs;
        this.keysFilter = keysFilter;
    }

    public final LinkedHashMap snapshot() {
        Map all = preferences.getAll();
        all.getClass();

        LinkedHashMap filteredMap = new LinkedHashMap();
        Iterator iterator = all.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();

            // With keysFilter null, every key passes. Otherwise a key is kept only if the set
            // contains it.
            boolean keyInFilter = this.keysFilter == null || this.keysFilter.contains(key);
            if (keyInFilter) {
                filteredMap.put(entry.getKey(), entry.getValue());
            }
        }

        // Presized from the filtered entry count through CapacityMath.capacityFor. LinkedHashMap
        // keeps the order from the first pass.
        LinkedHashMap resultMap = new LinkedHashMap(CapacityMath.capacityFor(filteredMap.size()));
        Iterator entryIterator = ((Set) filteredMap.entrySet()).iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();

            // Set values, such as string sets, become lists through CollectionUtils.toList. Other
            // values are copied as they are.
            if (value instanceof Set) {
                value = CollectionUtils.toList((Iterable) value);
            }

            resultMap.put(key, value);
        }

        return resultMap;
    }
}
