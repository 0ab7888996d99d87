package unnamed;

import android.os.LocaleList;

/**
 * A list of locales as the app's language settings hold it (the application locales, or those of
 * a configuration); EMPTY means none is set and the system's apply.
 */
public final class LocaleSettings {
    public static final LocaleSettings EMPTY = new LocaleSettings(new LocaleListHolder(LocaleList.getEmptyLocaleList()));
    public final LocaleListHolder localeList;

    public LocaleSettings(LocaleListHolder localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LocaleSettings && this.localeList.equals(((LocaleSettings) other).localeList));
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
