package unnamed;

/** The message of ProtoTypeFactory kind 12. */
public final class MessageType12 extends FieldlessMessage {
   private static final MessageType12 DEFAULT_INSTANCE = new MessageType12();

   static {
      com.google.protobuf.g.registerDefaultInstance(MessageType12.class, DEFAULT_INSTANCE);
   }

   public MessageType12() {
      super((byte) 12);
   }

   public static MessageType12 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage newMessage() {
      return new MessageType12();
   }
}
