package unnamed;

/**
 * Confirms deleting a journal item of the tab kind. name is the item's title (blank for none);
 * hasPhotos (markers) picks the photos warning and shownOnMap (tracks, draws) adds the on-map note.
 */
public final class DeleteDialog implements JournalDialog {
    public final Tab kind;
    public final String name;
    public final boolean hasPhotos;
    public final boolean shownOnMap;

    public DeleteDialog(Tab kind, String name, boolean hasPhotos, boolean shownOnMap) {
        this.kind = kind;
        this.name = name;
        this.hasPhotos = hasPhotos;
        this.shownOnMap = shownOnMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteDialog)) {
            return false;
        }
        DeleteDialog dialog = (DeleteDialog) other;
        return this.kind == dialog.kind && ObjectEquality.nullSafeEquals(this.name, dialog.name)
                && this.hasPhotos == dialog.hasPhotos && this.shownOnMap == dialog.shownOnMap;
    }

    @Override
    public final int hashCode() {
        int result = this.kind.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode());
        return (Boolean.hashCode(this.hasPhotos) + result * 31) * 31 + Boolean.hashCode(this.shownOnMap);
    }

    @Override
    public final String toString() {
        return "DeleteDialog(kind=" + this.kind + ", name=" + this.name + ", hasPhotos=" + this.hasPhotos
                + ", shownOnMap=" + this.shownOnMap + ")";
    }
}
