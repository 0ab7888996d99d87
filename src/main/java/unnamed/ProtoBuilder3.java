/*
 * BaseCursor subclass that only forwards a GeneratedMessage to the superclass constructor.
 */
package unnamed;

public final class ProtoBuilder3 extends BaseCursor {
    public ProtoBuilder3(GeneratedMessage protoMessageData) {
        super(protoMessageData);
    }
}
