package unnamed;

/** The message of ProtoTypeFactory kind 19. */
public final class MessageType19 extends FieldlessMessage {
   private static final MessageType19 DEFAULT_INSTANCE = new MessageType19();

   static {
      com.google.protobuf.g.registerDefaultInstance(MessageType19.class, DEFAULT_INSTANCE);
   }

   public MessageType19() {
      super((byte) 19);
   }

   public static MessageType19 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage newMessage() {
      return new MessageType19();
   }
}
