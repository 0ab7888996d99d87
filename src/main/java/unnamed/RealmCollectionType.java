/*
 * Enumerates collection kinds with byte codes 0, 1, 2 and 4, and shares one
 * SessionConfigSerializer built from 19.
 */
package unnamed;

public enum RealmCollectionType {
    RLM_COLLECTION_TYPE_NONE(0),
    RLM_COLLECTION_TYPE_LIST(1),
    RLM_COLLECTION_TYPE_SET(2),
    RLM_COLLECTION_TYPE_DICTIONARY(4);

    public static final SessionConfigSerializer DEFAULT_TYPE_INFO = new SessionConfigSerializer((byte) 19);
    public final byte value;

    RealmCollectionType(int value) {
        this.value = (byte) value;
    }
}
