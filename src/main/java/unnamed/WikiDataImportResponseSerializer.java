package unnamed;

import com.ralbemex.ralbemex.services.wiki.WikiDataImportResponse;

/**
 * Serializer for WikiDataImportResponse: success (boolean), bboxRequestId (long) and four int
 * counters.
 */
public final class WikiDataImportResponseSerializer implements NodeGroup {
   public static final WikiDataImportResponseSerializer INSTANCE = new WikiDataImportResponseSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.wiki.WikiDataImportResponse", INSTANCE, 6);
      generated.addElement("success", true);
      generated.addElement("bboxRequestId", true);
      generated.addElement("receivedPlacemarks", true);
      generated.addElement("insertedPlacemarks", true);
      generated.addElement("skippedDuplicates", true);
      generated.addElement("invalidPlacemarks", true);
      descriptor = generated;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      IntSerializer ints = IntSerializer.INSTANCE;
      return new Dispatcher2[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, ints, ints, ints, ints};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      Encoder3 writer = encoder.beginStructure(descriptor);
      WikiDataImportResponse.write$Self$app((WikiDataImportResponse)value, writer, descriptor);
      writer.endStructure(descriptor);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      FieldReader reader = decoder.readMessage(descriptor);
      // Bit i of seenMask is set once element i is read.
      int seenMask = 0;
      boolean success = false;
      long bboxRequestId = 0L;
      int[] counts = new int[4];

      while (true) {
         int index = reader.readTag(descriptor);
         if (index == -1) {
            break;
         } else if (index == 0) {
            success = reader.readBool(descriptor, 0);
         } else if (index == 1) {
            bboxRequestId = reader.readInt64(descriptor, 1);
         } else if (index >= 2 && index <= 5) {
            counts[index - 2] = reader.readInt32(descriptor, index);
         } else {
            ThrowHelper.throwUnknownField(index);
            return null;
         }
         seenMask |= 1 << index;
      }

      reader.skipField(descriptor);
      return new WikiDataImportResponse(seenMask, success, bboxRequestId, counts, null);
   }
}
