/*
 * Fixes a pool size once, at class load, from a system property, and falls back to 2097152 when
 * the property is absent, converts to null, or reading it throws.
 */
package unnamed;

public abstract class JsonPool {
    public static final int poolSize;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                result = StringUtils2.toIntOrNull(property);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = new Failure3(th);
        }
        Integer num = (Integer) (!(result instanceof Failure3) ? result : null);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
