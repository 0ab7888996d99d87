package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The global primitive registry: the current snapshot of primitive constructors (by key class and
 * primitive class) and primitive wrappers (by the class they wrap into). Each registration builds a
 * new snapshot from the current one and swaps it in.
 */
public final class RegistryConfig {
    public static final RegistryConfig INSTANCE = new RegistryConfig();

    public final AtomicReference current = new AtomicReference(new RegistrySnapshot(new EncoderRegistry((byte) 3)));

    public final synchronized void registerConstructor(ClassBinding binding) throws GeneralSecurityException {
        EncoderRegistry builder = new EncoderRegistry((RegistrySnapshot) current.get());
        builder.registerConstructor(binding);
        current.set(new RegistrySnapshot(builder));
    }

    /**
     * Keyed by the class the wrapper produces. For a class already registered, only an equal wrapper
     * is accepted, as a no-op; any other wrapper throws.
     */
    public final synchronized void registerWrapper(TypeConverter wrapper) throws GeneralSecurityException {
        EncoderRegistry builder = new EncoderRegistry((RegistrySnapshot) current.get());
        HashMap wrappers = builder.secondary;
        Class wrapperClass = wrapper.getKeyClass();
        if (wrappers.containsKey(wrapperClass)) {
            Object existing = wrappers.get(wrapperClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(String.valueOf(wrapperClass)));
            }
        } else {
            wrappers.put(wrapperClass, wrapper);
        }
        current.set(new RegistrySnapshot(builder));
    }
}
