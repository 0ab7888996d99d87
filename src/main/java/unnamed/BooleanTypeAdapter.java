/*
 * Converts between JSON booleans and Boolean objects, turning a JSON null into a null Boolean on
 * reading; writing passes each value, null included, to the writer as its text form.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader2 reader) {
      // 9 is the reader's token for a null value
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         return Boolean.valueOf(reader.nextBoolean());
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Boolean flag = (Boolean)value;
      String text;
      if (flag == null) {
         text = "null";
      } else {
         text = flag.toString();
      }

      writer.value(text);
   }
}
