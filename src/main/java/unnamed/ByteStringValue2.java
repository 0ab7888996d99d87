/*
 * Passes a protobuf builder straight to MessageBuilder12 and adds nothing of its own.
 */
package unnamed;

public final class ByteStringValue2 extends MessageBuilder12 {
   public ByteStringValue2(com.google.protobuf.g builder) {
      super(builder);
   }
}
