package unnamed;

/** The message of ProtoTypeFactory kind 28. */
public final class MessageType28 extends FieldlessMessage {
   private static final MessageType28 DEFAULT_INSTANCE = new MessageType28();

   static {
      com.google.protobuf.g.registerDefaultInstance(MessageType28.class, DEFAULT_INSTANCE);
   }

   public MessageType28() {
      super((byte) 28);
   }

   public static MessageType28 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage newMessage() {
      return new MessageType28();
   }
}
