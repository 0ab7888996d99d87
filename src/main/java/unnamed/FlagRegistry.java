package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process's registry of phenotype flags by name, made once by the phenotype context
 * (CollectionItemWrapper). MeasurementFlags' FlagRegistry.TOKEN_STORE is not here (the flag-store
 * role of ServerTokenProvider.TOKEN_STORE).
 */
public final class FlagRegistry {
    public final ConcurrentHashMap flags = new ConcurrentHashMap();
}
