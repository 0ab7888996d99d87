package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a Date as an RFC 3339 UTC timestamp string, e.g. 2024-01-31T12:00:00.000Z.
 */
public final class DateValueWriter implements Encoder2 {
    public final SimpleDateFormat format;

    public DateValueWriter() {
        this.format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        this.format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        String text;
        // SimpleDateFormat is not thread-safe.
        synchronized (this.format) {
            text = this.format.format((Date) value);
        }
        ((FluentBuilder) context).appendString(text);
    }
}
