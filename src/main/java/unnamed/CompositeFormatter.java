package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTimeZone;

/**
 * The builder's parts in a row, from its list of printer/parser pairs. Nested composites are
 * flattened. If any part cannot print, printers is null; if any cannot parse, parsers is null.
 */
public final class CompositeFormatter implements DateTimePrinter, TextSink {
    public final DateTimePrinter[] printers;
    public final TextSink[] parsers;
    public final int printedLength;
    public final int parsedLength;

    public CompositeFormatter(List pairs) {
        ArrayList printerList = new ArrayList();
        ArrayList parserList = new ArrayList();
        collect(pairs, printerList, parserList);

        if (printerList.contains(null) || printerList.isEmpty()) {
            this.printers = null;
            this.printedLength = 0;
        } else {
            int size = printerList.size();
            this.printers = new DateTimePrinter[size];
            int length = 0;
            for (int i = 0; i < size; i++) {
                DateTimePrinter printer = (DateTimePrinter) printerList.get(i);
                length += printer.estimatePrintedLength();
                this.printers[i] = printer;
            }
            this.printedLength = length;
        }

        if (parserList.contains(null) || parserList.isEmpty()) {
            this.parsers = null;
            this.parsedLength = 0;
        } else {
            int size = parserList.size();
            this.parsers = new TextSink[size];
            int length = 0;
            for (int i = 0; i < size; i++) {
                TextSink parser = (TextSink) parserList.get(i);
                length += parser.size();
                this.parsers[i] = parser;
            }
            this.parsedLength = length;
        }
    }

    /** Splits the pairs (printer at even index, parser after it) into the two lists. */
    private static void collect(List pairs, List printerList, List parserList) {
        int size = pairs.size();
        for (int i = 0; i < size; i += 2) {
            Object printer = pairs.get(i);
            if (printer instanceof CompositeFormatter) {
                DateTimePrinter[] inner = ((CompositeFormatter) printer).printers;
                if (inner != null) {
                    for (DateTimePrinter part : inner) {
                        printerList.add(part);
                    }
                } else {
                    printerList.add(null);
                }
            } else {
                printerList.add(printer);
            }

            Object parser = pairs.get(i + 1);
            if (parser instanceof CompositeFormatter) {
                TextSink[] inner = ((CompositeFormatter) parser).parsers;
                if (inner != null) {
                    for (TextSink part : inner) {
                        parserList.add(part);
                    }
                } else {
                    parserList.add(null);
                }
            } else {
                parserList.add(parser);
            }
        }
    }

    @Override
    public int estimatePrintedLength() {
        return this.printedLength;
    }

    @Override
    public void printTo(StringBuilder out, long instant, DurationFieldSource fieldSource, int offset, DateTimeZone zone, Locale locale) throws IOException {
        DateTimePrinter[] all = this.printers;
        if (all == null) {
            throw new UnsupportedOperationException();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        for (DateTimePrinter printer : all) {
            printer.printTo(out, instant, fieldSource, offset, zone, locale);
        }
    }

    @Override
    public int size() {
        return this.parsedLength;
    }

    /** Runs the parsers one after another; the first failure ends the scan. */
    @Override
    public int scan(MapOverlayPulse input, CharSequence text, int position) {
        TextSink[] all = this.parsers;
        if (all == null) {
            throw new UnsupportedOperationException();
        }
        for (int i = 0; i < all.length && position >= 0; i++) {
            position = all[i].scan(input, text, position);
        }
        return position;
    }
}
