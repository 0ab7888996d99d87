/*
 * Keeps one KeyCreator per parameters class in a concurrent map shared through INSTANCE.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final ConcurrentHashMap keyCreators = new ConcurrentHashMap<>();

    public final void registerKeyCreator(KeyCreator keyCreator, Class cls) {
        // putIfAbsent keeps the first creator; registering an equal one again passes, while a
        // different one fails.
        KeyCreator existing = (KeyCreator) this.keyCreators.putIfAbsent(cls, keyCreator);
        if (existing != null && !existing.equals(keyCreator)) {
            FirestoreErrorMapper.throwGeneralSecurity("Different key creator for parameters class already inserted");
        }
    }
}
