/*
 * Reads and writes Short values as JSON numbers, mapping JSON null to and from Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader2 reader) {
      // Token 9 is a JSON null.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         int value;
         try {
            // A non-integer number raises NumberFormatException, which is rethrown as a syntax
            // error.
            value = reader.nextInt();
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
         }

         // The range reaches 65535, so unsigned 16-bit values are accepted and wrap: 40000 becomes
         // -25536.
         if (value <= 65535 && value >= -32768) {
            return (short)value;
         } else {
            throw new JsonSyntaxException("Lossy conversion from " + value + " to short; at path " + reader.getPath());
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number)value;
      if (number == null) {
         writer.nullValue();
      } else {
         // Any Number subtype is narrowed through shortValue.
         writer.value(number.shortValue());
      }

   }
}
