/*
 * Immutable TabEvent carrying a list of draws; equality, hash and text all come from that list.
 */
package unnamed;

import java.util.List;

public final class DrawsLoaded implements TabEvent {
    public final List draws;

    public DrawsLoaded(List draws) {
        // Throws NullPointerException on null, so hashCode can call draws.hashCode() without a
        // check.
        draws.getClass();
        this.draws = draws;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawsLoaded)) return false;
        DrawsLoaded other2 = (DrawsLoaded) other;
        if (!ComposeParcelUtils.nullSafeEquals(this.draws, other2.draws)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return draws.hashCode();
    }

    @Override
    public String toString() {
        return "DrawsLoaded(draws=" + draws + ")";
    }
}
