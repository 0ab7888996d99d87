/*
 * Formatter contract: estimate the output length, and append an instant's text for a zone and
 * locale to a StringBuilder.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public interface DateTimePrinter {
   int estimatePrintedLength();

   void printTo(StringBuilder out, long instant, DurationFieldSource fieldSource, int offset, DateTimeZone zone, Locale locale) throws IOException;

}
