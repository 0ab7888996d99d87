/*
 * Holds the set of enabled online map ids and turns a list of maps into background map choices.
 * Equality and hash code depend only on that set.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BackgroundMapConfiguration {
    public final Set enabledOnlineMapIds;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackgroundMapConfiguration)) {
            return false;
        } else {
            BackgroundMapConfiguration that = (BackgroundMapConfiguration) other;
            if (!ComposeParcelUtils.nullSafeEquals(this.enabledOnlineMapIds, that.enabledOnlineMapIds)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The constructor rejects a null set, so this call cannot hit a null.
        return this.enabledOnlineMapIds.hashCode();
    }

    @Override
    public final String toString() {
        return "BackgroundMapConfiguration(enabledOnlineMapIds=" + this.enabledOnlineMapIds + ")";
    }

    /**
     * The background maps offered over the given fast maps (the maps of the visible area): the
     * Google base map, then each online map among them whose id is enabled here, in list order.
     */
    public final List selectMaps(List fastMaps, String systemCountry) {
        ArrayList maps = new ArrayList();
        maps.add(new BackgroundMapItem("google-bg-hybrid", "google", "Hybrid Google"));
        for (Object item : fastMaps) {
            MapInfo info = (MapInfo) item;
            // A map is added only if its fileExt is "online" and its id is in the set. Enabled ids
            // that are absent from fastMaps add nothing. For example, maps A (online, enabled) and
            // B (offline) yield the Google hybrid entry plus A.
            if ("online".equals(info.fileExt) && this.enabledOnlineMapIds.contains(info.mapId)) {
                maps.add(new BackgroundMapItem(info.mapId, "online", info.mapName));
            }
        }
        return maps;
    }

    public BackgroundMapConfiguration(Set enabledOnlineMapIds) {
        // The getClass() call throws NullPointerException for a null set before the field is
        // assigned.
        enabledOnlineMapIds.getClass();
        this.enabledOnlineMapIds = enabledOnlineMapIds;
    }
}
