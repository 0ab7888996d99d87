/*
 * Builds a MessageBuilder12 around a protobuf default instance. The instance is given directly or
 * chosen by a one-byte type code.
 */
package unnamed;

public final class ProtoTypeFactory extends MessageBuilder12 {

   private static com.google.protobuf.g defaultInstance(byte type) {
      // Only codes 2, 4, 10, 11, 12, 14, 19, 28 and 29 have their own message type. Every other
      // code, including 0 and negatives, falls back to MessageTypeDefault.
      switch(type) {
      case 2:
         return MessageType2.getDefaultInstance();
      case 4:
         return StatusRequest.getDefaultInstance();
      case 10:
         return MessageType10.getDefaultInstance();
      case 11:
         return MessageType11.getDefaultInstance();
      case 12:
         return MessageType12.getDefaultInstance();
      case 14:
         return MessageType14.getDefaultInstance();
      case 19:
         return MessageType19.getDefaultInstance();
      case 28:
         return MessageType28.getDefaultInstance();
      case 29:
         return FieldSetMessage.getDefaultInstance();
      default:
         return MessageTypeDefault.getDefaultInstance();
      }
   }

   public ProtoTypeFactory(byte type) {
      super(defaultInstance(type));
   }

   public ProtoTypeFactory(com.google.protobuf.g defaultInstance) {
      super(defaultInstance);
   }
}
