/*
 * Value object for a layer's visibility flag, an optional recording id and a set of hidden ids.
 * equals, hashCode and toString each cover all three fields.
 */
package unnamed;

import java.util.Set;

public final class SavedTrackVisibility {
    public final boolean layerVisible;
    public final String recordingId;
    public final Set hiddenIds;

    public SavedTrackVisibility(boolean layerVisible, String recordingId, Set set) {
        // Throws NullPointerException when set is null. hiddenIds is therefore never null and
        // hashCode can call it directly, while recordingId may be null.
        set.getClass();
        this.layerVisible = layerVisible;
        this.recordingId = recordingId;
        this.hiddenIds = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SavedTrackVisibility)) return false;
        SavedTrackVisibility other = (SavedTrackVisibility) obj;
        if (this.layerVisible != other.layerVisible) return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.recordingId, other.recordingId)) return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.hiddenIds, other.hiddenIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as hash * 31 + next, with a null recordingId counted as 0. Equal
        // objects therefore hash alike; for example, layerVisible true starts from 1231 * 31.
        int hash = Boolean.hashCode(this.layerVisible) * 31;
        String id = this.recordingId;
        hash = (hash + (id == null ? 0 : id.hashCode())) * 31;
        hash += this.hiddenIds.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "SavedTrackVisibility(layerVisible=" + this.layerVisible + ", recordingId="
                + this.recordingId + ", hiddenIds=" + this.hiddenIds + ")";
    }
}
