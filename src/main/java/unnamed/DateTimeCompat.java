/*
 * Locale and time-zone helpers built around reflection fallback and Joda zones.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;

public abstract class DateTimeCompat {
    public static final AtomicReference symbolsCache = new AtomicReference();

    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            // Looks up the static getInstance(Locale) reflectively. Any failure falls back to the
            // constructor for the same locale.
            return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
        } catch (Exception unused) {
            return new DateFormatSymbols(locale);
        }
    }

    public static void putTimeZone(LinkedHashMap linkedHashMap, String str, String str2) {
        try {
            // An ID that DateTimeZone.forID rejects throws a RuntimeException, so that name is
            // simply left out of the map.
            linkedHashMap.put(str, DateTimeZone.forID(str2));
        } catch (RuntimeException unused) {
        }
    }
}
