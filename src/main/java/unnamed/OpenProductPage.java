/*
 * Wraps one MapInfo as a value object whose equality, hash code and string form all delegate to
 * that MapInfo, so two instances holding equal MapInfo values behave as the same key.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

public final class OpenProductPage {
    public final MapInfo mapInfo;

    public OpenProductPage(MapInfo mapInfo) {
        this.mapInfo = mapInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenProductPage)) return false;
        OpenProductPage that = (OpenProductPage) other;
        return this.mapInfo.equals(that.mapInfo);
    }

    @Override
    public final int hashCode() {
        return this.mapInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenProductPage(map=" + this.mapInfo + ')';
    }
}
