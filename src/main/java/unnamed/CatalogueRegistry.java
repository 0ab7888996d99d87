package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The key creators by parameters class, as the keyset builder asks for new keys: create hands the
 * parameters to the creator registered for their class.
 */
public final class CatalogueRegistry {
    public static final CatalogueRegistry INSTANCE = new CatalogueRegistry();
    public final ConcurrentHashMap creators = new ConcurrentHashMap();

    public final void register(KeyResolver creator, Class parametersClass) throws GeneralSecurityException {
        // The first registration stays; an equal one again changes nothing, a different one fails.
        KeyResolver existing = (KeyResolver) this.creators.putIfAbsent(parametersClass, creator);
        if (existing != null && !existing.equals(creator)) {
            FirestoreErrorMapper.throwGeneralSecurity("Different key creator for parameters class already inserted");
        }
    }

    public final JobFactory create(BaseEntry parameters, Integer idRequirement) throws GeneralSecurityException {
        KeyResolver creator = (KeyResolver) this.creators.get(parameters.getClass());
        if (creator == null) {
            throw new GeneralSecurityException("Cannot create a new key for parameters " + parameters + ": no key creator for this class was registered.");
        }
        return creator.resolveKey(parameters, idRequirement);
    }
}
