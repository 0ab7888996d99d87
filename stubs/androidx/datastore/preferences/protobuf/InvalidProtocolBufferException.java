// Stand-in for androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
// (datastore-preferences-external-protobuf): the code (package unnamed) calls invalidUtf8(), which the library
// keeps package-private; the library's own readers call the other factories.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    private static final long serialVersionUID = -1616151763072450476L;
    private MessageLite unfinishedMessage;
    private boolean wasThrownFromInputStream;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(Exception e) {
        super(e.getMessage(), e);
    }

    public InvalidProtocolBufferException(String description, Exception e) {
        super(description, e);
    }

    public InvalidProtocolBufferException(IOException e) {
        super(e.getMessage(), e);
    }

    public InvalidProtocolBufferException(String description, IOException e) {
        super(description, e);
    }

    public InvalidProtocolBufferException setUnfinishedMessage(MessageLite unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }

    public MessageLite getUnfinishedMessage() {
        return unfinishedMessage;
    }

    void setThrownFromInputStream() {
        wasThrownFromInputStream = true;
    }

    boolean getThrownFromInputStream() {
        return wasThrownFromInputStream;
    }

    /** The I/O failure that this one wraps, where it wraps one; else this. */
    public IOException unwrapIOException() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }

    static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("The input ended in the middle of a field.");
    }

    static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("A length-delimited field gave a negative size.");
    }

    static InvalidProtocolBufferException malformedVarint() {
        return new InvalidProtocolBufferException("A varint in the input is malformed.");
    }

    static InvalidProtocolBufferException invalidTag() {
        return new InvalidProtocolBufferException("The input holds an invalid tag (zero).");
    }

    static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("An end-group tag did not match the expected tag.");
    }

    static InvalidProtocolBufferException$InvalidWireTypeException invalidWireType() {
        return new InvalidProtocolBufferException$InvalidWireTypeException("The input holds a tag with an invalid wire type.");
    }

    static InvalidProtocolBufferException recursionLimitExceeded() {
        return new InvalidProtocolBufferException("The input nests messages deeper than the recursion limit.");
    }

    static InvalidProtocolBufferException sizeLimitExceeded() {
        return new InvalidProtocolBufferException("The input is larger than the size limit.");
    }

    static InvalidProtocolBufferException parseFailure() {
        return new InvalidProtocolBufferException("The input could not be parsed.");
    }

    public static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("A string field holds invalid UTF-8.");
    }
}
