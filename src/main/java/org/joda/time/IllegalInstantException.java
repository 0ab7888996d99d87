/*
 * Reports a local time that falls in a daylight-saving gap. Its message is the local millis
 * printed in PATTERN's form, plus an optional zone id. The formatter comes from the shared
 * a.patternCache when present. Otherwise it is built here by reading PATTERN's tokens through
 * a.parseToken and mapping each token's first letter and length to a DateTimeFormatterBuilder
 * element. A new formatter is stored back only while the cache holds fewer than 500 entries, so
 * later exceptions reuse it.
 */
package org.joda.time;

import java.util.concurrent.ConcurrentHashMap;

import n.b.a.i.a;
import n.b.a.i.b;

import org.joda.time.base.BaseDateTime;
import org.joda.time.format.DateTimeFormatterBuilder;

public class IllegalInstantException extends IllegalArgumentException {

    private static final long serialVersionUID = 2858712538216L;

    /**
     * Gives zero-padded fields and three fraction digits, as set by the MM/dd/HH/mm/ss and SSS
     * cases below.
     */
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    // Constructors
    //-----------------------------------------------------------------------
    public IllegalInstantException(long instantLocal, String zoneId) {
        // The local millis are printed as if they were an instant. A null zoneId adds nothing;
        // "Europe/London" adds " (Europe/London)".
        super("Illegal instant due to time zone offset transition (daylight savings time 'gap'): " +
              formatter().print(new Instant(instantLocal)) +
              (zoneId != null ? (" (" + zoneId + ")") : ""));
    }

    public IllegalInstantException(String message) {
        super(message);
    }

    // Helpers
    // Returns the cached formatter for PATTERN, building it token by token when absent
    private static b formatter() {
        // On a cache hit, the shared instance is returned without parsing PATTERN.
        b formatter = a.patternCache.get(PATTERN);
        if (formatter != null) {
            return formatter;
        }
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        int patternLength = PATTERN.length();
        // A one-element array lets a.parseToken return both the token and the advanced position. The
        // loop's index++ then steps past the token.
        int[] position = new int[1];
        for (int index = 0; index < patternLength; index++) {
            position[0] = index;
            String token = a.parseToken(PATTERN, position);
            index = position[0];
            int tokenLength = token.length();
            // An empty token means the pattern is used up.
            if (tokenLength == 0) {
                break;
            }
            char c = token.charAt(0);
            switch (c) {
                // Quoted tokens hold their text after the leading quote. A single character is
                // appended as a char literal.
                case '\'': {
                    String literal = token.substring(1);
                    if (literal.length() == 1) {
                        builder.appendLiteral(literal.charAt(0));
                    } else {
                        builder.appendLiteral(new String(literal));
                    }
                    break;
                }
                case 'K':
                    builder.appendDecimal(DateTimeFieldType.hourOfHalfday(), tokenLength, 2);
                    break;
                case 'M':
                    // The count picks the form. M or MM gives a number of up to 2 digits, MMM
                    // short text, and four or more full text. For MM, min 2 and max 2 gives padded
                    // months such as 03.
                    if (tokenLength >= 3) {
                        if (tokenLength >= 4) {
                            builder.appendText(DateTimeFieldType.monthOfYear());
                        } else {
                            builder.appendShortText(DateTimeFieldType.monthOfYear());
                        }
                    } else {
                        builder.appendDecimal(DateTimeFieldType.monthOfYear(), tokenLength, 2);
                    }
                    break;
                case 'S':
                    // Min and max are both the token length, so SSS always prints exactly three
                    // fraction digits.
                    builder.appendFractionOfSecond(tokenLength, tokenLength);
                    break;
                case 'a':
                    builder.appendText(DateTimeFieldType.halfdayOfDay());
                    break;
                case 'h':
                    builder.appendDecimal(DateTimeFieldType.clockhourOfHalfday(), tokenLength, 2);
                    break;
                case 'k':
                    builder.appendDecimal(DateTimeFieldType.clockhourOfDay(), tokenLength, 2);
                    break;
                case 'm':
                    builder.appendDecimal(DateTimeFieldType.minuteOfHour(), tokenLength, 2);
                    break;
                case 's':
                    builder.appendDecimal(DateTimeFieldType.secondOfMinute(), tokenLength, 2);
                    break;
                case 'G':
                    builder.appendText(DateTimeFieldType.era());
                    break;
                case 'H':
                    builder.appendDecimal(DateTimeFieldType.hourOfDay(), tokenLength, 2);
                    break;
                case 'Z':
                    // Z gives an offset with no separator and ZZ one with a separator. ZZZ or
                    // longer adds the zone id element to both slots of the pair.
                    if (tokenLength == 1) {
                        builder.appendTimeZoneOffset(null, "Z", false, 2, 2);
                    } else if (tokenLength == 2) {
                        builder.appendTimeZoneOffset(null, "Z", true, 2, 2);
                    } else {
                        DateTimeFormatterBuilder.TimeZoneId zoneIdElement =
                                DateTimeFormatterBuilder.TimeZoneId.INSTANCE;
                        builder.formatter = null;
                        builder.elementPairs.add(zoneIdElement);
                        builder.elementPairs.add(zoneIdElement);
                    }
                    break;
                case 'd':
                    builder.appendDecimal(DateTimeFieldType.dayOfMonth(), tokenLength, 2);
                    break;
                case 'e':
                    // Day of week is printed with at most one digit.
                    builder.appendDecimal(DateTimeFieldType.dayOfWeek(), tokenLength, 1);
                    break;
                case 'C':
                    // Century is signed, with exactly tokenLength digits.
                    builder.appendSignedDecimal(DateTimeFieldType.centuryOfEra(), tokenLength, tokenLength);
                    break;
                case 'D':
                    builder.appendDecimal(DateTimeFieldType.dayOfYear(), tokenLength, 3);
                    break;
                case 'E':
                    if (tokenLength >= 4) {
                        builder.appendText(DateTimeFieldType.dayOfWeek());
                    } else {
                        builder.appendShortText(DateTimeFieldType.dayOfWeek());
                    }
                    break;
                case 'w':
                    builder.appendDecimal(DateTimeFieldType.weekOfWeekyear(), tokenLength, 2);
                    break;
                case 'z':
                    // Four or more z add a mode-0 zone-name element with a null second slot.
                    // Shorter tokens put a mode-1 element in both slots.
                    if (tokenLength >= 4) {
                        DateTimeFormatterBuilder.j_2 zoneName = new DateTimeFormatterBuilder.j_2(0, null);
                        builder.formatter = null;
                        builder.elementPairs.add(zoneName);
                        builder.elementPairs.add(null);
                    } else {
                        DateTimeFormatterBuilder.j_2 zoneName = new DateTimeFormatterBuilder.j_2(1, null);
                        builder.formatter = null;
                        builder.elementPairs.add(zoneName);
                        builder.elementPairs.add(zoneName);
                    }
                    break;
                case 'x':
                case 'y':
                case 'Y':
                    // Two-letter year tokens use a pivot of the current year, or weekyear for x,
                    // minus 30. If the current year is N, the pivot is N−30.
                    if (tokenLength == 2) {
                        // Lenient unless the next token is numeric
                        boolean lenientParse = true;
                        // Peeks at the next token by moving position[0] forward and back, so the
                        // loop's index is untouched. At the pattern's end, parsing stays lenient.
                        if (index + 1 < patternLength) {
                            position[0]++;
                            lenientParse = !a.isNumericToken(a.parseToken(PATTERN, position));
                            position[0]--;
                        }
                        BaseDateTime now = new DateTime();
                        DateTimeFieldType yearType;
                        int pivot;
                        if (c != 'x') {
                            pivot = now.strictfp_().year().get(now.getMillis()) - 30;
                            yearType = DateTimeFieldType.year();
                        } else {
                            pivot = now.strictfp_().weekyear().get(now.getMillis()) - 30;
                            yearType = DateTimeFieldType.weekyear();
                        }
                        DateTimeFormatterBuilder.l_2 twoDigitYear =
                                new DateTimeFormatterBuilder.l_2(yearType, pivot, lenientParse);
                        builder.formatter = null;
                        builder.elementPairs.add(twoDigitYear);
                        builder.elementPairs.add(twoDigitYear);
                    } else {
                        // Limit the digits when the next token is numeric
                        int maxDigits = 9;
                        if (index + 1 < patternLength) {
                            position[0]++;
                            if (a.isNumericToken(a.parseToken(PATTERN, position))) {
                                maxDigits = tokenLength;
                            }
                            position[0]--;
                        }
                        // Y maps to year of era, x to weekyear and y to the signed year.
                        if (c == 'Y') {
                            builder.appendDecimal(DateTimeFieldType.yearOfEra(), tokenLength, maxDigits);
                        } else if (c == 'x') {
                            builder.appendWeekyear(tokenLength, maxDigits);
                        } else {
                            builder.appendYear(tokenLength, maxDigits);
                        }
                    }
                    break;
                default:
                    // Any other letter stops the build with an IllegalArgumentException.
                    throw new IllegalArgumentException("Illegal pattern component: " + token);
            }
        }
        formatter = builder.toFormatter();
        ConcurrentHashMap<String, b> cache = a.patternCache;
        // The cache is capped at 500 entries. When it is full, the new formatter is returned
        // uncached and rebuilt on the next call.
        if (cache.size() < 500) {
            b existing = cache.putIfAbsent(PATTERN, formatter);
            // If another thread stored one first, that instance is used, so all callers share one
            // formatter.
            if (existing != null) {
                formatter = existing;
            }
        }
        return formatter;
    }

}
