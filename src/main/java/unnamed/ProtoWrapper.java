/*
 * Subclass of MessageBuilder12 that passes its com.google.protobuf.g argument unchanged to the
 * superclass.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilder12 {
    public ProtoWrapper(com.google.protobuf.g gVar) {
        super(gVar);
    }
}
