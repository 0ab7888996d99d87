package unnamed;

/** The message of ProtoTypeFactory kind 10. */
public final class MessageType10 extends FieldlessMessage {
   private static final MessageType10 DEFAULT_INSTANCE = new MessageType10();

   static {
      com.google.protobuf.g.registerDefaultInstance(MessageType10.class, DEFAULT_INSTANCE);
   }

   public MessageType10() {
      super((byte) 10);
   }

   public static MessageType10 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage newMessage() {
      return new MessageType10();
   }
}
