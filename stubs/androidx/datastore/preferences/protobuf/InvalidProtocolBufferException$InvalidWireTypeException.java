// Stand-in for androidx.datastore.preferences.protobuf.InvalidProtocolBufferException.InvalidWireTypeException
// (datastore-preferences-external-protobuf), as the top-level class of that binary name, beside the stand-in
// InvalidProtocolBufferException: a tag with a wire type that the reader does not know.
package androidx.datastore.preferences.protobuf;

public class InvalidProtocolBufferException$InvalidWireTypeException extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 3283890091615336259L;

    public InvalidProtocolBufferException$InvalidWireTypeException(String description) {
        super(description);
    }
}
