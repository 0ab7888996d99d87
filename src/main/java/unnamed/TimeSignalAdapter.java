/*
 * Wraps an InternalTimeSignal in a value object and offers a static helper that sums time across a
 * list of signal segments. accumulateTimes walks the segments in order, keeping a running offset
 * against a target. Whole segments add their elapsed and realtime durations, a segment that would
 * overshoot adds only a proportional share, and the walk stops once the target is reached.
 */
package unnamed;

import com.google.android.gms.internal.time.zzm;

import java.util.List;
import java.util.Objects;

public final class TimeSignalAdapter {
    public final InternalTimeSignal internalTimeSignal;

    public TimeSignalAdapter(InternalTimeSignal internalTimeSignal) {
        Objects.requireNonNull(internalTimeSignal);
        this.internalTimeSignal = internalTimeSignal;
    }

    public static long[] accumulateTimes(List signalList, long targetSum) {
        // An empty list yields {0, 0}, the same result as a list whose first segment already
        // starts beyond the target.
        if (signalList.isEmpty()) {
            return new long[] {0, 0};
        }
        long[] accumulated = new long[2];
        accumulated[0] = 0;
        accumulated[1] = 0;
        long partialSum = 0;
        for (zzm signal : (List<zzm>) signalList) {
            // Offsets are compared by magnitude, so negative targets and offsets are handled the
            // same way as positive ones.
            if (Math.abs(partialSum) >= Math.abs(targetSum)) {
                break;
            }
            long startOffset = signal.startOffset.m();
            // A segment that starts beyond the running offset moves the offset forward to its
            // start, skipping the gap; a start at or past the target ends the walk.
            if (Math.abs(partialSum) < Math.abs(startOffset)) {
                if (Math.abs(startOffset) >= Math.abs(targetSum)) {
                    break;
                }
                partialSum = startOffset;
            }
            long elapsedDuration = signal.elapsedDuration.m();
            long realtimeDuration = signal.realtimeDuration.m();
            long signalUncertainty = signal.uncertainty.m();
            long accumulatedDuration = Preconditions2.checkedAddLong(partialSum, signalUncertainty);
            // On overshoot only part of the segment counts: if the remainder from checkedSubtract
            // is 10 and the uncertainty 20, the fraction is 0.5, so an elapsed duration of 100
            // adds 50.
            if (Math.abs(accumulatedDuration) > Math.abs(targetSum)) {
                partialSum = Preconditions2.checkedSubtract(targetSum, partialSum);
                double fraction = (double) partialSum / (double) signalUncertainty;
                // The scaled product is truncated to int before being added to the long total.
                accumulated[0] += (int) (elapsedDuration * fraction);
                accumulated[1] += (int) (realtimeDuration * fraction);
                // Setting the offset to the target makes the next loop check stop the walk.
                partialSum = targetSum;
            } else {
                accumulated[0] += elapsedDuration;
                accumulated[1] += realtimeDuration;
                partialSum = accumulatedDuration;
            }
        }

        return accumulated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TimeSignalAdapter other = (TimeSignalAdapter) obj;

        return Objects.equals(this.internalTimeSignal, other.internalTimeSignal);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(internalTimeSignal);
    }

    @Override
    public final String toString() {
        return "TimeSignalAdapter{" + "internalTimeSignal=" + internalTimeSignal + "}";
    }
}
