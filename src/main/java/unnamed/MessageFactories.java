package unnamed;

/** The datastore protobuf runtime's new-instance schemas of lite and full messages. */
public final class MessageFactories {
    public static final MessageFactory LITE_FACTORY = new MessageFactory(false);
    public static final MessageFactory FULL_FACTORY = new MessageFactory(true);
}
