/*
 * Singleton whose getSupertype always returns the shared EmptyContext instance.
 */
package unnamed;

public final class ConfigProvider implements HasSupertype {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final kotlin.coroutines.CoroutineContext getSupertype() {
        return EmptyContext.INSTANCE;
    }
}
