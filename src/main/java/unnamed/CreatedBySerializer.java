/*
 * Serializes and reads CreatedBy records made of two strings: platform at element index 0 and
 * appVersion at index 1. The static block builds the descriptor once, and emit and resolve share
 * it. Their writeString and readString calls must use the indexes it declares. emit writes both
 * fields in order and closes the structure, while resolve reads indexed fields until the end
 * marker.
 */
package unnamed;

public final class CreatedBySerializer implements NodeGroup {
   public static final CreatedBySerializer INSTANCE = new CreatedBySerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.CreatedBy", INSTANCE, 2);
      builder.addElement("platform", false);
      builder.addElement("appVersion", false);
      descriptor = builder;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      Dispatcher2[] children = new Dispatcher2[2];
      // Both elements use the string serializer, matching the descriptor order.
      children[1] = children[0] = StringSerializer.INSTANCE;
      return children;
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      CreatedBy createdBy = (CreatedBy)value;
      SerialDescriptorLike descriptor = CreatedBySerializer.descriptor;
      EventHandler output = encoder.beginEncoding(descriptor);
      String platform = createdBy.platform;
      Encoder3 fieldOutput = (Encoder3)output;
      fieldOutput.writeString(descriptor, 0, platform);
      fieldOutput.writeString(descriptor, 1, createdBy.appVersion);
      // Ends the structure begun with beginEncoding, after both fields are written.
      output.onEvent(descriptor);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike descriptor = CreatedBySerializer.descriptor;
      FieldReader reader = decoder.readMessage(descriptor);
      int reading = 1;
      int presentMask = 0;
      String platform = null;
      String appVersion = null;

      // Reads fields until the end marker (-1); the mask records which fields were present.
      while (reading != 0) {
         int index = reader.readTag(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  appVersion = reader.readString(descriptor, 1);
                  // Bit 1 marks platform and bit 2 marks appVersion. A record with both fields
                  // gives mask 3, and one with only appVersion gives 2.
                  presentMask |= 2;
                  continue;
               }

               // Any index other than 0, 1 or the end marker goes to throwUnknownField.
               ThrowHelper.throwUnknownField(index);
               return null;
            }

            platform = reader.readString(descriptor, 0);
            presentMask |= 1;
            continue;
         }

         reading = 0;
      }

      reader.skipField(descriptor);
      return new CreatedBy(presentMask, platform, appVersion);
   }
}
