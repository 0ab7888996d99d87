// Stand-in for androidx.datastore.preferences.protobuf.CodedOutputStream.OutOfSpaceException
// (datastore-preferences-external-protobuf), as the top-level class of that binary name that the code imports:
// thrown when a fixed-size output buffer has no room for what is written.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class CodedOutputStream$OutOfSpaceException extends IOException {
    private static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public CodedOutputStream$OutOfSpaceException() {
        super(MESSAGE);
    }

    public CodedOutputStream$OutOfSpaceException(String explanation) {
        super(MESSAGE + ": " + explanation);
    }

    public CodedOutputStream$OutOfSpaceException(Throwable cause) {
        super(MESSAGE, cause);
    }

    public CodedOutputStream$OutOfSpaceException(String explanation, Throwable cause) {
        super(MESSAGE + ": " + explanation, cause);
    }

    public CodedOutputStream$OutOfSpaceException(int position, int limit, int length, Throwable cause) {
        this(String.format("Pos: %d, limit: %d, len: %d", position, limit, length), cause);
    }
}
