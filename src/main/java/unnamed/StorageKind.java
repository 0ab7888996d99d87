/*
 * Five storage kinds as plain constants, including an UNKNOWN value.
 */
package unnamed;

public enum StorageKind {
    COLLECTION,
    COLLECTION_GROUP,
    DATABASE,
    DOCUMENTS,
    UNKNOWN
}
