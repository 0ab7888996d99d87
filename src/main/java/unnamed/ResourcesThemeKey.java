/*
 * Map or cache key that pairs a Resources object with a theme and compares both by value.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {

    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources res, Resources.Theme t) {
        resources = res;
        theme = t;
    }

    @Override public final boolean equals(Object o) {
        // The classes must match exactly. The theme may be null, but resources must not be,
        // because its equals is called on it directly.
        return this == o || (o != null && this.getClass() == o.getClass() &&
                this.resources.equals(((ResourcesThemeKey)o).resources) &&  Objects.equals(
                        this.theme, ((ResourcesThemeKey)o).theme));
    }

    @Override public final int hashCode() { return Objects.hash(this.resources, this.theme); }
}
