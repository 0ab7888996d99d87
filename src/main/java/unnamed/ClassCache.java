package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * One value per Java class, made by compute on first request and kept. When two threads make the
 * value of a class at once, the first one stored wins and both get it.
 */
public final class ClassCache {
    public final Function1 compute;
    public final ConcurrentHashMap values = new ConcurrentHashMap();

    public ClassCache(Function1 compute) {
        compute.getClass();
        this.compute = compute;
    }

    public final Object get(Class key) {
        Object value = this.values.get(key);
        if (value != null) {
            return value;
        }
        Object computed = this.compute.invoke(key);
        Object previous = this.values.putIfAbsent(key, computed);
        return previous != null ? previous : computed;
    }
}
