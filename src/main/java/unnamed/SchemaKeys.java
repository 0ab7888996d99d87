package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keys a schema is described with before a realm has stored it.
 */
public final class SchemaKeys {
    /** The engine's invalid property key (a PropertyKey), read once from the engine. */
    public static final Lazy defaultPropertyKey = LazyKt.lazy(new ServiceProvider6((byte) 12));

    private SchemaKeys() {
    }
}
