package unnamed;

import com.ralbemex.ralbemex.services.playintegrity.IntegrityResponse;

/**
 * Serializer for IntegrityResponse: four verdict strings, isRealRequest (boolean) and status.
 */
public final class IntegrityResponseSerializer implements NodeGroup {
   public static final IntegrityResponseSerializer INSTANCE = new IntegrityResponseSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.playintegrity.IntegrityResponse", INSTANCE, 6);
      generated.addElement("appLicensingVerdict", true);
      generated.addElement("appRecognitionVerdict", true);
      generated.addElement("data", true);
      generated.addElement("deviceRecognitionVerdict", true);
      generated.addElement("isRealRequest", true);
      generated.addElement("status", true);
      descriptor = generated;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      StringSerializer strings = StringSerializer.INSTANCE;
      return new Dispatcher2[]{strings, strings, strings, strings, BooleanSerializer.INSTANCE, strings};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      Encoder3 writer = encoder.beginStructure(descriptor);
      IntegrityResponse.write$Self$app((IntegrityResponse)value, writer, descriptor);
      writer.endStructure(descriptor);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      FieldReader reader = decoder.readMessage(descriptor);
      // Bit i of seenMask is set once element i is read; strings[4] stays unused.
      int seenMask = 0;
      String[] strings = new String[6];
      boolean isRealRequest = false;

      while (true) {
         int index = reader.readTag(descriptor);
         if (index == -1) {
            break;
         } else if (index == 4) {
            isRealRequest = reader.readBool(descriptor, 4);
         } else if (index >= 0 && index <= 5) {
            strings[index] = reader.readString(descriptor, index);
         } else {
            ThrowHelper.throwUnknownField(index);
            return null;
         }
         seenMask |= 1 << index;
      }

      reader.skipField(descriptor);
      return new IntegrityResponse(seenMask, strings, isRealRequest, null);
   }
}
