package unnamed;

import android.os.LocaleList;

/** The platform's list of locales behind a LocaleSettings, most preferred first. */
public final class LocaleListHolder {
    public final LocaleList locales;

    public LocaleListHolder(LocaleList locales) {
        this.locales = locales;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LocaleListHolder && this.locales.equals(((LocaleListHolder) other).locales));
    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.toString();
    }
}
