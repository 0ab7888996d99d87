/*
 * Immutable list row pairing a background map with its thumbnail and a selection flag, compared by
 * value over all three.
 */
package unnamed;

public final class BackgroundMapListItem {
    public final BackgroundMapItem map;
    public final ItemContent thumbnail;
    public final boolean selected;

    public BackgroundMapListItem(BackgroundMapItem backgroundMap, ItemContent thumbnail, boolean selected) {
        this.map = backgroundMap;
        this.thumbnail = thumbnail;
        this.selected = selected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackgroundMapListItem(map=");
        sb.append(this.map);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackgroundMapListItem)) {
            return false;
        }
        BackgroundMapListItem y = (BackgroundMapListItem) object;
        // Both map and thumbnail are dereferenced, so this instance needs non-null fields; two
        // items that differ only in selected are unequal.
        return this.map.equals(y.map) && this.thumbnail.equals(y.thumbnail) && this.selected == y.selected;
    }

    @Override
    public final int hashCode() {
        // Expands to mapId*961 + thumbnail*31 + selected, the usual chain of multiplying by 31,
        // built from the map's id rather than the whole map.
        return Boolean.hashCode(this.selected) + ((this.thumbnail.hashCode() + (this.map.mapId.hashCode() * 31)) * 31);
    }
}
