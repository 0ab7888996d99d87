package unnamed;

/** The message of ProtoTypeFactory kind 14. */
public final class MessageType14 extends FieldlessMessage {
   private static final MessageType14 DEFAULT_INSTANCE = new MessageType14();

   static {
      com.google.protobuf.g.registerDefaultInstance(MessageType14.class, DEFAULT_INSTANCE);
   }

   public MessageType14() {
      super((byte) 14);
   }

   public static MessageType14 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage newMessage() {
      return new MessageType14();
   }
}
