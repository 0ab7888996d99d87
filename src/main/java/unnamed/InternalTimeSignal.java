/*
 * Value object bundling one time reading: an estimated error, the current time, the tick count at
 * acquisition, and lists of past and future Unix-epoch clock adjustments. The constructor rejects
 * a null error or time and turns both adjustment lists into ImmutableList values with copyOf.
 * equals, hashCode and toString all use the same five fields.
 */
package unnamed;

import com.google.android.gms.internal.time.zzg;
import com.google.android.gms.internal.time.zzi;

import java.util.List;
import java.util.Objects;

public final class InternalTimeSignal {
    public final Ticks acquisitionTicks;
    public final zzi currentTime;
    public final zzg estimatedError;
    public final ImmutableList futureUnixEpochClockAdjustments;
    public final ImmutableList pastUnixEpochClockAdjustments;

    public InternalTimeSignal(zzg zzgVar, zzi zziVar, Ticks ticks, List list, List list2) {
        // The null checks come before the assignments, so a null error or time throws
        // NullPointerException and no object is built. The ticks argument is not checked.
        Objects.requireNonNull(zzgVar);
        this.estimatedError = zzgVar;
        Objects.requireNonNull(zziVar);
        this.currentTime = zziVar;
        this.acquisitionTicks = ticks;
        this.pastUnixEpochClockAdjustments = ImmutableList.copyOf(list);
        this.futureUnixEpochClockAdjustments = ImmutableList.copyOf(list2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalTimeSignal)) {
            return false;
        }
        InternalTimeSignal internalTimeSignal = (InternalTimeSignal) obj;
        // acquisitionTicks is compared with a direct equals call rather than Objects.equals, so
        // this side's ticks must be non-null for the comparison to complete.
        if (!Objects.equals(this.estimatedError, internalTimeSignal.estimatedError) || !Objects.equals(this.currentTime, internalTimeSignal.currentTime) || !this.acquisitionTicks.equals(internalTimeSignal.acquisitionTicks) || !Objects.equals(this.futureUnixEpochClockAdjustments, internalTimeSignal.futureUnixEpochClockAdjustments) || !Objects.equals(this.pastUnixEpochClockAdjustments, internalTimeSignal.pastUnixEpochClockAdjustments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal signals get equal hash codes.
        return Objects.hash(this.estimatedError, this.currentTime, this.acquisitionTicks, this.futureUnixEpochClockAdjustments, this.pastUnixEpochClockAdjustments);
    }

    public final String toString() {
        String valueOf = String.valueOf(this.estimatedError);
        String valueOf2 = String.valueOf(this.currentTime);
        String valueOf3 = String.valueOf(this.acquisitionTicks);
        String valueOf4 = String.valueOf(this.futureUnixEpochClockAdjustments);
        String valueOf5 = String.valueOf(this.pastUnixEpochClockAdjustments);
        // Builds the text in three HashUtils steps, interleaving field labels with the values
        // captured above, giving the form InternalTimeSignal{estimatedError=..., ...,
        // pastUnixEpochClockAdjustments=...}.
        StringBuilder concat = HashUtils.concat("InternalTimeSignal{estimatedError=", valueOf, ", currentTime=", valueOf2, ", acquisitionTicks=");
        HashUtils.appendTo(concat, valueOf3, ", futureUnixEpochClockAdjustments=", valueOf4, ", pastUnixEpochClockAdjustments=");
        return HashUtils.finish(concat, valueOf5, "}");
    }
}
