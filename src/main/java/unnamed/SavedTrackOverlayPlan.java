/*
 * Value object holding three collections, stored by reference as passed, so mutating them later
 * changes equals and hashCode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SavedTrackOverlayPlan {
    public final Set remove;
    public final ArrayList rebuild;
    public final ArrayList restyle;

    public SavedTrackOverlayPlan(Set remove, ArrayList rebuild, ArrayList restyle) {
        this.remove = remove;
        this.rebuild = rebuild;
        this.restyle = restyle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedTrackOverlayPlan)) {
            return false;
        }
        SavedTrackOverlayPlan savedTrackOverlayPlan = (SavedTrackOverlayPlan) obj;
        return this.remove.equals(savedTrackOverlayPlan.remove) && this.rebuild.equals(savedTrackOverlayPlan.rebuild) && this.restyle.equals(savedTrackOverlayPlan.restyle);
    }

    /**
     * Combines as (remove * 31 + rebuild) * 31 + restyle. With an empty set (hash 0) and two empty
     * lists (hash 1), that is (0 + 1) * 31 + 1 = 32.
     */
    public final int hashCode() {
        return this.restyle.hashCode() + ((this.rebuild.hashCode() + (this.remove.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SavedTrackOverlayPlan(remove=" + this.remove + ", rebuild=" + this.rebuild + ", restyle=" + this.restyle + ")";
    }
}
