/*
 * canInitialize reads the device's current UTC offset and default locale into two fields. Both
 * getters call InitGuard's checkInitialized before returning a field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

// Handles locale and timezone information.
public final class LocaleInfo extends InitGuard
{
    public long timezoneOffsetMinutes;
    public String localeTag;

    public LocaleInfo(final AppContext appComponents)
    {
        super(appComponents, 0);
    }


    // Updates timezone and locale information
    @Override
    public final boolean canInitialize()
    {
        // ZONE_OFFSET plus DST_OFFSET gives the full current offset in milliseconds, and dividing
        // by 60000 gives minutes. For example, 3,600,000 plus 3,600,000 becomes 120.
        Calendar calendar = Calendar.getInstance();

        // Get the device timezone offset from UTC in minutes
        timezoneOffsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) +
                calendar.get(Calendar.DST_OFFSET)) / 60000L;

        Locale locale = Locale.getDefault();
        // Both parts are lower-cased with English rules, so the default locale's case rules cannot
        // change them. For example, en_US becomes "en-us", and an empty country leaves "en-".
        String deviceLocale =
            locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" +
                locale.getCountry().toLowerCase(Locale.ENGLISH);

        localeTag = deviceLocale;

        return false;
    }

    public final long getTimezoneOffsetMinutes()
    {
        checkInitialized();
        return timezoneOffsetMinutes;
    }

    public final String getLocaleTag()
    {
        checkInitialized();
        return localeTag;
    }
}
