/*
 * Converts java.util.Currency to and from JSON: read looks up a currency by the ISO 4217 code
 * string, and write emits the currency code.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        String nextString = jsonReader.nextString();
        try {
            return Currency.getInstance(nextString);
        } catch (IllegalArgumentException e) {
            throw new JsonSyntaxException(HashUtils.builderOf("Failed parsing '", nextString, "' as Currency; at path ")
                    .append(jsonReader.getPreviousPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value(((Currency) obj).getCurrencyCode());
    }
}
