package unnamed;

/**
 * Builder of ProtoMessage6: adds nothing to BaseCursor; the constructor only passes the default
 * instance up.
 */
public final class MessageBuilder5 extends BaseCursor {

    public MessageBuilder5(ProtoMessage6 defaultInstance) {
        super(defaultInstance);
    }
}
