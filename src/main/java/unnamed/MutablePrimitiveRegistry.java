package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The process-wide primitive registry: an immutable EnumRegistry of primitive constructors that
 * readers use without locking. It starts empty.
 */
public final class MutablePrimitiveRegistry {
    public static final MutablePrimitiveRegistry DEFAULT = new MutablePrimitiveRegistry();

    public final AtomicReference registry = new AtomicReference(EnumRegistry.createEmpty().build());

    public final Object getPrimitive(JobFactory key, Class primitiveClass) throws GeneralSecurityException {
        return ((EnumRegistry) this.registry.get()).getPrimitive(key, primitiveClass);
    }
}
