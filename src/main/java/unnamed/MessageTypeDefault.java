package unnamed;

/** The message of the kinds ProtoTypeFactory does not list; its builder is kind 0. */
public final class MessageTypeDefault extends FieldlessMessage {
   private static final MessageTypeDefault DEFAULT_INSTANCE = new MessageTypeDefault();

   static {
      com.google.protobuf.g.registerDefaultInstance(MessageTypeDefault.class, DEFAULT_INSTANCE);
   }

   public MessageTypeDefault() {
      super((byte) 0);
   }

   public static MessageTypeDefault getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage newMessage() {
      return new MessageTypeDefault();
   }
}
