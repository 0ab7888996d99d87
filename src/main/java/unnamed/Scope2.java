package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A mutable set of preferences keyed by SettingKey. Once frozen (handed back to the store) it
 * refuses every change.
 */
public final class Scope2 {
    /** The backing map; changed only through set/put (or after clearState has passed). */
    public final Map entries;
    private final AtomicBoolean frozen;

    public Scope2(Map entries, boolean startFrozen) {
        this.entries = entries;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public Scope2() {
        this(new LinkedHashMap(), false);
    }

    /** Empty preferences, frozen from the start or still open to changes. */
    public Scope2(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    /** A read-only copy of the entries. */
    public final Map getValues() {
        return Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    public final Map getEntries() {
        return getValues();
    }

    public final Map entries() {
        return getValues();
    }

    /**
     * Checks that these preferences may still be changed; throws IllegalStateException once they
     * are frozen. Called before every change of the backing map.
     */
    public final void clearState() {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Stores value under key; null removes the key, and a set is stored as a read-only copy. */
    public final void set(SettingKey key, Object value) {
        clearState();
        if (value == null) {
            entries.remove(key);
        } else if (value instanceof Set) {
            entries.put(key, Collections.unmodifiableSet(new LinkedHashSet((Set) value)));
        } else {
            entries.put(key, value);
        }
    }

    public final void put(SettingKey key, Object value) {
        set(key, value);
    }

    public final void freeze() {
        frozen.set(true);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Scope2 && entries.equals(((Scope2) other).entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

    @Override
    public final String toString() {
        return entries.toString();
    }
}
