package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The SAM-conversion resolver of the deserialization components (SamConversionResolverImpl): made
 * over the storage manager with no SAM-with-receiver resolvers. Members read from metadata here
 * never ask it for a SAM conversion.
 */
public final class SamConversionResolver {
    public final LockBasedStorageManager storageManager;
    public final List samWithReceiverResolvers;

    public SamConversionResolver(LockBasedStorageManager storageManager) {
        this.storageManager = storageManager;
        this.samWithReceiverResolvers = Collections.emptyList();
    }
}
