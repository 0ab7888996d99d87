// Stand-in for org.mongodb.kbson.BsonInvalidOperationException (kbson-jvm 0.4.0): thrown when a BSON value
// is read as a type it does not have. The code calls the default-argument form (message, mask).
package org.mongodb.kbson;

public final class BsonInvalidOperationException extends BsonException {
    public BsonInvalidOperationException(String message, Throwable cause) {
        super(message, cause, null);
    }

    // mask bit 1 set means the cause was left out (null).
    public BsonInvalidOperationException(String message, int mask) {
        this(message, null);
    }

    public BsonInvalidOperationException(String message) {
        this(message, null);
    }
}
