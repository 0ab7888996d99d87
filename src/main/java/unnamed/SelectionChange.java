package unnamed;

import java.util.Objects;

/**
 * The semantics value of a selection handle (SelectionHandles.handleInfo): which handle, its
 * position (packed offset), how it is anchored and whether it is shown.
 */
public final class SelectionChange {
    public final SelectionField handle;
    public final long position;
    public final SelectionAnchor anchor;
    public final boolean visible;

    public SelectionChange(SelectionField handle, long position, SelectionAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionChange)) {
            return false;
        }
        SelectionChange that = (SelectionChange) other;
        return this.handle == that.handle && this.position == that.position && this.anchor == that.anchor && this.visible == that.visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.handle, this.position, this.anchor, this.visible);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + this.position + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
