/*
 * Serializer for a time value with three long elements, ms, us and seconds. Encoding always writes
 * ms, and writes us or seconds only when defaults must be encoded or they differ from the value
 * derived from ms. Decoding reads elements in any order, marks each one seen in a bit mask, and
 * passes mask and values to the TimeMillis constructor.
 */
package unnamed;

public final class TimeSerializer implements NodeGroup {
   public static final TimeSerializer INSTANCE;
   private static final SerialDescriptorLike descriptor;

   @Override
   public final Dispatcher2[] getChildren() {
      // One long serializer per element, in descriptor index order.
      Dispatcher2[] children = new Dispatcher2[3];
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      children[0] = longSerializer;
      children[1] = longSerializer;
      children[2] = longSerializer;
      return children;
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void onInit() {
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      TimeMillis time = (TimeMillis)value;
      SerialDescriptorLike descriptor = TimeSerializer.descriptor;
      EventHandler composite = encoder.beginStructure(descriptor);
      long millis = time.ms;
      long seconds = time.seconds;
      long micros = time.nanos;
      Encoder3 output = (Encoder3)composite;
      output.encodeLongElement(descriptor, 0, millis);
      // Derived fields are only written when they differ from the value computed from millis
      if (output.shouldEncodeElementDefault(descriptor) || micros != millis * 1000L) {
         output.encodeLongElement(descriptor, 1, micros);
      }

      if (output.shouldEncodeElementDefault(descriptor) || seconds != millis / 1000L) {
         output.encodeLongElement(descriptor, 2, seconds);
      }

      composite.onEvent(descriptor);
   }

   @Override
   public final Object resolve(ValueReader reader) {
      SerialDescriptorLike descriptor = TimeSerializer.descriptor;
      FieldReader composite = reader.beginStructure(descriptor);
      // Bits 1, 2 and 4 mark ms, us and seconds as read; input with only ms and seconds gives mask
      // 5.
      int seenMask = 0;
      long millis = 0L;
      long micros = 0L;
      long seconds = 0L;
      boolean reading = true;
      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index == -1) {
            // -1 marks the end of the structure
            reading = false;
         } else if (index == 0) {
            millis = composite.decodeLongElement(descriptor, 0);
            seenMask |= 1;
         } else if (index == 1) {
            micros = composite.decodeLongElement(descriptor, 1);
            seenMask |= 2;
         } else if (index == 2) {
            seconds = composite.decodeLongElement(descriptor, 2);
            seenMask |= 4;
         } else {
            // An index outside 0 to 2 goes to the helper as an unknown field.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      composite.endStructure(descriptor);
      // Elements absent from the input reach the constructor as 0, with their bit clear.
      return new TimeMillis(seenMask, millis, micros, seconds);
   }

   static {
      TimeSerializer instance = new TimeSerializer();
      INSTANCE = instance;
      // Element order here fixes the indices used above; ms is required, us and seconds optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.Time", instance, 3);
      serialDescriptor.addElement("ms", false);
      serialDescriptor.addElement("us", true);
      serialDescriptor.addElement("seconds", true);
      descriptor = serialDescriptor;
   }
}
