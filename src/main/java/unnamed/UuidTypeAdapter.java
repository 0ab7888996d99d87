/*
 * Gson adapter between UUID values and JSON strings, with JSON null mapping to Java null in both
 * directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader2 jsonReader) {
    if (jsonReader.peek() == 9) {
      jsonReader.nextNull();
      return null;
    }
    String value = jsonReader.nextString();
    try {
      return UUID.fromString(value);
    } catch (IllegalArgumentException e) {
      StringBuilder message = HashUtils.startBuilder("Failed parsing '", value, "' as UUID; at path ");
      message.append(jsonReader.getPath());
      throw new JsonSyntaxException(message.toString(), e);
    }
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
    UUID uuid = (UUID) obj;
    // A null UUID writes JSON null; otherwise the value is written in the standard hyphenated text
    // form.
    jsonWriter.value(uuid == null ? null : uuid.toString());
  }
}
