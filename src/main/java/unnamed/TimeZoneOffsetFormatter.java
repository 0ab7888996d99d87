/*
 * Formats a millisecond offset as a sign followed by hours, minutes and possibly seconds and
 * milliseconds, and parses that shape back. printTo splits the absolute offset by 3600000, 60000
 * and 1000, appending each part padded and, when withColon is set, separated by ':' (or '.' before
 * milliseconds). scan reads field by field, keeping the running total in hourMillis; on success it
 * clears bucket.ctx, stores the signed total in bucket.moveAnim and returns the position after the
 * last character used, and on failure returns the bitwise complement of the failing position.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

/**
 * Prints and parses a time zone offset.
 */
public final class TimeZoneOffsetFormatter implements DateTimePrinter, DateTimeParser {
    public final boolean withColon;
    public final String zeroText;
    public final byte minFields;
    /**
     * maxFields is always 2 after construction while minFields is at least 2; printTo compares
     * both to decide where to stop.
     */
    public final byte maxFields;

    public final String parseZeroText;

    public TimeZoneOffsetFormatter(final int minFields, final String zeroText,
            final String parseZeroText, final boolean withColon) {
        super();
        this.zeroText = zeroText;
        this.parseZeroText = parseZeroText;
        this.withColon = withColon;
        // Values below 2 end construction with an exception, thrown by the helper or by the
        // following throw.
        if (minFields < 2) {
            ProtoUtils.throwIllegalArgument();
            throw null;
        }
        this.maxFields = (byte) 2;
        this.minFields = (byte) minFields;
    }

    // Counts the consecutive ASCII digits at position, up to maxDigitCount.
    public static int parseDigits(final CharSequence text, final int position, final int maxDigitCount) {
        int i = 0;
        // Counting stops at the first non-digit, the end of the text or maxDigitCount; for "+0530"
        // at position 1 with a limit of 2 it returns 2, and a position past the end gives 0.
        for (int expectedLength = Math.min(text.length() - position, maxDigitCount); expectedLength > 0; --expectedLength) {
            final char c = text.charAt(position + i);
            if (c < '0' || c > '9') {
                break;
            }
            ++i;
        }
        return i;
    }

    @Override
    public final int estimatePrintedLength() {
        // Addition binds before the shift, so with maxFields 2 this is 3 << 1 = 6, plus 1 for
        // colons = 7; a longer zeroText wins.
        int i = maxFields + 1 << 1;
        if (withColon) {
            i += maxFields - 1;
        }
        return (zeroText != null && zeroText.length() > i) ? zeroText.length() : i;
    }

    @Override
    public final int estimateParsedLength() {
        return estimatePrintedLength();
    }

    @Override
    public final void printTo(final StringBuilder appendable, final long instant,
            final DurationFieldSource chrono, final int displayOffset,
            final DateTimeZone displayZone, final Locale locale) throws IOException {
        // Without a display zone nothing is written; a zero offset prints zeroText alone when one
        // is set.
        if (displayZone == null) {
            return;
        }
        final int offset = displayOffset;
        if (offset == 0 && zeroText != null) {
            appendable.append(zeroText);
            return;
        }
        final int n;
        if (offset >= 0) {
            appendable.append('+');
            n = offset;
        }
        else {
            appendable.append('-');
            n = -offset;
        }
        // Example: offset 19800000 gives n2 = 5 hours and n3 = 1800000, then n4 = 30 minutes, each
        // appended with width 2 after '+' and, with withColon, a ':'.
        final int n2 = n / 3600000;
        PaddingUtils.appendPadded(appendable, n2, 2);
        // Since minFields is at least 2 and maxFields is 2, neither hour-only exit fires and
        // minutes are always printed even when zero, e.g. -3600000 prints hours 1 and minutes 0.
        if (minFields == 1) {
            return;
        }
        final int n3 = n - n2 * 3600000;
        if (n3 == 0 && maxFields <= 1) {
            return;
        }
        final int n4 = n3 / 60000;
        if (withColon) {
            appendable.append(':');
        }
        PaddingUtils.appendPadded(appendable, n4, 2);
        if (minFields == 2) {
            return;
        }
        final int n5 = n3 - n4 * 60000;
        // Seconds appear only when minFields exceeds 2 and the seconds-and-millis remainder is
        // non-zero, because maxFields <= 2 holds.
        if (n5 == 0 && maxFields <= 2) {
            return;
        }
        final int n6 = n5 / 1000;
        if (withColon) {
            appendable.append(':');
        }
        PaddingUtils.appendPadded(appendable, n6, 2);
        if (minFields == 3) {
            return;
        }
        // Milliseconds follow only when minFields exceeds 3 and they are non-zero.
        final int n7 = n5 - n6 * 1000;
        if (n7 == 0 && maxFields <= 3) {
            return;
        }
        if (withColon) {
            appendable.append('.');
        }
        PaddingUtils.appendPadded(appendable, n7, 3);
    }

    @Override
    public final int scan(final MapOverlayPulse bucket, final CharSequence text, int position) {
        int n = text.length() - position;
        // A non-null parseZeroText lets the text stand for offset zero: an empty one accepts zero
        // without consuming anything unless a sign follows, and a non-empty one is checked with
        // ViewStateHolder2.startsWithIgnoreCaseAt and consumed.
        if (parseZeroText != null) {
            if (parseZeroText.length() == 0) {
                if (n > 0) {
                    final char char1 = text.charAt(position);
                    if (char1 != '-' && char1 != '+') {
                        bucket.ctx = null;
                        bucket.moveAnim = 0;
                        return position;
                    }
                }
                else {
                    bucket.ctx = null;
                    bucket.moveAnim = 0;
                    return position;
                }
            }
            else {
                if (ViewStateHolder2.startsWithIgnoreCaseAt(text, position, parseZeroText)) {
                    bucket.ctx = null;
                    bucket.moveAnim = 0;
                    return position + parseZeroText.length();
                }
            }
        }

        // At least a sign and one more character must remain, and anything but '+' or '-' at
        // position fails there.
        if (n <= 1) {
            return ~position;
        }
        final char char2 = text.charAt(position);
        boolean b;
        if (char2 == '-') {
            b = true;
        }
        else {
            if (char2 != '+') {
                return ~position;
            }
            b = false;
        }
        --n;
        // position moves past the sign before counting, so "+5" fails at the complement of the
        // index after the sign; two digits with a value up to 23 are required.
        if (parseDigits(text, ++position, 2) < 2) {
            return ~position;
        }
        final int twoDigits = PaddingUtils.parseTwoDigits(text, position);
        if (twoDigits > 23) {
            return ~position;
        }
        int hourMillis = 3600000 * twoDigits;
        n -= 2;
        position += 2;

        // Text ending after the hours succeeds with hours only, as does a following character that
        // is neither ':' nor a digit.
        if (n <= 0) {
            if (b) {
                hourMillis = -hourMillis;
            }
            bucket.ctx = null;
            bucket.moveAnim = hourMillis;
            return position;
        }

        boolean b2;
        final char char3 = text.charAt(position);
        // A ':' here selects the colon style, where each later field needs its separator and an
        // empty field after a separator fails; the compact style, e.g. "-0130", runs digits
        // together.
        if (char3 == ':') {
            b2 = true;
            --n;
            ++position;
        }
        else if (char3 >= '0' && char3 <= '9') {
            b2 = false;
        }
        else {
            if (b) {
                hourMillis = -hourMillis;
            }
            bucket.ctx = null;
            bucket.moveAnim = hourMillis;
            return position;
        }

        int n2;
        // Example: "-0130" reads hours 1 and minutes 30, giving 5400000, negated to -5400000 and
        // returned at the position after the final 0.
        if ((n2 = parseDigits(text, position, 2)) == 0) {
            if (b2) {
                return ~position;
            }
            if (b) {
                hourMillis = -hourMillis;
            }
            bucket.ctx = null;
            bucket.moveAnim = hourMillis;
            return position;
        }
        else {
            // A single minute digit or a value above 59 fails at the minute position.
            if (n2 < 2) {
                return ~position;
            }
            final int twoDigits2 = PaddingUtils.parseTwoDigits(text, position);
            if (twoDigits2 > 59) {
                return ~position;
            }
            hourMillis += 60 * twoDigits2 * 1000;
            n -= 2;
            position += 2;
            if (n <= 0) {
                if (b) {
                    hourMillis = -hourMillis;
                }
                bucket.ctx = null;
                bucket.moveAnim = hourMillis;
                return position;
            }
            // In colon style, a missing ':' after the minutes ends the parse successfully with
            // hours and minutes.
            if (b2) {
                if (text.charAt(position) != ':') {
                    if (b) {
                        hourMillis = -hourMillis;
                    }
                    bucket.ctx = null;
                    bucket.moveAnim = hourMillis;
                    return position;
                }
                --n;
                ++position;
            }

            if ((n2 = parseDigits(text, position, 2)) == 0) {
                if (b2) {
                    return ~position;
                }
                if (b) {
                    hourMillis = -hourMillis;
                }
                bucket.ctx = null;
                bucket.moveAnim = hourMillis;
                return position;
            }
            else {
                if (n2 < 2) {
                    return ~position;
                }
                final int twoDigits3 = PaddingUtils.parseTwoDigits(text, position);
                if (twoDigits3 > 59) {
                    return ~position;
                }
                hourMillis += twoDigits3 * 1000;
                n -= 2;
                position += 2;
                if (n <= 0) {
                    if (b) {
                        hourMillis = -hourMillis;
                    }
                    bucket.ctx = null;
                    bucket.moveAnim = hourMillis;
                    return position;
                }
                // In colon style the fraction may be introduced by '.' or ','; anything else ends
                // the parse with the fields read so far.
                if (b2) {
                    if (text.charAt(position) != '.' && text.charAt(position) != ',') {
                        if (b) {
                            hourMillis = -hourMillis;
                        }
                        bucket.ctx = null;
                        bucket.moveAnim = hourMillis;
                        return position;
                    }
                    --n;
                    ++position;
                }

                if ((n2 = parseDigits(text, position, 3)) == 0) {
                    if (b2) {
                        return ~position;
                    }
                    if (b) {
                        hourMillis = -hourMillis;
                    }
                    bucket.ctx = null;
                    bucket.moveAnim = hourMillis;
                    return position;
                }
                else {
                    if (n2 < 1) {
                        return ~position;
                    }

                    // Up to three fraction digits add hundreds, tens and units of milliseconds, so
                    // "+05:30:15.5" adds 500 to 19815000, giving 19815500.
                    hourMillis += 100 * (text.charAt(position) - '0');
                    if (n2 <= 1) {
                        if (b) {
                            hourMillis = -hourMillis;
                        }
                        bucket.ctx = null;
                        bucket.moveAnim = hourMillis;
                        return ++position;
                    }
                    hourMillis += 10 * (text.charAt(position + 1) - '0');
                    if (n2 <= 2) {
                        if (b) {
                            hourMillis = -hourMillis;
                        }
                        bucket.ctx = null;
                        bucket.moveAnim = hourMillis;
                        return position + 2;
                    }

                    hourMillis += (text.charAt(position + 2) - '0');

                    if (b) {
                        hourMillis = -hourMillis;
                    }
                    bucket.ctx = null;
                    bucket.moveAnim = hourMillis;
                    return position + 3;
                }
            }
        }
    }
}
