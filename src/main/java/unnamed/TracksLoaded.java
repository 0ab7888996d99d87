/*
 * Event value carrying a loaded track list; its equality, hash code and string form all depend
 * only on that list.
 */
package unnamed;

import java.util.List;

public final class TracksLoaded implements TabEvent {
    public final List tracks;

    public TracksLoaded(List tracks) {
        // A null list is rejected here, so hashCode can call tracks.hashCode without its own null
        // check.
        tracks.getClass();
        this.tracks = tracks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TracksLoaded)) {
            return false;
        }
        TracksLoaded tracksLoaded = (TracksLoaded) other;
        return ComposeParcelUtils.nullSafeEquals(this.tracks, tracksLoaded.tracks);
    }

    @Override
    public int hashCode() {
        return this.tracks.hashCode();
    }

    @Override
    public String toString() {
        return "TracksLoaded(tracks=" + this.tracks + ")";
    }
}
