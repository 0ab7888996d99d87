/*
 * Immutable display row for one map marker, carrying its id, text, coordinates, icon resource and
 * a photos flag, with value equality over all seven fields.
 */
package unnamed;

public final class MarkerRowUi {
    public final String description;
    public final boolean hasPhotos;
    public final int iconRes;
    public final String markerId;
    public final double latitude;
    public final double longitude;
    public final String title;

    /**
     * No null checks are made here, but equals calls methods on markerId, title and description,
     * so a null in any of them makes equals throw.
     */
    public MarkerRowUi(String markerId, String title, String description, double latitude, double longitude, int iconRes, boolean hasPhotos) {
        this.markerId = markerId;
        this.title = title;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.iconRes = iconRes;
        this.hasPhotos = hasPhotos;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MarkerRowUi)) {
                return false;
            }
            MarkerRowUi markerRowUi = (MarkerRowUi) obj;
            // Coordinates are compared with Double.compare, so two NaN latitudes count as equal
            // while 0.0 and -0.0 do not.
            if (!this.markerId.equals(markerRowUi.markerId) || !this.title.equals(markerRowUi.title) || !this.description.equals(markerRowUi.description) || Double.compare(this.latitude, markerRowUi.latitude) != 0 || Double.compare(this.longitude, markerRowUi.longitude) != 0 || this.iconRes != markerRowUi.iconRes || this.hasPhotos != markerRowUi.hasPhotos) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, starting from markerId.hashCode() * 31 and
        // passing 31 as the multiplier to each helper, then adds the boolean's hash last.
        return Boolean.hashCode(this.hasPhotos) + Strings.hashMix(this.iconRes, CommonUtils3.hashDoubleCombine(this.longitude, CommonUtils3.hashDoubleCombine(this.latitude, CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine(this.markerId.hashCode() * 31, 31, this.title), 31, this.description), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The id is labelled "id=" rather than by its field name.
        StringBuilder sbBuildString = HashUtils.buildString("MarkerRowUi(id=", this.markerId, ", title=", this.title, ", description=");
        sbBuildString.append(this.description);
        sbBuildString.append(", latitude=");
        sbBuildString.append(this.latitude);
        sbBuildString.append(", longitude=");
        sbBuildString.append(this.longitude);
        sbBuildString.append(", iconRes=");
        sbBuildString.append(this.iconRes);
        sbBuildString.append(", hasPhotos=");
        sbBuildString.append(this.hasPhotos);
        sbBuildString.append(")");
        return sbBuildString.toString();
    }
}
