/*
 * Holds case-insensitive regular expressions that turn coordinate text into numeric capture
 * groups. Degree, minute and second marks each accept several symbols or letters, and seconds
 * never go past 59.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Patterns for coordinates written in degrees, minutes and seconds.
 */
public abstract class CoordinatePatterns {
    /**
     * Groups 1 to 4 hold the first value's degrees, minutes, optional seconds and direction
     * letter, and groups 5 to 8 hold the same for the second value. The two values may be split by
     * a comma, semicolon, slash or space.
     */
    public static final Pattern DMS_PAIR_PATTERN = Pattern.compile("^\\s*(\\d{1,3})\\s*(?:°|d|º| |g|o)\\s*([0-5]?\\d)\\s*(?:'|m| |´|’|′)\\s*(?:([0-5]?\\d(?:[,.]\\d+)?)\\s*(?:\"|''|s|´´|″)?)?\\s*([NSEOW])[ ,;/]?\\s*(\\d{1,3})\\s*(?:°|d|º| |g|o)\\s*([0-5]?\\d)\\s*(?:'|m| |´|’|′)\\s*(?:([0-5]?\\d(?:[,.]\\d+)?)\\s*(?:\"|''|s|´´|″)?)?\\s*([NSEOW])$", Pattern.CASE_INSENSITIVE);
    public static final Pattern DMS_PATTERN = Pattern.compile("^\\s*(\\d{1,3})\\s*(?:°|d|º| |g|o)\\s*([0-5]?\\d)\\s*(?:'|m| |´|’|′)\\s*(?:([0-5]?\\d(?:[,.]\\d+)?)\\s*(?:\"|''|s|´´|″)?)?\\s*$", Pattern.CASE_INSENSITIVE);
    /**
     * Minutes here may carry a decimal fraction and may be left out, leaving degrees alone in
     * group 1.
     */
    public static final Pattern DM_PATTERN = Pattern.compile("^\\s*(\\d{1,3})\\s*(?:°|d|º| |g|o)\\s*(?:([0-5]?\\d(?:[,.]\\d+)?)\\s*(?:'|m| |´|’|′)?)?\\s*$", Pattern.CASE_INSENSITIVE);
    /**
     * The degree mark is optional because the list of marks ends in an empty choice.
     */
    public static final Pattern DECIMAL_DEGREES_PATTERN = Pattern.compile("^\\s*(\\d{1,3}(?:[,.]\\d+)?)\\s*(?:°|d|º| |g|o|)\\s*$", Pattern.CASE_INSENSITIVE);
}
