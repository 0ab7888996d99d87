package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends ValueAdapter {
  @Override
  public final Object readValue(JsonReader2 jsonReader) {
    // A JSON null token yields null instead of a parse error.
    if (jsonReader.peekKind() == 9) {
      jsonReader.skipNull();
      return null;
    }
    String value = jsonReader.readString();
    try {
      return UUID.fromString(value);
    } catch (IllegalArgumentException e) {
      // A malformed value is rethrown with the text and JSON path, keeping the cause.
      StringBuilder message = HashUtils.startBuilder("Failed parsing '", value, "' as UUID; at path ");
      message.append(jsonReader.getPath());
      throw new JsonSyntaxException(message.toString(), e);
    }
  }

  @Override
  public final void writeValue(JsonOutput jsonWriter, Object obj) throws IOException {
    UUID uuid = (UUID) obj;
    // A null UUID is written as JSON null.
    jsonWriter.writeString(uuid == null ? null : uuid.toString());
  }
}
