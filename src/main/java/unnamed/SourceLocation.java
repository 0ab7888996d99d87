package unnamed;

/**
 * A position in the slot table that stays valid while groups are inserted and removed before it: a
 * negative location counts from the end of the table. Integer.MIN_VALUE marks a location whose group
 * was removed.
 */
public final class SourceLocation {
    public int location;

    public SourceLocation(int location) {
        this.location = location;
    }

    public boolean getValid() {
        return this.location != Integer.MIN_VALUE;
    }

    /** The same as getValid: the group this location marks is still in the table. */
    public boolean hasLocation() {
        return getValid();
    }

    @Override
    public String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
