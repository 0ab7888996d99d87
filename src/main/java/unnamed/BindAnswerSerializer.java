/*
 * Serializes and deserializes a BindAnswer as a structure of three string elements, "code", "data"
 * and "status", each added with the flag true. The static descriptor, the per-element string
 * serializers and both directions share one element order (0, 1, 2). Writing wraps BindAnswer's
 * own field writer between beginStructure and endStructure. Reading collects fields by index and
 * passes a bitmask of the seen fields to the BindAnswer constructor.
 */
package unnamed;

import com.ralbemex.ralbemex.services.vmstore.BindAnswer;

public final class BindAnswerSerializer implements NodeGroup {
   public static final BindAnswerSerializer INSTANCE = new BindAnswerSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.vmstore.BindAnswer", INSTANCE, 3);
      generated.addElement("code", true);
      generated.addElement("data", true);
      generated.addElement("status", true);
      descriptor = generated;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      // One serializer per descriptor element, in the same index order that resolve uses for
      // readString.
      Dispatcher2[] children = new Dispatcher2[3];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      children[0] = stringSerializer;
      children[1] = stringSerializer;
      children[2] = stringSerializer;
      return children;
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      BindAnswer answer = (BindAnswer)value;
      SerialDescriptorLike descriptor = BindAnswerSerializer.descriptor;
      // The per-field writes must happen between beginStructure and endStructure on the writer
      // returned here, not on the outer encoder.
      Encoder3 writer = encoder.beginStructure(descriptor);
      BindAnswer.write$Self$app(answer, writer, descriptor);
      writer.endStructure(descriptor);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike descriptor = BindAnswerSerializer.descriptor;
      FieldReader reader = decoder.readMessage(descriptor);
      boolean reading = true;
      // Bit 1 marks code, bit 2 data, bit 4 status; for example, reading only code and status
      // gives 1 | 4 = 5.
      int seenMask = 0;
      String code = null;
      String data = null;
      String status = null;

      while (reading) {
         // Returns the next element index, or -1 once no fields remain, which ends the loop.
         int index = reader.readTag(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            code = reader.readString(descriptor, 0);
            seenMask |= 1;
         } else if (index == 1) {
            data = reader.readString(descriptor, 1);
            seenMask |= 2;
         } else if (index == 2) {
            status = reader.readString(descriptor, 2);
            seenMask |= 4;
         } else {
            // Any index outside 0 to 2 goes to the unknown-field helper rather than being silently
            // dropped.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      // Runs only after the loop has seen -1, before the object is built.
      reader.skipField(descriptor);
      // Fields that were never read stay null, and the mask tells the constructor which ones were
      // present.
      return new BindAnswer(seenMask, code, data, status, null);
   }
}
