/*
 * Passes its source straight to the BaseMessageAccessor constructor and adds nothing else.
 */
package unnamed;

public final class ProtoLiteWrapper extends BaseMessageAccessor {
    public ProtoLiteWrapper(com.google.protobuf.g source) {
        super(source);
    }
}
