/*
 * Builds and caches localized time zone display names, keyed by locale, then by time zone ID, then
 * by an inner lookup key. On the first request for a locale and ID, each lookup method scans the
 * zone-string rows for English and for the target locale, finds the row whose first entry is the
 * ID, and stores pairs of names taken from the target-locale row. Short names are keyed by the
 * English short name and long names by a boolean; the four getters return element 0 or 1 of the
 * stored pair. Both lookups are synchronized on the instance, which guards the two nested maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Caches localized time zone names per locale and time zone ID.
 */
public final class TimeZoneNameCache {
    /**
     * Keys are {@code Locale, Map<String timeZoneID, Map<String englishName, String[] names>>}.
     */
    public final HashMap shortNames = createMap();

    /**
     * Keys are {@code Locale, Map<String timeZoneID, Map<Boolean, String[] names>>}.
     */
    public final HashMap longNames = createMap();

    /**
     * Every level of both caches is a HashMap with initial capacity 7; the raw type lets one
     * factory serve each nested map type.
     */
    public static HashMap createMap() {
        return new HashMap(7);
    }

    public final synchronized String[] lookupShortNames(Locale locale, String timeZoneID, String dateStyle) {
        // A null locale or ID returns null before the cache is touched, so neither is ever stored
        // as a key.
        if (locale == null || timeZoneID == null) return null;
        HashMap<Locale, Map<String, Map<String, String[]>>> shortZoneNamesData = shortNames;
        Map<String, Map<String, String[]>> shortZoneNamesPerTimeZoneIdData
                = shortZoneNamesData.get(locale);
        if (shortZoneNamesPerTimeZoneIdData == null) {
            shortZoneNamesData.put(locale, shortZoneNamesPerTimeZoneIdData = createMap());
        }
        Map<String, String[]> namesPerDateStyle = shortZoneNamesPerTimeZoneIdData.get(timeZoneID);
        if (namesPerDateStyle == null) {
            // The inner map is registered before it is filled, so if either scan fails the empty
            // map stays cached and later calls for the same locale and ID skip the scan and get
            // null from it.
            shortZoneNamesPerTimeZoneIdData.put(timeZoneID, namesPerDateStyle = createMap());
            String[] zoneStringsDefaultLocale = null;
            String[] zoneStringsLocale = null;

            // English rows supply the keys, so dateStyle is matched against English short names;
            // rows with fewer than five entries are skipped because indices up to 4 are read.
            for (String[] zoneStrings : DateTimeCompat.getDateFormatSymbols(
                            Locale.ENGLISH
                    )
                    .getZoneStrings()) {
                if (zoneStrings != null
                        && zoneStrings.length >= 5
                        && timeZoneID.equals(zoneStrings[0])) {
                    zoneStringsDefaultLocale = zoneStrings;
                    break;
                }
            }

            // The target-locale row supplies the stored values.
            for (String[] zoneStrings : DateTimeCompat.getDateFormatSymbols(
                            locale
                    )
                    .getZoneStrings()) {
                if (zoneStrings != null
                        && zoneStrings.length >= 5
                        && timeZoneID.equals(zoneStrings[0])) {
                    zoneStringsLocale = zoneStrings;
                    break;
                }
            }

            // do not return anything if the time zones are not found in either locale
            if (zoneStringsDefaultLocale == null
                    || zoneStringsLocale == null) {
                return null;
            }

            // zero location is time zone ID
            namesPerDateStyle.put(
                    zoneStringsDefaultLocale[2],
                    new String[]{zoneStringsLocale[2], zoneStringsLocale[1]}
            );
            // When the English short standard and daylight names coincide, the daylight entry gets
            // a -Summer suffix so it does not overwrite the standard one; e.g. a row whose short
            // names are both "X" yields keys "X" and "X-Summer".
            if (zoneStringsDefaultLocale[2].equals(zoneStringsDefaultLocale[4])) {
                namesPerDateStyle.put(
                        zoneStringsDefaultLocale[4] + "-Summer",
                        new String[]{zoneStringsLocale[4], zoneStringsLocale[3]}
                );
            } else {
                namesPerDateStyle.put(
                        zoneStringsDefaultLocale[4],
                        new String[]{zoneStringsLocale[4], zoneStringsLocale[3]}
                );
            }
        }
        // Returns null when dateStyle matches neither stored key.
        return namesPerDateStyle.get(dateStyle);
    }

    public final synchronized String[] lookupLongNames(
            Locale locale,
            String timeZoneID,
            String dateStyle,
            boolean summerTime
    ) {
        if (locale == null || timeZoneID == null) return null;
        if (timeZoneID.startsWith("")) {
            timeZoneID =
                    timeZoneID.substring(
                            4
                    );
        }
        HashMap<Locale, Map<String, Map<Boolean, String[]>>> longZoneNamesData = longNames;
        Map<String, Map<Boolean, String[]>> longZoneNamesPerTimeZoneIdData
                = longZoneNamesData.get(locale);
        if (longZoneNamesPerTimeZoneIdData == null) {
            longZoneNamesData.put(locale, longZoneNamesPerTimeZoneIdData = createMap());
        }
        Map<Boolean, String[]> namesPerDateStyle = longZoneNamesPerTimeZoneIdData.get(timeZoneID);
        if (namesPerDateStyle == null) {
            longZoneNamesPerTimeZoneIdData.put(timeZoneID, namesPerDateStyle = createMap());
            String[] zoneStringsDefaultLocale = null;
            String[] zoneStringsLocale = null;
            // The English row only has to exist here; unlike the short-name path, none of its
            // names are used as keys.
            for (String[] zoneStrings : DateTimeCompat.getDateFormatSymbols(
                            Locale.ENGLISH
                    )
                    .getZoneStrings()) {
                if (zoneStrings != null
                        && zoneStrings.length >= 5
                        && timeZoneID.equals(zoneStrings[0])) {
                    zoneStringsDefaultLocale = zoneStrings;
                    break;
                }
            }

            for (String[] zoneStrings : DateTimeCompat.getDateFormatSymbols(
                            locale
                    )
                    .getZoneStrings()) {
                if (zoneStrings != null
                        && zoneStrings.length >= 5
                        && timeZoneID.equals(zoneStrings[0])) {
                    zoneStringsLocale = zoneStrings;
                    break;
                }
            }

            // do not return anything if the time zones are not found in either locale
            if (zoneStringsDefaultLocale == null
                    || zoneStringsLocale == null) {
                return null;
            }
            // zero location is time zone ID
            namesPerDateStyle.put(true, new String[]{zoneStringsLocale[2], zoneStringsLocale[1]});
            namesPerDateStyle.put(false, new String[]{zoneStringsLocale[4], zoneStringsLocale[3]});
        }
        return namesPerDateStyle.get(summerTime);
    }

    public final String getShortStandardName(Locale locale, String timeZoneID, String dateStyle) {
        String[] names = lookupShortNames(locale, timeZoneID, dateStyle);
        // Element 0 of the matched pair is the localized short form; null when the lookup found
        // nothing.
        return names == null ? null : names[0];
    }

    public final String getShortDaylightName(Locale locale, String timeZoneID, String dateStyle) {
        String[] names = lookupShortNames(locale, timeZoneID, dateStyle);
        // Element 1 of the same pair is the localized long form.
        return names == null ? null : names[1];
    }

    public final String getLongStandardName(
            Locale locale,
            String timeZoneID,
            String dateStyle,
            boolean summerTime
    ) {
        String[] names = lookupLongNames(locale, timeZoneID, dateStyle, summerTime);
        // Element 0 of the pair that summerTime selects, or null when the lookup found nothing.
        return names == null ? null : names[0];
    }

    public final String getLongDaylightName(
            Locale locale,
            String timeZoneID,
            String dateStyle,
            boolean summerTime
    ) {
        String[] names = lookupLongNames(locale, timeZoneID, dateStyle, summerTime);
        // Element 1 of the pair that summerTime selects, or null when the lookup found nothing.
        return names == null ? null : names[1];
    }
}
