/*
 * Converts Locale values to and from JSON strings. read splits an underscore-separated string into
 * at most three parts and builds a Locale from them. write emits Locale.toString() and passes null
 * to the writer for a null Locale.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 reader) {
        // token code 9 is a null value, which is consumed and read as null
        if(reader.peek() == 9) {
            reader.nextNull();
            return null;
        }

        String locale = reader.nextString();
        // StringTokenizer skips empty fields, so "en__POSIX" gives language en and country POSIX
        // rather than a variant. Any tokens after the third are ignored.
        StringTokenizer tokenizer = new StringTokenizer(locale, "_");
        String language = tokenizer.hasMoreElements()?tokenizer.nextToken():(String)null;
        String country = tokenizer.hasMoreElements()?tokenizer.nextToken():(String)null;
        String variant = tokenizer.hasMoreElements()?tokenizer.nextToken():(String)null;
        // Only a language was present; for example, "fr" gives new Locale("fr").
        if(country == null && variant == null) {
            return new Locale(language);
        }

        if(variant == null) {
            return new Locale(language, country);
        }

        return new Locale(language, country, variant);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Locale locale = (Locale)value;
        writer.value(locale == null?null:locale.toString());
    }
}
