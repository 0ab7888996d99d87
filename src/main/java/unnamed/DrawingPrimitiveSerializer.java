/*
 * Serializes DrawingPrimitive values to and from a structured encoder under a five-element
 * descriptor: uuid, type, coordinates, lineType and order, at indexes 0 to 4. serialize writes the
 * elements in index order and leaves out type and lineType when they hold their default values.
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * appeared. Both sides share the static descriptor and take the coordinates serializer from
 * DrawingPrimitive.childSerializers, so the indexes here must stay in step with that array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class DrawingPrimitiveSerializer implements NodeGroup {
   public static final DrawingPrimitiveSerializer INSTANCE;
   private static final SerialDescriptorLike descriptor;

   static {
      // The single instance is built first because the descriptor keeps a reference to it.
      DrawingPrimitiveSerializer serializer = new DrawingPrimitiveSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.DrawingPrimitive", serializer, 5);
      generated.addElement("uuid", false);
      // The true flag marks type and lineType as optional, so a reader may find them absent.
      generated.addElement("type", true);
      generated.addElement("coordinates", false);
      generated.addElement("lineType", true);
      generated.addElement("order", false);
      descriptor = (SerialDescriptorLike)generated;
   }

   @Override
   public final Dispatcher2[] childSerializers() {
      Lazy[] lazySerializers = DrawingPrimitive.childSerializers;
      Object[] serializers = new Dispatcher2[5];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      // Index 2 gets its serializer lazily from DrawingPrimitive; lineType uses a nullable string
      // serializer, so null can be written and read.
      serializers[2] = lazySerializers[2].getValue();
      serializers[3] = ViewFinder.nullable(stringSerializer);
      serializers[4] = IntSerializer.INSTANCE;
      return (Dispatcher2[])serializers;
   }

   @Override
   public final SerialDescriptorLike getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder3 encoder, Object value) {
      DrawingPrimitive primitive = (DrawingPrimitive)value;
      SerialDescriptorLike descriptor = DrawingPrimitiveSerializer.descriptor;
      Encoder3 structure = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = DrawingPrimitive.childSerializers;
      String uuid = primitive.uuid;
      String lineType = primitive.lineType;
      String type = primitive.type;
      Encoder3 output = (Encoder3)structure;
      output.encodeStringElement(descriptor, 0, uuid);
      // optional elements are written only when they differ from their defaults
      if (output.shouldEncodeDefaults(descriptor) || !ComposeParcelUtils.nullSafeEquals(type, "LineString")) {
         output.encodeStringElement(descriptor, 1, type);
      }

      output.encodeSerializableElement(descriptor, 2, (Dispatcher2)lazySerializers[2].getValue(), primitive.coordinates);
      // lineType is skipped only when it is null, again unless defaults are forced.
      if (output.shouldEncodeDefaults(descriptor) || lineType != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lineType);
      }

      output.encodeIntElement(4, primitive.order, descriptor);
      structure.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(ValueReader decoder) {
      SerialDescriptorLike descriptor = DrawingPrimitiveSerializer.descriptor;
      FieldReader input = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = DrawingPrimitive.childSerializers;
      boolean decoding = true;
      // bit mask of the elements that were read
      int seenElements = 0;
      int order = 0;
      String uuid = null;
      String type = null;
      List coordinates = null;
      String lineType = null;
      while (decoding) {
         // An index of -1 ends the loop, and each known index stores its value and sets one bit.
         // For example, uuid, coordinates and order alone give 1 | 4 | 0x10 = 21, and that mask
         // goes to the DrawingPrimitive constructor with the values; fields that were not read
         // stay null or 0.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            decoding = false;
            break;
         case 0:
            uuid = input.decodeStringElement(descriptor, 0);
            seenElements |= 1;
            break;
         case 1:
            type = input.decodeStringElement(descriptor, 1);
            seenElements |= 2;
            break;
         case 2:
            coordinates = (List)input.decodeSerializableElement(descriptor, 2, (Dispatcher2)lazySerializers[2].getValue(), coordinates);
            seenElements |= 4;
            break;
         case 3:
            lineType = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lineType);
            seenElements |= 8;
            break;
         case 4:
            order = input.decodeIntElement(descriptor, 4);
            seenElements |= 0x10;
            break;
         default:
            // Any index outside 0 to 4 goes to throwUnknownField.
            SerializationErrors.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      return new DrawingPrimitive(seenElements, uuid, type, coordinates, lineType, order);
   }
}
