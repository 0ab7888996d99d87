/*
 * Base type for BSON values: subclasses report an int type code that checkType compares with an
 * expected one.
 */
package unnamed;

import org.mongodb.kbson.BsonInvalidOperationException;

@Serializable2(with = BsonValueSerializer.class)
public abstract class BsonValue {

    public static final SerializerHolder12 Companion = new SerializerHolder12();

    /**
     * Returns the type of the value
     *
     * @return the type of the value
     */
    public int getBsonType() {
        return 5;
    }

    public final void checkType(int i) {
        if (getBsonType() != i) {
            // Throws only on a mismatch, naming both the expected and the actual type; equal codes
            // return without effect.
            throw new BsonInvalidOperationException("Value expected to be of type " + EnumNameTables.bsonTypeName(i) + " is of unexpected type " + EnumNameTables.bsonTypeName(getBsonType()), 2);
        }
    }
}
