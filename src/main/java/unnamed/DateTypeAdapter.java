package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads and writes a Date in the given DateFormat style: written in the US form; read in the US
 * form, the device's, or ISO 8601. dateType turns the parsed Date into the type adapted.
 */
public final class DateTypeAdapter extends TypeAdapter {
    public final DateHelper dateType;
    public final List dateFormats = new ArrayList();

    public DateTypeAdapter(DateHelper dateType, int style) {
        this.dateType = dateType;
        this.dateFormats.add(DateFormat.getDateInstance(style, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.dateFormats.add(DateFormat.getDateInstance(style));
        }
    }

    @Override
    public Object read(JsonReader2 reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        synchronized (this.dateFormats) {
            for (Object format : this.dateFormats) {
                try {
                    return this.dateType.identity(((DateFormat) format).parse(text));
                } catch (ParseException ignored) {
                    // The next form is tried.
                }
            }
        }
        try {
            return this.dateType.identity(ISO8601Utils.parse(text, new ParsePosition(0)));
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + text + "' as Date; at path " + reader.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        String text;
        synchronized (this.dateFormats) {
            text = ((DateFormat) this.dateFormats.get(0)).format((Date) value);
        }
        writer.value(text);
    }
}
