/*
 * A map key pairing a Tab with a format string, both required to be non-null. equals compares the
 * tab by identity and the format by value, and hashCode combines them as tab*31 + format.
 */
package unnamed;

public final class ShareFormatKey implements Key {
    public final Tab tab;
    public final String format;

    public ShareFormatKey(Tab tab, String format) {
        // getClass forces a NullPointerException for a null argument before any field is set.
        tab.getClass();
        format.getClass();
        this.tab = tab;
        this.format = format;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareFormatKey)) return false;

        ShareFormatKey o = (ShareFormatKey) other;
        return tab == o.tab && ComposeParcelUtils.nullSafeEquals(format, o.format);
    }

    @Override
    public final int hashCode() {
        return tab.hashCode() * 31 + format.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareFormat(tab=" + tab + "" + format + ")";
    }
}
