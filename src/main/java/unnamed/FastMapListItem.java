/*
 * Holds one entry of a map list: its id, MapInfo, thumbnail content, and active and locked flags.
 * equals, hashCode and toString all work over these same five fields, so two entries with equal
 * fields compare equal and hash alike.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

public final class FastMapListItem {
    public final String mapId;
    public final MapInfo mapInfo;
    public final ItemContent thumbnail;
    public final boolean isActive;
    public final boolean isLocked;

    public FastMapListItem(String mapId, MapInfo mapInfo, ItemContent thumbnail, boolean isActive, boolean isLocked) {
        this.mapId = mapId;
        this.mapInfo = mapInfo;
        this.thumbnail = thumbnail;
        this.isActive = isActive;
        this.isLocked = isLocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FastMapListItem)) return false;
        FastMapListItem that = (FastMapListItem) other;
        // mapId, mapInfo and thumbnail are dereferenced here and in hashCode, so they must be
        // non-null for these methods to work.
        if (!mapId.equals(that.mapId)) return false;
        if (!mapInfo.equals(that.mapInfo)) return false;
        if (!thumbnail.equals(that.thumbnail)) return false;
        if (isActive != that.isActive) return false;
        return isLocked == that.isLocked;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in a fixed order, with each step multiplying the running result by
        // 31 before adding the next field's hash.
        int result = mapId.hashCode();
        result = (31 * result) + mapInfo.hashCode();
        result = (31 * result) + thumbnail.hashCode();
        result = HashUtils.combineBoolean(31 * result, 31, isActive);
        return Boolean.hashCode(isLocked) + result;
    }

    @Override
    public final String toString() {
        // The builder stops right after "isLocked="; the flag value and the closing parenthesis
        // are handed to HashUtils.closeWith.
        return HashUtils.closeWith(")", new StringBuilder("FastMapListItem(id=").append(mapId).append(", map=").append(mapInfo).append(", thumbnail=").append(thumbnail).append(", isActive=").append(isActive).append(", isLocked="), isLocked);
    }
}
