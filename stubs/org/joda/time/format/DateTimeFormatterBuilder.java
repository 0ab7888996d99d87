// Stand-in for org.joda.time.format.DateTimeFormatterBuilder (joda-time, left off the class path): builds a
// printing formatter element by element. elementPairs is the list of elements, two entries each (printer, parser;
// only printers are used here), formatter the formatter built from it (cleared by each append). Two of its nested
// printers carry the names R8 gave them. Nested: TimeZoneId (zone id), j_2 (zone name, type 0 long, 1 short), l_2
// (two-digit year).
package org.joda.time.format;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;

import n.b.a.i.b;

public class DateTimeFormatterBuilder {
    public ArrayList<Object> elementPairs = new ArrayList<>();
    public Object formatter;

    /** One printing element: appends its part of instant (shown in zone) to out. */
    public interface Printer {
        void printTo(StringBuilder out, long instant, DateTimeZone zone, Locale locale);
    }

    private DateTimeFormatterBuilder append0(Printer printer) {
        formatter = null;
        elementPairs.add(printer);
        elementPairs.add(printer);
        return this;
    }

    public DateTimeFormatterBuilder appendLiteral(char c) {
        return append0((out, instant, zone, locale) -> out.append(c));
    }

    public DateTimeFormatterBuilder appendLiteral(String text) {
        return append0((out, instant, zone, locale) -> out.append(text));
    }

    /** The field's value, zero padded to minDigits. */
    public DateTimeFormatterBuilder appendDecimal(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        if (fieldType == null) {
            throw new IllegalArgumentException("Field type must not be null");
        }
        if (maxDigits < minDigits) {
            maxDigits = minDigits;
        }
        if (minDigits < 0 || maxDigits <= 0) {
            throw new IllegalArgumentException();
        }
        int digits = minDigits;
        return append0((out, instant, zone, locale) -> appendPadded(out, fieldType.getValueOf(instant, zone), digits));
    }

    /** As appendDecimal, a negative value led by its minus sign. */
    public DateTimeFormatterBuilder appendSignedDecimal(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        return appendDecimal(fieldType, minDigits, maxDigits);
    }

    /** The field as full text. */
    public DateTimeFormatterBuilder appendText(DateTimeFieldType fieldType) {
        return append0((out, instant, zone, locale) -> out.append(fieldType.getAsText(instant, zone, false, locale)));
    }

    /** The field as short text. */
    public DateTimeFormatterBuilder appendShortText(DateTimeFieldType fieldType) {
        return append0((out, instant, zone, locale) -> out.append(fieldType.getAsText(instant, zone, true, locale)));
    }

    /**
     * The milliseconds as a decimal fraction with maxDigits digits, trailing zeros
     * dropped down to minDigits.
     */
    public DateTimeFormatterBuilder appendFractionOfSecond(int minDigits, int maxDigits) {
        if (maxDigits < minDigits) {
            maxDigits = minDigits;
        }
        if (minDigits < 0 || maxDigits <= 0) {
            throw new IllegalArgumentException();
        }
        int min = minDigits;
        int max = maxDigits;
        return append0((out, instant, zone, locale) -> {
            StringBuilder digits = new StringBuilder();
            appendPadded(digits, DateTimeFieldType.millisOfSecond().getValueOf(instant, zone), 3);
            while (digits.length() < max) {
                digits.append('0');
            }
            digits.setLength(max);
            while (digits.length() > min && digits.charAt(digits.length() - 1) == '0') {
                digits.setLength(digits.length() - 1);
            }
            out.append(digits);
        });
    }

    /** +HH[:mm[:ss[.SSS]]]; zeroText (when given) for a zero offset. */
    public DateTimeFormatterBuilder appendTimeZoneOffset(String zeroText, String zeroParseText, boolean showSeparators, int minFields, int maxFields) {
        return append0((out, instant, zone, locale) -> {
            int offset = (zone != null ? zone : DateTimeZone.UTC).getOffset(instant);
            if (offset == 0 && zeroText != null) {
                out.append(zeroText);
                return;
            }
            out.append(offset >= 0 ? '+' : '-');
            offset = Math.abs(offset);
            int hours = offset / 3600000;
            appendPadded(out, hours, 2);
            if (maxFields == 1) {
                return;
            }
            offset -= hours * 3600000;
            if (offset == 0 && minFields <= 1) {
                return;
            }
            int minutes = offset / 60000;
            if (showSeparators) {
                out.append(':');
            }
            appendPadded(out, minutes, 2);
            if (maxFields == 2) {
                return;
            }
            offset -= minutes * 60000;
            if (offset == 0 && minFields <= 2) {
                return;
            }
            int seconds = offset / 1000;
            if (showSeparators) {
                out.append(':');
            }
            appendPadded(out, seconds, 2);
            if (maxFields == 3) {
                return;
            }
            offset -= seconds * 1000;
            if (offset == 0 && minFields <= 3) {
                return;
            }
            if (showSeparators) {
                out.append('.');
            }
            appendPadded(out, offset, 3);
        });
    }

    public DateTimeFormatterBuilder appendWeekyear(int minDigits, int maxDigits) {
        return appendSignedDecimal(DateTimeFieldType.weekyear(), minDigits, maxDigits);
    }

    public DateTimeFormatterBuilder appendYear(int minDigits, int maxDigits) {
        return appendSignedDecimal(DateTimeFieldType.year(), minDigits, maxDigits);
    }

    /** The printers appended so far. */
    public b toFormatter() {
        Object formatter = this.formatter;
        if (formatter == null) {
            ArrayList<Printer> printers = new ArrayList<>();
            for (int i = 0; i < elementPairs.size(); i += 2) {
                Object element = elementPairs.get(i);
                if (element == null) {
                    throw new UnsupportedOperationException("Printing is not supported");
                }
                printers.add((Printer) element);
            }
            formatter = new b(printers);
            this.formatter = formatter;
        }
        return (b) formatter;
    }

    static void appendPadded(StringBuilder out, int value, int minDigits) {
        if (value < 0) {
            out.append('-');
            value = -value;
        }
        String digits = Integer.toString(value);
        for (int i = digits.length(); i < minDigits; i++) {
            out.append('0');
        }
        out.append(digits);
    }

    /** The zone's id (pattern ZZZ). */
    public enum TimeZoneId implements Printer {
        INSTANCE;

        @Override
        public void printTo(StringBuilder out, long instant, DateTimeZone zone, Locale locale) {
            out.append(zone != null ? zone.getID() : "");
        }
    }

    /** The zone's name at the instant: type 0 long (zzzz), 1 short (z). */
    public static class j_2 implements Printer {
        private final int iType;
        private final Map<String, DateTimeZone> iParseLookup;

        public j_2(int type, Map<String, DateTimeZone> parseLookup) {
            this.iType = type;
            this.iParseLookup = parseLookup;
        }

        @Override
        public void printTo(StringBuilder out, long instant, DateTimeZone zone, Locale locale) {
            if (zone == null) {
                return;
            }
            out.append(iType == 0 ? zone.getName(instant, locale) : zone.getShortName(instant, locale));
        }
    }

    /** Two-digit year (yy, xx): the last two digits of the field's value. */
    public static class l_2 implements Printer {
        private final DateTimeFieldType iType;
        private final int iPivot;
        private final boolean iLenientParse;

        public l_2(DateTimeFieldType type, int pivot, boolean lenientParse) {
            this.iType = type;
            this.iPivot = pivot;
            this.iLenientParse = lenientParse;
        }

        @Override
        public void printTo(StringBuilder out, long instant, DateTimeZone zone, Locale locale) {
            int year = iType.getValueOf(instant, zone);
            if (year < 0) {
                year = -year;
            }
            appendPadded(out, year % 100, 2);
        }
    }
}
