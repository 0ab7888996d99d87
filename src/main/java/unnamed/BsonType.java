/*
 * Thirteen value kinds, from scalars up to the OBJECT, LIST and DICTIONARY containers.
 */
package unnamed;

public enum BsonType {
    INT,
    BOOL,
    STRING,
    BINARY,
    TIMESTAMP,
    FLOAT,
    DOUBLE,
    DECIMAL128,
    OBJECT_ID,
    UUID,
    OBJECT,
    LIST,
    DICTIONARY;

    private BsonType() {
    }
}
