/*
 * Serializes a BSON min-key as a one-field structure whose only element, "$minKey", holds an int.
 * emit writes that int at index 0 between opening and closing the structure. resolve reads tags
 * until -1, accepts only index 0 and returns the int with a seen mask. DESCRIPTOR, built in the
 * static block, drives both directions.
 */
package unnamed;

public final class MinKeySerializer implements NodeGroup {
   public static final MinKeySerializer INSTANCE = new MinKeySerializer();
   public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   @Override
   public final Dispatcher2[] getChildren() {
      return new Dispatcher2[]{IntSerializer.INSTANCE};
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      MinKeyJson minKey = (MinKeyJson) value;
      PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
      EventHandler structure = encoder.beginStructure(descriptor);
      ((Encoder3) structure).encodeIntElement(0, minKey.value, descriptor);
      structure.onEvent(descriptor);
   }

   @Override
   public final Object resolve(ValueReader reader) {
      PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
      FieldReader fieldReader = reader.readMessage(descriptor);
      boolean reading = true;
      int seen = 0;
      int minKey = 0;

      while (reading) {
         int index = fieldReader.readTag(descriptor);
         if (index != -1) {
            // Index 0 is the only element; any other index goes to ThrowHelper.
            if (index != 0) {
               ThrowHelper.throwUnknownField(index);
               return null;
            }

            minKey = fieldReader.readInt32(descriptor, 0);
            seen = 1;
         } else {
            reading = false;
         }
      }

      fieldReader.skipField(descriptor);
      // seen becomes 1 once the int is read. With no element read, seen stays 0 and minKey stays
      // 0.
      return new MinKeyJson(seen, minKey);
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return DESCRIPTOR;
   }

   @Override
   public final void onInit() {
   }

   static {
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonMinKeySerializer.BsonValueJson", INSTANCE, 1);
      descriptor.addElement("$minKey", false);
      DESCRIPTOR = descriptor;
   }
}
