/*
 * Writes objects to an output stream in protobuf wire format. Each field's number and int encoding
 * come from a ProtoField annotation on its FieldDescriptor. encodeObject dispatches on the value's
 * runtime type: strings, collections, maps, floating and integral numbers, booleans, byte arrays,
 * and registered object or value encoders. A nested message is encoded twice, first into a
 * counting stream to learn its length, then for real after its tag and length prefix. The
 * EncoderWriter add methods are the public entry points.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoderContext implements EncoderWriter {
   public static final Charset UTF_8;
   /**
    * Map entries are written as small messages with the key as field 1 and the value as field 2.
    */
   public static final FieldDescriptor KEY_DESCRIPTOR;
   public static final FieldDescriptor VALUE_DESCRIPTOR;
   /**
    * Encoder passed to encodeNestedObject for each Map.Entry when a map-valued field is written.
    */
   public static final EntryFieldEncoder DEFAULT_PRIMITIVE_TYPE;
   /**
    * A single writer is handed to every value encoder, and encodeObject resets its fields before
    * each use.
    */
   public final EncodingValueWriter nestedContext = new EncodingValueWriter(this);
   /**
    * Not final because encodeNestedObject temporarily swaps in a counting stream for its length
    * pass.
    */
   public OutputStream output;
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;

   static {
      UTF_8 = Charset.forName("UTF-8");
      ProtoFieldTag keyField = new ProtoFieldTag(1);
      HashMap keyAnnotations = new HashMap<>();
      keyAnnotations.put(ProtoField.class, keyField);
      KEY_DESCRIPTOR = new FieldDescriptor(Collections.unmodifiableMap(new HashMap<>(keyAnnotations)), "key");
      ProtoFieldTag valueField = new ProtoFieldTag(2);
      HashMap valueAnnotations = new HashMap<>();
      valueAnnotations.put(ProtoField.class, valueField);
      VALUE_DESCRIPTOR = new FieldDescriptor(Collections.unmodifiableMap(new HashMap<>(valueAnnotations)), "value");
      DEFAULT_PRIMITIVE_TYPE = new EntryFieldEncoder((byte) 1);
   }

   public ProtobufEncoderContext(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders) {
      this.output = output;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
   }

   /**
    * Base-128 varint: each byte carries the low 7 bits, with the high bit set on every byte but
    * the last. The unsigned shift makes a negative int end after five bytes. For example, 300
    * writes 0xAC and then 0x02.
    */
   public final void writeVarInt32(int value) throws IOException {
      while((value & -128) != 0) {
         this.output.write(value & 127 | 128);
         value >>>= 7;
      }

      this.output.write(value & 127);
   }

   /**
    * Same scheme for longs; a negative value always takes ten bytes.
    */
   public final void writeVarInt64(long value) throws IOException {
      while((-128L & value) != 0L) {
         this.output.write((int)value & 127 | 128);
         value >>>= 7;
      }

      this.output.write((int)value & 127);
   }

   public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
      // Wire type 1 carries eight little-endian bytes. When skipping defaults, -0.0 also compares
      // equal to 0.0 and is omitted.
      if (!skipDefault || value != 0.0D) {
         this.writeVarInt32(getTag(field) << 3 | 1);
         this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
      }
   }

   public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0) {
         ProtoField protoField = (ProtoField)((Annotation)field.annotations.get(ProtoField.class));
         if (protoField != null) {
            // Ordinal 0 writes a plain varint, 1 a zigzag varint and 2 fixed 32 bits. Any other
            // ordinal writes nothing at all.
            switch(protoField.intEncoding().ordinal()) {
            case 0:
               // A tag is the field number shifted left by three, with the wire type in the low
               // bits (0 for varint).
               this.writeVarInt32(protoField.tag() << 3);
               this.writeVarInt32(value);
               break;
            case 1:
               this.writeVarInt32(protoField.tag() << 3);
               // ZigZag keeps small magnitudes short: 0 becomes 0, -1 becomes 1, 1 becomes 2 and
               // -2 becomes 3.
               this.writeVarInt32(value >> 31 ^ value << 1);
               break;
            case 2:
               // Wire type 5 means four fixed little-endian bytes.
               this.writeVarInt32(protoField.tag() << 3 | 5);
               this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
            }

         } else {
            throw new EncodingException("Field has no @Protobuf config");
         }
      }
   }

   public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0L) {
         ProtoField protoField = (ProtoField)((Annotation)field.annotations.get(ProtoField.class));
         if (protoField != null) {
            switch(protoField.intEncoding().ordinal()) {
            case 0:
               this.writeVarInt32(protoField.tag() << 3);
               this.writeVarInt64(value);
               break;
            case 1:
               this.writeVarInt32(protoField.tag() << 3);
               // 64-bit zigzag; the arithmetic shift by 63 yields all ones for negatives and zero
               // otherwise.
               this.writeVarInt64(value >> 63 ^ value << 1);
               break;
            case 2:
               // Wire type 1 means eight fixed little-endian bytes.
               this.writeVarInt32(protoField.tag() << 3 | 1);
               this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
            }

         } else {
            throw new EncodingException("Field has no @Protobuf config");
         }
      }
   }

   public final void encodeNestedObject(Encoder2 encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      // First pass only counts the bytes so the length prefix can be written before the content.
      CountingOutputStream counter = new CountingOutputStream();
      counter.count = 0L;
      long length;
      try {
         OutputStream previous = this.output;
         this.output = counter;
         try {
            encoder.encode(value, this);
         } finally {
            // Restored in finally, so a throwing encoder still leaves output pointing at the real
            // stream.
            this.output = previous;
         }
         length = counter.count;
      } catch (Throwable error) {
         try {
            counter.close();
         } catch (Throwable closeError) {
            // A failure while closing is attached to the original error instead of replacing it.
            error.addSuppressed(closeError);
         }
         throw error;
      }
      counter.close();
      // When defaults are skipped, a nested message that encodes to zero bytes is left out
      // entirely, tag included.
      if (skipDefault && length == 0L) {
         return;
      }
      // Wire type 2 is length-delimited: the tag, then the byte length, then the content.
      this.writeVarInt32(getTag(field) << 3 | 2);
      this.writeVarInt64(length);
      // This second pass writes the real bytes. The encoder must emit exactly what it emitted in
      // the counting pass, or the length prefix will not match.
      encoder.encode(value, this);
   }

   public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      // A null value writes nothing, whatever skipDefault says.
      if (value != null) {
         if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence)value;
            if (!skipDefault || sequence.length() != 0) {
               this.writeVarInt32(getTag(field) << 3 | 2);
               // The prefix is the UTF-8 byte count, not the char count: "é" is one char but two
               // bytes.
               byte[] bytes = sequence.toString().getBytes(UTF_8);
               this.writeVarInt32(bytes.length);
               this.output.write(bytes);
            }
         } else if (value instanceof Collection) {
            // Each element is written as a separate occurrence of the same field. skipDefault is
            // off here, so zero or empty elements are kept.
            for (Object element : (Collection) value) {
               this.encodeObject(field, element, false);
            }
         } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
               // Each entry becomes its own length-delimited message on the map's field, so a map
               // with n entries writes n occurrences.
               this.encodeNestedObject(DEFAULT_PRIMITIVE_TYPE, field, entry, false);
            }
         } else if (value instanceof Double) {
            this.encodeDouble(field, (Double)value, skipDefault);
         } else if (value instanceof Float) {
            float floatValue = (Float)value;
            if (!skipDefault || floatValue != 0.0F) {
               // A Float uses wire type 5 with four little-endian bytes.
               this.writeVarInt32(getTag(field) << 3 | 5);
               this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
         } else if (value instanceof Number) {
            // Any other Number, such as Integer, Short or Long, is widened to long and follows the
            // field's int encoding in encodeLong.
            this.encodeLong(field, ((Number)value).longValue(), skipDefault);
         } else if (value instanceof Boolean) {
            // Booleans are written as int 1 or 0, so false is omitted when defaults are skipped.
            this.encodeInt(field, (Boolean)value ? 1 : 0, skipDefault);
         } else if (value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            if (!skipDefault || bytes.length != 0) {
               this.writeVarInt32(getTag(field) << 3 | 2);
               this.writeVarInt32(bytes.length);
               this.output.write(bytes);
            }
         } else {
            // Lookup is by exact class, so a subclass of a registered type finds no encoder here.
            Encoder2 objectEncoder = (Encoder2)this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
               this.encodeNestedObject(objectEncoder, field, value, skipDefault);
            } else {
               Encoder2 valueEncoder = (Encoder2)this.valueEncoders.get(value.getClass());
               if (valueEncoder != null) {
                  // Resets the shared context and points it at this field before the value encoder
                  // writes through it.
                  EncodingValueWriter context = this.nestedContext;
                  context.valueWritten = false;
                  context.currentField = field;
                  context.isSequence = skipDefault;
                  valueEncoder.encode(value, context);
               } else if (value instanceof LogCodeSource) {
                  // Codes and enum ordinals always pass true for skipDefault, so a code or ordinal
                  // of zero is never written.
                  this.encodeInt(field, ((LogCodeSource)value).getCode(), true);
               } else if (value instanceof Enum) {
                  this.encodeInt(field, ((Enum)value).ordinal(), true);
               } else {
                  // A type with no registered encoder falls back to
                  // TypeAdapterRegistry.NULL_POLICY_DEFAULT as a nested message.
                  this.encodeNestedObject(TypeAdapterRegistry.NULL_POLICY_DEFAULT, field, value, skipDefault);
               }
            }
         }
      }

   }

   /**
    * Throws EncodingException when the descriptor has no ProtoField annotation, which happens
    * before that field's tag is written.
    */
   public static int getTag(FieldDescriptor field) {
      ProtoField protoField = (ProtoField)((Annotation)field.annotations.get(ProtoField.class));
      if (protoField != null) {
         return protoField.tag();
      } else {
         throw new EncodingException("Field has no @Protobuf config");
      }
   }

   /**
    * Every add method passes true for skipDefault, so zero, empty and false values produce no
    * bytes.
    */
   @Override
   public final EncoderWriter addBoolean(FieldDescriptor field, boolean value) throws IOException {
      this.encodeInt(field, value ? 1 : 0, true);
      return this;
   }

   @Override
   public final EncoderWriter addDouble(FieldDescriptor field, double value) throws IOException {
      this.encodeDouble(field, value, true);
      return this;
   }

   @Override
   public final EncoderWriter addInt(FieldDescriptor field, int value) throws IOException {
      this.encodeInt(field, value, true);
      return this;
   }

   @Override
   public final EncoderWriter addLong(FieldDescriptor field, long value) throws IOException {
      this.encodeLong(field, value, true);
      return this;
   }

   @Override
   public final EncoderWriter addObject(FieldDescriptor field, Object value) throws IOException {
      this.encodeObject(field, value, true);
      return this;
   }
}
