/*
 * Tracks a dirty flag for one BaseEntry, plus optional child trackers held in a KeysetBuilder's
 * built list and a ContentRenderer state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DirtyTracker {

    public final BaseEntry baseEntry;
    public ContentRenderer state;
    public KeysetBuilder children;
    public boolean dirty;

    public DirtyTracker(BaseEntry baseEntry) {
        this.state = null;
        this.children = null;
        this.baseEntry = baseEntry;
    }

    /**
     * Clears dirty on every child first, then sets this tracker dirty, so a child never stays
     * dirty after its parent is invalidated.
     */
    public final void invalidate() {
        KeysetBuilder keysetBuilder = this.children;
        if (keysetBuilder != null) {
            Iterator iterator = ((ArrayList) keysetBuilder.built).iterator();
            while (iterator.hasNext()) {
                DirtyTracker dirtyTracker = (DirtyTracker) iterator.next();
                dirtyTracker.dirty = false;
            }
        }
        this.dirty = true;
    }

    /**
     * Puts state back to ContentRenderer.DEFAULT; the dirty flag is left unchanged.
     */
    public final void reset() {
        this.state = ContentRenderer.DEFAULT;
    }
}
