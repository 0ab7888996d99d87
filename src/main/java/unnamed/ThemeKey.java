package unnamed;

import android.content.res.Resources;

/**
 * Key pairing a Theme with a resource id; equality needs both to match.
 */
public final class ThemeKey {
    public final int resId;
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (!ComposeParcelUtils.nullSafeEquals(this.theme, themeKey.theme)) {
            return false;
        }
        return this.resId == themeKey.resId;
    }

    @Override
    public final int hashCode() {
        // Combines as theme hash times 31 plus the id. A theme hash of 2 with id 7 gives 69.
        return Integer.hashCode(this.resId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.resId + ')';
    }
}
