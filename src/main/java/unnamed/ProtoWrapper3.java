/*
 * Thin subclass of BaseMessageAccessor that only passes its message on to the superclass
 * constructor.
 */
package unnamed;

public final class ProtoWrapper3 extends BaseMessageAccessor {
    public ProtoWrapper3(com.google.protobuf.g obj) {
        super(obj);
    }
}
