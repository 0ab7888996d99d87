/*
 * Gson adapter that carries no data. read skips the whole next JSON value and returns null, and
 * write emits a JSON null whatever the value is.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class UnsupportedTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader2 reader) throws MalformedJsonException {
      reader.skipValue();
      return null;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      writer.nullValue();
   }

   @Override
   public final String toString() {
      return "AnonymousOrNonStaticLocalClassAdapter";
   }
}
