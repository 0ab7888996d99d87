/*
 * Builds and caches, per locale, the date names taken from DateFormatSymbols: eras, weekdays
 * reordered so Monday is 1, months shifted to be 1-based, and the AM/PM strings. From these it
 * fills case-insensitive maps from each name, short name or numeric string to its index, and it
 * records the longest era, weekday, month and AM/PM string. getInstance is the shared entry point,
 * and it builds a locale's instance the first time that locale is asked for.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Comparator;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleDateSymbols {
    /**
     * Shared across threads and filled only through getInstance.
     */
    public static final ConcurrentHashMap<Locale, LocaleDateSymbols> cache = new ConcurrentHashMap();

    public final String[] eras;
    public final String[] longWeekdays;
    public final String[] shortWeekdays;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] amPmStrings;
    public final TreeMap<String, Integer> eraParseMap;
    public final TreeMap<String, Integer> weekdayParseMap;
    public final TreeMap<String, Integer> monthParseMap;
    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxMonthLength;
    public final int maxAmPmLength;

    public LocaleDateSymbols(final Locale locale) {
        final DateFormatSymbols symbols = DateTimeCompat.getDateFormatSymbols(locale);
        this.eras = symbols.getEras();
        final String[] indexedWeekdays = symbols.getWeekdays();
        // reorder so that index 1 is Monday and index 7 is Sunday
        final String[] weekdayNames = new String[8];
        // getWeekdays uses Calendar numbering, with Sunday at 1 through Saturday at 7. So i=1
        // reads index 2 (Monday), i=6 reads index 7 (Saturday) and i=7 wraps to index 1 (Sunday);
        // index 0 stays null.
        for (int i = 1; i < 8; ++i) {
            weekdayNames[i] = indexedWeekdays[(i < 7) ? (i + 1) : 1];
        }
        this.longWeekdays = weekdayNames;
        final String[] indexedShortWeekdays = symbols.getShortWeekdays();
        final String[] shortWeekdayNames = new String[8];
        for (int j = 1; j < 8; ++j) {
            shortWeekdayNames[j] = indexedShortWeekdays[(j < 7) ? (j + 1) : 1];
        }
        this.shortWeekdays = shortWeekdayNames;
        final String[] indexedMonths = symbols.getMonths();
        // months are stored 1-based
        final String[] monthNames = new String[13];
        // getMonths puts January at 0, so monthNames[1] is January and monthNames[12] is December;
        // index 0 stays null and any 13th source entry is left out.
        for (int k = 1; k < 13; ++k) {
            monthNames[k] = indexedMonths[k - 1];
        }
        this.months = monthNames;
        final String[] indexedShortMonths = symbols.getShortMonths();
        final String[] shortMonthNames = new String[13];
        for (int l = 1; l < 13; ++l) {
            shortMonthNames[l] = indexedShortMonths[l - 1];
        }
        this.shortMonths = shortMonthNames;
        this.amPmStrings = symbols.getAmPmStrings();
        // Boxed indices 0 to 12, shared by every map, so each parsed name maps to its position in
        // the array.
        final Integer[] indices = new Integer[13];
        for (int n = 0; n < 13; ++n) {
            indices[n] = n;
        }
        final Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        // Keys compare case-insensitively, so "JAN", "jan" and "Jan" find the same entry.
        final TreeMap<String, Integer> eraMap = this.eraParseMap = new TreeMap<>(comparator);
        fillParseMap(eraMap, this.eras, indices);
        // English also accepts BCE and CE, as aliases of eras 0 and 1.
        if ("en".equals(locale.getLanguage())) {
            eraMap.put("BCE", indices[0]);
            eraMap.put("CE", indices[1]);
        }
        final TreeMap<String, Integer> weekdayMap = this.weekdayParseMap = new TreeMap<>(comparator);
        fillParseMap(weekdayMap, this.longWeekdays, indices);
        // Short names go in after long ones; a short name that matches a long one only overwrites
        // it with the same index.
        fillParseMap(weekdayMap, this.shortWeekdays, indices);
        // The digits "1" to "7" also parse, to the same Monday-based index.
        for (int n2 = 1; n2 <= 7; ++n2) {
            weekdayMap.put(String.valueOf(n2).intern(), indices[n2]);
        }
        final TreeMap<String, Integer> monthMap = this.monthParseMap = new TreeMap<>(comparator);
        fillParseMap(monthMap, this.months, indices);
        fillParseMap(monthMap, this.shortMonths, indices);
        for (int n3 = 1; n3 <= 12; ++n3) {
            monthMap.put(String.valueOf(n3).intern(), indices[n3]);
        }
        this.maxEraLength = maxLength(this.eras);
        this.maxWeekdayLength = maxLength(this.longWeekdays);
        maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    /**
     * Walks from the last index down and skips nulls, so when two entries match case-insensitively
     * the lower index is put last and wins.
     */
    public static void fillParseMap(final TreeMap<String, Integer> map, final String[] values, final Integer[] order) {
        int i = values.length;
        while (--i >= 0) {
            final String value = values[i];
            if (value != null) {
                map.put(value, order[i]);
            }
        }
    }

    /**
     * A null locale means the JVM default. On a miss two threads may each build an instance, but
     * putIfAbsent keeps the first one stored and both callers return that one.
     */
    public static LocaleDateSymbols getInstance(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        LocaleDateSymbols instance = cache.get(locale);
        if (instance == null) {
            LocaleDateSymbols putIfAbsent = cache.putIfAbsent(locale, instance = new LocaleDateSymbols(locale));
            if (putIfAbsent != null) {
                instance = putIfAbsent;
            }
        }
        return instance;
    }

    /**
     * Length of the longest non-null string, or 0 for an empty or all-null array.
     */
    public static int maxLength(final String[] array) {
        int n = 0;
        int i = array.length;
        while (--i >= 0) {
            if (array[i] != null) {
                final int length = array[i].length();
                if (length > n) {
                    n = length;
                }
            }
        }
        return n;
    }
}
