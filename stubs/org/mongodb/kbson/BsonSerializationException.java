// Stand-in for org.mongodb.kbson.BsonSerializationException (kbson-jvm 0.4.0): the code calls the
// default-argument constructor (message, cause, mask).
package org.mongodb.kbson;

public final class BsonSerializationException extends BsonException {
    public BsonSerializationException(String message, Throwable cause) {
        super(message, cause, null);
    }

    // mask bit 1 set means the cause was left out (null).
    public BsonSerializationException(String message, Throwable cause, int mask) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
