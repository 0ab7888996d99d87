package unnamed;

/**
 * The builder of the messages that have no setters of their own, picked by kind: 2 the empty
 * billing event (EmptyMessage), 3 ProtoMessage8, 7 ProtoLiteMessage; or built on a given default
 * instance.
 */
public final class RawMessage extends GeneratedBuilder {
    public RawMessage(byte kind) {
        super(defaultInstanceOf(kind));
    }

    public RawMessage(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }

    private static GeneratedMessageBase defaultInstanceOf(byte kind) {
        switch (kind) {
            case 2:
                return EmptyMessage.getDefaultInstance();
            case 3:
                return ProtoMessage8.getDefaultInstance();
            case 7:
                return ProtoLiteMessage.getDefaultInstance();
            default:
                throw new IllegalArgumentException("No message of kind " + kind);
        }
    }
}
