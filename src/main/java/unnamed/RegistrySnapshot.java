/*
 * Copies both EncoderRegistry maps into new HashMaps; later changes to the registry don't show
 * here, but the entries themselves are shared.
 */
package unnamed;

import java.util.HashMap;

public final class RegistrySnapshot {
    public final HashMap namedEntries;
    public final HashMap typedEntries;

    public RegistrySnapshot(EncoderRegistry registry) {
        this.namedEntries = new HashMap<>(registry.primary);
        this.typedEntries = new HashMap<>(registry.secondary);
    }
}
