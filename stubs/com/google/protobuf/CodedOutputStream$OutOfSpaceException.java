// Stand-in for com.google.protobuf.CodedOutputStream.OutOfSpaceException (protobuf-javalite 3.25.5, left off
// the class path), which the code names by its binary name: a write ran past the end of a fixed buffer.
package com.google.protobuf;

import java.io.IOException;

public class CodedOutputStream$OutOfSpaceException extends IOException {
    private static final long serialVersionUID = -6947486886997889499L;
    private static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public CodedOutputStream$OutOfSpaceException(Throwable cause) {
        super(MESSAGE, cause);
    }

    public CodedOutputStream$OutOfSpaceException(String explanationMessage, Throwable cause) {
        super(MESSAGE + ": " + explanationMessage, cause);
    }
}
