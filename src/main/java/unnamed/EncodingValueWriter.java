/*
 * Writes exactly one value for currentField into a ProtobufEncoderContext and passes isSequence
 * along; any second write throws EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class EncodingValueWriter implements FluentBuilder {
   public final ProtobufEncoderContext writer;
   /**
    * Public and unset at construction; it must be assigned before the first write.
    */
   public FieldDescriptor currentField;
   /**
    * Flips to true on the first write, and nothing here resets it, so one instance serves a single
    * value.
    */
   public boolean valueWritten = false;
   public boolean isSequence = false;

   public EncodingValueWriter(ProtobufEncoderContext writer) {
      this.writer = writer;
   }

   @Override
   public final FluentBuilder appendString(String value) throws IOException {
      if (!this.valueWritten) {
         this.valueWritten = true;
         this.writer.encodeObject(this.currentField, value, this.isSequence);
         return this;
      } else {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      }
   }

   @Override
   public final FluentBuilder setFlag(boolean flag) throws IOException {
      if (!this.valueWritten) {
         this.valueWritten = true;
         ProtobufEncoderContext writer = this.writer;
         FieldDescriptor field = this.currentField;
         byte flagValue;
         // Booleans go out through encodeInt as 1 for true and 0 for false.
         if (flag) {
            flagValue = 1;
         } else {
            flagValue = 0;
         }

         writer.encodeInt(field, flagValue, this.isSequence);
         return this;
      } else {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      }
   }
}
