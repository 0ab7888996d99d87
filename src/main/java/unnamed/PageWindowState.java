/*
 * Exposes an integer range around a center index and keeps it in a mutable state. The center is
 * rounded down to a multiple of 30, and the range runs from 100 below that value, floored at 0, to
 * 130 above it. setCenter recomputes the range only when the center changes.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class PageWindowState implements ReadableState {

    public final ParcelableMutableState window;
    public int center;

    public PageWindowState(int i) {
        // For example, i = 75 gives j = 60 and the range 0..190, while i = 250 gives j = 240 and
        // the range 140..370.
        int j = i / 30 * 30;
        IntRange range = new IntRange(Math.max(j - 100, 0), j + 130);
        ValuePolicies policy = ValuePolicies.policyD;

        this.center = i;
        this.window = new ParcelableMutableState(range, policy);
    }

    public final void setCenter(int i) {
        // Setting the same center does nothing, but a different center in the same block of 30
        // still writes an equal range.
        if (i != this.center) {
            this.center = i;
            int j = i / 30 * 30;
            IntRange range = new IntRange(Math.max(j - 100, 0), j + 130);

            this.window.setValue(range);
        }

    }

    @Override
    public Object getValue() {
        return this.window.getValue();
    }
}
