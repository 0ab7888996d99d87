package unnamed;

import com.ralbemex.ralbemex.services.log.AppLogsAnswer;

/**
 * Serializer for AppLogsAnswer with string fields status and code.
 */
public final class AppLogsAnswerSerializer implements NodeGroup {
   public static final AppLogsAnswerSerializer INSTANCE = new AppLogsAnswerSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.log.AppLogsAnswer", INSTANCE, 2);
      generated.addElement("status", true);
      generated.addElement("code", true);
      descriptor = generated;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      return new Dispatcher2[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      Encoder3 writer = encoder.beginStructure(descriptor);
      AppLogsAnswer.write$Self$app((AppLogsAnswer)value, writer, descriptor);
      writer.endStructure(descriptor);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      FieldReader reader = decoder.readMessage(descriptor);
      // seenMask records which fields were read: bit 0 status, bit 1 code.
      int seenMask = 0;
      String status = null;
      String code = null;

      while (true) {
         int index = reader.readTag(descriptor);
         if (index == -1) {
            break;
         } else if (index == 0) {
            status = reader.readString(descriptor, 0);
            seenMask |= 1;
         } else if (index == 1) {
            code = reader.readString(descriptor, 1);
            seenMask |= 2;
         } else {
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      reader.skipField(descriptor);
      return new AppLogsAnswer(seenMask, status, code, null);
   }
}
