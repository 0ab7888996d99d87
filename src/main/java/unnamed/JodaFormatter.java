/*
 * Formats and parses date-times through an optional printer and an optional parser. An optional
 * fixed chronology and a fixed zone are also applied. selectChronology picks the chronology: the
 * given one or ISO, replaced by the fixed chronology if set, then moved into the fixed zone if
 * set. parseDateTime, parseMillis and print all route through it. When the needed printer or
 * parser is null, the call goes to Throwers.throwUnsupported.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public final class JodaFormatter {

   public final DateTimePrinter printer;
   public final TextSink parser;
   public final DurationFieldSource chronology;
   public final DateTimeZone zone;

    /**
     * Leaves chronology and zone null, so selectChronology keeps its argument, or ISO if the
     * argument is null.
     */
    public JodaFormatter(DateTimePrinter printer, TextSink parser) {
        this.printer = printer;
        this.parser = parser;
        this.chronology = null;
        this.zone = null;
    }

    public final DurationFieldSource selectChronology(DurationFieldSource chrono) {
        AtomicReference cache = DateTimeCompat.symbolsCache;
        // A null argument means the ISO chronology.
        if(chrono == null) {
            chrono = ISOChronology.getInstance();
        }

        DurationFieldSource fixedChronology = this.chronology;
        // A fixed chronology replaces the argument entirely.
        if(fixedChronology != null) {
            chrono = fixedChronology;
        }

        DateTimeZone fixedZone = this.zone;
        // The fixed zone is applied last, so it overrides whatever zone the chosen chronology
        // carried.
        if(fixedZone != null) {
            return chrono.withZone(fixedZone);
        }

        return chrono;
    }

    public final JodaFormatter withUtc() {
        DateTimeZone utc = DateTimeZone.UTC;
        // An identity check against UTC returns this when the formatter is already fixed to UTC,
        // so no new object is made.
        if(this.zone == utc) {
            return this;
        }

        return new JodaFormatter(this.printer, this.parser, this.chronology, utc);
    }

    public final DateTime parseDateTime(String text) {
        TextSink textParser = this.parser;
        if(textParser != null) {
            // Passing null means ISO unless a fixed chronology is set, which gives the same choice
            // as parseMillis.
            DurationFieldSource chrono = this.selectChronology(null);
            MapOverlayPulse bucket = new MapOverlayPulse(chrono);
            // scan returns the end position on success. On failure it returns the bitwise
            // complement of the error position.
            int position = textParser.scan(bucket, text, 0);
            if(position >= 0) {
                // The whole text must be consumed. If 8 of 10 characters parse, the failure is
                // reported at position 8.
                if(position >= text.length()) {
                    long millis = bucket.computeMillis(text);
                    DateTimeZone parsedZone = (DateTimeZone)bucket.pulseAnim;
                    // A zone found in the text replaces the chronology's own zone.
                    DurationFieldSource resultChronology = parsedZone != null ? chrono.withZone(parsedZone) : chrono;
                    DateTime dateTime = new DateTime(millis, resultChronology);
                    DateTimeZone fixedZone = this.zone;
                    // With a fixed zone, the same instant is re-expressed in that zone. A new
                    // DateTime is built only when the chronology actually changes.
                    if(fixedZone != null) {
                        DurationFieldSource zoned = dateTime.getChronology().withZone(fixedZone);
                        AtomicReference cache = DateTimeCompat.symbolsCache;
                        if(zoned == null) {
                            zoned = ISOChronology.getInstance();
                        }

                        if(zoned != dateTime.getChronology()) {
                            return new DateTime(dateTime.getMillis(), zoned);
                        }
                    }

                    return dateTime;
                }
            } else {
                // Undoes the complement, so a returned -4 becomes error position 3.
                position = position ^ -1;
            }

            Errors.illegalArgument(ParseErrors.parseFailure(position, text));
            return null;
        }

        Throwers.throwUnsupported("Parsing not supported");
        return null;
    }

    public final long parseMillis(String text) {
        TextSink textParser = this.parser;
        if(textParser != null) {
            // Unlike parseDateTime, the result carries no zone; only the epoch millis are
            // returned.
            DurationFieldSource chrono = this.selectChronology(this.chronology);
            MapOverlayPulse bucket = new MapOverlayPulse(chrono);
            int position = textParser.scan(bucket, text, 0);
            if(position >= 0) {
                if(position >= text.length()) {
                    return bucket.computeMillis(text);
                }
            } else {
                position = position ^ -1;
            }

            Errors.illegalArgument(ParseErrors.parseFailure(position, text.toString()));
            return 0L;
        }

        Throwers.throwUnsupported("Parsing not supported");
        return 0L;
    }

    public final String print(org.joda.time.base.BaseDateTime instant) {
        DateTimePrinter timePrinter = this.printer;
        if(timePrinter != null) {
            // The builder is presized with the printer's estimate of the output length.
            int length = timePrinter.estimatePrintedLength();
            StringBuilder builder = new StringBuilder(length);

            try {
                AtomicReference cache = DateTimeCompat.symbolsCache;
                long millis = instant.getMillis();
                DurationFieldSource chrono = instant.getChronology();
                if(chrono == null) {
                    chrono = ISOChronology.getInstance();
                }

                if(timePrinter == null) {
                    throw new UnsupportedOperationException("Printing not supported");
                }

                DurationFieldSource selected = this.selectChronology(chrono);
                DateTimeZone printZone = selected.getZone();
                // The zone offset at this instant is added to turn UTC millis into local millis.
                int offset = printZone.getOffset(millis);
                long offsetMillis = offset;
                // The addition has overflowed exactly when millis and the offset share a sign but
                // the sum's sign differs, as with millis near Long.MAX_VALUE and a positive
                // offset.
                long adjusted = millis + offsetMillis;
                // On overflow of the local time, fall back to printing in UTC
                if((millis ^ adjusted) < 0L && (offsetMillis ^ millis) >= 0L) {
                    printZone = DateTimeZone.UTC;
                    offset = 0;
                } else {
                    millis = adjusted;
                }

                // The printer receives local millis, the selected chronology via withDefaultZone,
                // and the offset and zone used.
                timePrinter.printTo(builder, millis, selected.withDefaultZone(), offset, printZone, null);
            } catch (IOException e) {
            }

            // An IOException from the printer is ignored, and whatever had been appended is
            // returned.
            return builder.toString();
        } else {
            Throwers.throwUnsupported("Printing not supported");
            return null;
        }
    }

    /**
     * Full constructor, used by withUtc to copy the other settings with a new zone.
     */
    public JodaFormatter(DateTimePrinter printer, TextSink parser, DurationFieldSource chronology, DateTimeZone zone) {
        this.printer = printer;
        this.parser = parser;
        this.chronology = chronology;
        this.zone = zone;
    }
}
