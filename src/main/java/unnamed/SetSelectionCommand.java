/*
 * A selection command holding a start and an end. When run against a Canvas2, it clamps both into
 * the buffer's length and sets them as the selection with the smaller bound first. equals,
 * hashCode and toString all use both ints.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements Listener3 {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetSelectionCommand)) return false;
        SetSelectionCommand that = (SetSelectionCommand) other;
        if (start != that.start) return false;
        return end == that.end;
    }

    @Override
    public final void onEvent(Canvas2 canvas) {
        int maxStart = canvas.buffer.length();
        // Each bound is clamped into [0, length] of the buffer.
        int clampedStart = RangesKt.coerceIn(start, 0, maxStart);
        int maxEnd = canvas.buffer.length();
        int clampedEnd = RangesKt.coerceIn(end, 0, maxEnd);
        // For example, with length 5, start 8 and end 2 become 5 and 2; since 5 is not below 2,
        // setSelection(2, 5) is called. Equal bounds give an empty selection.
        if (clampedStart < clampedEnd) {
            canvas.setSelection(clampedStart, clampedEnd);
        } else {
            canvas.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public final int hashCode() {
        return (start * 31) + end;
    }

    @Override
    public final String toString() {
        return Strings.formatIntsAndStrings(start, end,
                "SetSelectionCommand(start=", ", end=", ")");
    }

}
