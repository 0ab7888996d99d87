package unnamed;

/**
 * Marks start..end (in either order, clamped to the text) as the composition; an empty range
 * leaves no composition. Any earlier composition is finished first.
 */
public final class RegionEditCommand implements Listener3 {
    public final int start;
    public final int end;

    public RegionEditCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onEvent(Canvas2 canvas) {
        canvas.compositionStart = -1;
        canvas.compositionEnd = -1;
        int length = canvas.buffer.length();
        int clampedStart = MathUtils.coerceIn(this.start, 0, length);
        int clampedEnd = MathUtils.coerceIn(this.end, 0, length);
        if (clampedStart != clampedEnd) {
            canvas.compositionStart = Math.min(clampedStart, clampedEnd);
            canvas.compositionEnd = Math.max(clampedStart, clampedEnd);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RegionEditCommand
                && this.start == ((RegionEditCommand) other).start && this.end == ((RegionEditCommand) other).end);
    }

    @Override
    public final int hashCode() {
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return Strings.formatIntsAndStrings(this.start, this.end, "SetComposingRegionCommand(start=", ", end=", ")");
    }
}
