package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

/**
 * The device's current locales, as text styles list them.
 */
public final class DefaultLocaleSource {
    private DefaultLocaleSource() {
    }

    /**
     * The system's preferred locales, most preferred first; never empty (LocaleList.getDefault
     * holds at least the default locale).
     */
    public static LocaleListResult getLocaleList() {
        LocaleList system = LocaleList.getDefault();
        int size = system.size();
        ArrayList<LocaleKey> locales = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            locales.add(new LocaleKey(system.get(i)));
        }
        return new LocaleListResult(locales);
    }
}
