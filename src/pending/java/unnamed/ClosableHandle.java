package unnamed;

import android.util.LruCache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several callers; kind picks the role:
 * 28 a saved-state saver (saver saves a value within its entry, converter restores it),
 * 20 a listener registration (registration and unregistration calls),
 * 18 a query result (documents and their remote keys), 10 an error-context pair (first, second),
 * 25 the disk-cache key generator (toKey), 7 the on-demand report counter,
 * 24 the rollouts-state factory (activateTask, defaultsTask),
 * KIND_PERSONALIZATION the remote-config personalization logger (provider, cache),
 * KIND_ROW_CURSOR points at one node (current) of a solver goal row (owner); list is the list of
 * a list holder.
 */
public final class ClosableHandle implements ValueConverter {
    public static final byte KIND_PERSONALIZATION = 2;
    public static final byte KIND_ROW_CURSOR = 3;

    public final byte kind;
    public Object saver;
    public Object converter;
    public Object registration;
    public Object unregistration;
    public Object documents;
    public Object remoteKeys;
    public Object first;
    public Object second;
    public Object activateTask;
    public Object defaultsTask;
    public TaskHandler provider;
    public Map cache;
    public LruCache safeKeys;
    public Object owner;
    public Object current;
    public Object list;

    public ClosableHandle(Object first, Object second, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.documents = first;
                this.remoteKeys = second;
                return;
            case 20:
                this.registration = first;
                this.unregistration = second;
                return;
            case 28:
                this.saver = first;
                this.converter = second;
                return;
            default:
                this.first = first;
                this.second = second;
        }
    }

    public ClosableHandle(byte kind) {
        this.kind = kind;
        if (kind == 25) {
            // Keys already hashed are remembered, up to 1000 of them.
            this.safeKeys = new LruCache(1000);
        }
    }

    public ClosableHandle(TaskHandler analyticsConnector) {
        this.kind = KIND_PERSONALIZATION;
        this.provider = analyticsConnector;
        this.cache = Collections.synchronizedMap(new HashMap());
    }

    public ClosableHandle(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Saves value within entry (a saver's save function). */
    @Override
    public final Object combine(SaveableEntry entry, Object value) {
        return ((Function2) this.saver).invoke(entry, value);
    }

    /** Restores a value from what combine returned (a saver's restore function). */
    @Override
    public final Object map(Object saved) {
        return ((Function1) this.converter).invoke(saved);
    }

    /**
     * The disk-cache file name of key: the hex SHA-256 of the key's digest input, 64 characters.
     */
    public final String toKey(CacheKey key) {
        LruCache safeKeys = this.safeKeys;
        String safeKey;
        synchronized (safeKeys) {
            safeKey = (String) safeKeys.get(key);
        }
        if (safeKey == null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                key.updateDigest(digest);
                safeKey = ResultUtils.toHexString(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        synchronized (safeKeys) {
            safeKeys.put(key, safeKey);
        }
        return safeKey;
    }
}
