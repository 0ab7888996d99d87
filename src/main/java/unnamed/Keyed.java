package unnamed;

/**
 * An extension of a metadata node, found among the node's extensions by its TypeKey. Implementers
 * name the key getter getKey, key, getDescriptor or getLogger; each implements one of them and the
 * others hand on to it (each default calls the next, so the one implemented ends the chain).
 */
public interface Keyed {
    default TypeKey getKey() {
        return key();
    }

    default TypeKey key() {
        return getDescriptor();
    }

    default TypeKey getDescriptor() {
        return getLogger();
    }

    default TypeKey getLogger() {
        return getKey();
    }
}
