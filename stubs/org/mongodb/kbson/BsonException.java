// Stand-in for org.mongodb.kbson.BsonException (kbson-jvm 0.4.0, left off the class path with its family):
// the base of the BSON errors, with an optional error code.
package org.mongodb.kbson;

public class BsonException extends RuntimeException {
    private final Integer errorCode;

    public BsonException(String message, Throwable cause, Integer errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public BsonException() {
        this(null, null, null);
    }

    public final boolean hasErrorCode() {
        return this.errorCode != null;
    }

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(message=" + getMessage() + ", errorCode=" + this.errorCode + ")";
    }
}
