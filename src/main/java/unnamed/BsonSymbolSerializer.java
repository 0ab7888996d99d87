/*
 * Serializes a BSON symbol as a one-field structure whose only element, "$symbol", holds its
 * string. emit opens the structure, writes the string at index 0 and closes it through the
 * returned handler. resolve reads tags until -1, accepts only index 0 and builds the value with a
 * seen mask. The static block fills DESCRIPTOR, which both directions use.
 */
package unnamed;

public final class BsonSymbolSerializer implements NodeGroup {
   public static final BsonSymbolSerializer INSTANCE = new BsonSymbolSerializer();
   public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   @Override
   public final Dispatcher2[] getChildren() {
      return new Dispatcher2[]{StringSerializer.INSTANCE};
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      BsonValueJson7 symbol = (BsonValueJson7) value;
      PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
      EventHandler structure = encoder.beginStructure(descriptor);
      ((Encoder3) structure).encodeStringElement(descriptor, 0, symbol.data);
      structure.onEvent(descriptor);
   }

   @Override
   public final Object resolve(ValueReader reader) {
      PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
      FieldReader fieldReader = reader.readMessage(descriptor);
      boolean reading = true;
      int seen = 0;
      String symbol = null;

      // The loop ends only when readTag returns -1; a repeated index 0 overwrites symbol.
      while (reading) {
         int index = fieldReader.readTag(descriptor);
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 goes to ThrowHelper instead of being skipped.
               ThrowHelper.throwUnknownField(index);
               return null;
            }

            symbol = fieldReader.readString(descriptor, 0);
            seen = 1;
         } else {
            reading = false;
         }
      }

      fieldReader.skipField(descriptor);
      // seen is 1 only when element 0 was read, so an empty structure yields seen 0 and a null
      // symbol.
      return new BsonValueJson7(seen, symbol);
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return DESCRIPTOR;
   }

   @Override
   public final void onInit() {
   }

   static {
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonSymbolSerializer.BsonValueJson", INSTANCE, 1);
      descriptor.addElement("$symbol", false);
      DESCRIPTOR = descriptor;
   }
}
