/*
 * Serializer for WikiDataImportErrorResponse with two optional elements: a boolean success and a
 * string error. emit opens a structure, lets the response write its own fields and then closes it.
 * resolve reads elements by index until the decoder returns -1, records which ones arrived in a
 * bit mask and passes the mask to the constructor.
 */
package unnamed;

import com.ralbemex.ralbemex.services.wiki.WikiDataImportErrorResponse;

public final class WikiDataImportErrorResponseSerializer implements NodeGroup {
   public static final WikiDataImportErrorResponseSerializer INSTANCE = new WikiDataImportErrorResponseSerializer();
   private static final SerialDescriptorLike descriptor;

   @Override
   public final Dispatcher2[] getChildren() {
      // Order matches the element indexes: 0 success, 1 error.
      return new Dispatcher2[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      WikiDataImportErrorResponse response = (WikiDataImportErrorResponse)value;
      SerialDescriptorLike descriptor = WikiDataImportErrorResponseSerializer.descriptor;
      Encoder3 composite = encoder.beginStructure(descriptor);
      WikiDataImportErrorResponse.write$Self$app(response, composite, descriptor);
      composite.onEvent(descriptor);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike descriptor = WikiDataImportErrorResponseSerializer.descriptor;
      FieldReader composite = decoder.beginStructure(descriptor);
      // Bit 1 marks success as read and bit 2 marks error. Example: if only error arrives, the
      // mask is 2.
      int seenMask = 0;
      boolean success = false;
      String error = null;
      boolean reading = true;

      while(true) {
         int index;
         do {
            if (!reading) {
               composite.endStructure(descriptor);
               return new WikiDataImportErrorResponse(seenMask, success, error, null);
            }

            index = composite.decodeElementIndex(descriptor);
            // -1 clears reading, so the next pass ends the structure and builds the result.
            if (index == -1) {
               reading = false;
            }
         } while(index == -1);

         switch(index) {
         case 0:
            success = composite.decodeBooleanElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            error = composite.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         default:
            // An index other than 0 or 1 is passed to ProtoUtils.throwUnknownField.
            ProtoUtils.throwUnknownField(index);
            return null;
         }
      }
   }

   static {
      // INSTANCE is declared above this block, so it already exists when it is passed here.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.wiki.WikiDataImportErrorResponse", INSTANCE, 2);
      // The true flag marks the element as optional, so input without it still decodes.
      serialDescriptor.addElement("success", true);
      serialDescriptor.addElement("error", true);
      descriptor = serialDescriptor;
   }
}
