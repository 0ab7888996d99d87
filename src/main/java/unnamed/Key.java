package unnamed;

/**
 * A value used as a key: client options (EmptyKey), a load's source key, a share-format choice.
 * Implementers define their own equality; the interface adds no members.
 */
public interface Key {
}
