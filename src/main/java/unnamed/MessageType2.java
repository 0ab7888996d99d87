package unnamed;

/** The message of ProtoTypeFactory kind 2. */
public final class MessageType2 extends FieldlessMessage {
   private static final MessageType2 DEFAULT_INSTANCE = new MessageType2();

   static {
      com.google.protobuf.g.registerDefaultInstance(MessageType2.class, DEFAULT_INSTANCE);
   }

   public MessageType2() {
      super((byte) 2);
   }

   public static MessageType2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage newMessage() {
      return new MessageType2();
   }
}
