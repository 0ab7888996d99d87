/*
 * Immutable set of map preferences: gesture toggles, coordinate format, search options and screen
 * orientation. Equality, hashing and the text form all cover the seven fields.
 */
package unnamed;

public final class MapSettings {
    public final boolean allowMarkerDragging;
    public final boolean allowRotation;
    public final boolean allowTilt;
    public final String coordinateFormat;
    public final int placesSearchEngine;
    public final ScreenOrientation screenOrientation;
    public final boolean useMarkersSearch;

    /**
     * Arguments go in this order, which differs from the alphabetical field declarations; the
     * three leading booleans are easy to swap by mistake.
     */
    public MapSettings(boolean allowRotation, boolean allowTilt, boolean allowMarkerDragging, String coordinateFormat, boolean useMarkersSearch, int placesSearchEngine, ScreenOrientation screenOrientation) {
        this.allowRotation = allowRotation;
        this.allowTilt = allowTilt;
        this.allowMarkerDragging = allowMarkerDragging;
        this.coordinateFormat = coordinateFormat;
        this.useMarkersSearch = useMarkersSearch;
        this.placesSearchEngine = placesSearchEngine;
        this.screenOrientation = screenOrientation;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other instanceof MapSettings) {
            // coordinateFormat is compared with equals, so it must be non-null, while
            // screenOrientation is compared by identity with ==.
            if(this.allowRotation == ((MapSettings)other).allowRotation && this.allowTilt == ((MapSettings)other).allowTilt && this.allowMarkerDragging == ((MapSettings)other).allowMarkerDragging && this.coordinateFormat.equals(((MapSettings)other).coordinateFormat) && this.useMarkersSearch == ((MapSettings)other).useMarkersSearch && this.placesSearchEngine == ((MapSettings)other).placesSearchEngine && this.screenOrientation == ((MapSettings)other).screenOrientation) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, passing 31 as the multiplier
        // at every step.
        int hash = HashUtils.hashBooleanCombine(HashUtils.mix(HashUtils.hashBooleanCombine(HashUtils.hashBooleanCombine(Boolean.hashCode(this.allowRotation) * 0x1F, 0x1F, this.allowTilt), 0x1F, this.allowMarkerDragging), 0x1F, this.coordinateFormat), 0x1F, this.useMarkersSearch);
        int combined = Strings.hashMix(this.placesSearchEngine, hash, 0x1F);
        // screenOrientation is added last and is dereferenced, so it must be non-null.
        return this.screenOrientation.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MapSettings(allowRotation=");
        builder.append(this.allowRotation);
        builder.append(", allowTilt=");
        builder.append(this.allowTilt);
        builder.append(", allowMarkerDragging=");
        builder.append(this.allowMarkerDragging);
        builder.append(", coordinateFormat=");
        builder.append(this.coordinateFormat);
        builder.append(", useMarkersSearch=");
        builder.append(this.useMarkersSearch);
        builder.append(", placesSearchEngine=");
        builder.append(this.placesSearchEngine);
        builder.append(", screenOrientation=");
        builder.append(this.screenOrientation);
        builder.append(")");
        return builder.toString();
    }
}
