/*
 * Fixed set of ripple alpha values with no fields, so every instance is equal, shares one hash and
 * prints the same text.
 */
package unnamed;

public final class RippleAlpha {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RippleAlpha)) {
            return false;
        }

        // Each comparison uses the same constant on both sides, so any RippleAlpha counts as equal
        // to any other.
        return Float.compare(0.16f, 0.16f) == 0 && Float.compare(0.1f, 0.1f) == 0 && Float.compare(0.08f, 0.08f) == 0 && Float.compare(0.1f, 0.1f) == 0;
    }

    @Override
    public final int hashCode() {
        // Built from constants only, so the hash is the same for every instance and stays in step
        // with equals().
        return Float.hashCode(0.1f) + Strings.combineHash(Strings.combineHash(Float.hashCode(0.16f) * 31, 0.1f, 31), 0.08f, 31);
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
