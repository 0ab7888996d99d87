// Stand-in for org.joda.time.format.DateTimeFormatter (joda-time, left off the class path) under the name R8 gave
// it (n.b.a.i.b): prints instants with the printers of a DateTimeFormatterBuilder. print shows an Instant in
// UTC, so a local instant prints as its local time.
package n.b.a.i;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.format.DateTimeFormatterBuilder;

public class b {
    private final List<DateTimeFormatterBuilder.Printer> iPrinters;
    private final Locale iLocale;

    public b(List<DateTimeFormatterBuilder.Printer> printers) {
        this(printers, Locale.getDefault());
    }

    public b(List<DateTimeFormatterBuilder.Printer> printers, Locale locale) {
        this.iPrinters = new ArrayList<>(printers);
        this.iLocale = locale;
    }

    public String print(Instant instant) {
        long millis = instant != null ? instant.getMillis() : System.currentTimeMillis();
        DateTimeZone zone = instant != null ? instant.getZone() : DateTimeZone.UTC;
        StringBuilder out = new StringBuilder();
        for (DateTimeFormatterBuilder.Printer printer : iPrinters) {
            printer.printTo(out, millis, zone, iLocale);
        }
        return out.toString();
    }
}
