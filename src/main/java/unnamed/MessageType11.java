package unnamed;

/** The message of ProtoTypeFactory kind 11. */
public final class MessageType11 extends FieldlessMessage {
   private static final MessageType11 DEFAULT_INSTANCE = new MessageType11();

   static {
      com.google.protobuf.g.registerDefaultInstance(MessageType11.class, DEFAULT_INSTANCE);
   }

   public MessageType11() {
      super((byte) 11);
   }

   public static MessageType11 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   final FieldlessMessage newMessage() {
      return new MessageType11();
   }
}
