package unnamed;

import android.location.Location;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Classifies each track fix (LocationReceiver's first pipeline step) with the tuning that
 * LocationFilterConfig describes: fixes that are invalid, stale, too coarse, out of order or an implausible
 * jump are held back (HeldLocation); the rest are smoothed by a one-state Kalman filter and
 * accepted (LocationAccepted), GOOD when their reported accuracy is within goodAccuracyMeters and
 * DEGRADED otherwise. After a jump the filter relocates when the gap since the last accepted fix
 * exceeds relocationGapMillis or consistentRelocationFixCount held fixes agree with each other.
 */
public final class LocationFilter {
    public static final float GOOD_ACCURACY_METERS = 25.0f;
    public static final float MAX_ACCEPTED_ACCURACY_METERS = 100.0f;
    public static final long MAX_LOCATION_AGE_MILLIS = 15000L;
    public static final float PROCESS_NOISE_METERS_PER_SECOND = 3.0f;
    public static final float MAX_PROCESS_NOISE_METERS_PER_SECOND = 30.0f;
    public static final float MAX_PLAUSIBLE_SPEED_METERS_PER_SECOND = 55.0f;
    public static final float OUTLIER_SIGMA_MULTIPLIER = 2.0f;
    public static final float MINIMUM_OUTLIER_DISTANCE_METERS = 50.0f;
    public static final long RELOCATION_GAP_MILLIS = 30000L;
    public static final int CONSISTENT_RELOCATION_FIX_COUNT = 3;

    /** The filtered position of the last accepted fix, or null before the first one. */
    public Location lastAccepted;
    /** Variance (square metres) of the filtered position. */
    public double variance;
    /** Held jump fixes that may turn out to be a relocation. */
    public final ArrayList relocationCandidates = new ArrayList();
    /**
     * The map screen's wait for location fixes: active from the start of location updates until
     * they stop. The controller's timeout check only fires while it is active.
     */
    public boolean isActive;

    public final synchronized LocationResult2 process(Location location) {
        Float accuracy = location.hasAccuracy() ? Float.valueOf(location.getAccuracy()) : null;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if (Double.isNaN(latitude) || Double.isNaN(longitude) || Math.abs(latitude) > 90.0 || Math.abs(longitude) > 180.0
                || location.getTime() <= 0L) {
            return hold(RejectionReason.INVALID, HealthStatus.UNAVAILABLE, accuracy, null);
        }
        // A fix without an elapsed-realtime stamp has no known age.
        long stampNanos = location.getElapsedRealtimeNanos();
        long ageMillis = stampNanos > 0L ? (SystemClock.elapsedRealtimeNanos() - stampNanos) / 1000000L : 0L;
        if (ageMillis > MAX_LOCATION_AGE_MILLIS) {
            return hold(RejectionReason.STALE, HealthStatus.STALE, accuracy, null);
        }
        if (accuracy == null || accuracy.floatValue() > MAX_ACCEPTED_ACCURACY_METERS) {
            // A coarse fix is still offered for the user to take.
            return hold(RejectionReason.LOW_ACCURACY, HealthStatus.DEGRADED, accuracy, location);
        }
        float accuracyMeters = accuracy.floatValue();
        Location previous = this.lastAccepted;
        if (previous == null) {
            return accept(location, accuracyMeters, true);
        }
        long elapsedMillis = location.getTime() - previous.getTime();
        if (elapsedMillis <= 0L) {
            return hold(RejectionReason.DUPLICATE_OR_OUT_OF_ORDER, qualityOf(accuracyMeters), accuracy, null);
        }
        float distance = previous.distanceTo(location);
        if (distance > allowedDistance(elapsedMillis, this.variance, accuracyMeters)) {
            if (elapsedMillis > RELOCATION_GAP_MILLIS || isConsistentRelocation(location)) {
                return accept(location, accuracyMeters, true);
            }
            return hold(RejectionReason.IMPLAUSIBLE_JUMP, qualityOf(accuracyMeters), accuracy, null);
        }
        this.relocationCandidates.clear();
        return accept(location, accuracyMeters, false);
    }

    /** How far a fix may lie from the filtered position after elapsedMillis before it is a jump. */
    public static double allowedDistance(long elapsedMillis, double variance, float accuracyMeters) {
        double travel = MAX_PLAUSIBLE_SPEED_METERS_PER_SECOND * (elapsedMillis / 1000.0);
        double noise = OUTLIER_SIGMA_MULTIPLIER * Math.sqrt(variance + (double) accuracyMeters * accuracyMeters);
        return travel + Math.max(noise, MINIMUM_OUTLIER_DISTANCE_METERS);
    }

    /**
     * Adds the jump fix to the candidates; true once the last consistentRelocationFixCount of them
     * follow each other plausibly.
     */
    public final boolean isConsistentRelocation(Location location) {
        ArrayList candidates = this.relocationCandidates;
        if (!candidates.isEmpty()) {
            Location last = (Location) candidates.get(candidates.size() - 1);
            long elapsedMillis = location.getTime() - last.getTime();
            float accuracyMeters = location.getAccuracy();
            if (elapsedMillis <= 0L || last.distanceTo(location) > allowedDistance(elapsedMillis, (double) last.getAccuracy() * last.getAccuracy(), accuracyMeters)) {
                candidates.clear();
            }
        }
        candidates.add(location);
        return candidates.size() >= CONSISTENT_RELOCATION_FIX_COUNT;
    }

    public final LocationAccepted accept(Location location, float accuracyMeters, boolean reset) {
        Location previous = this.lastAccepted;
        double measurementVariance = (double) accuracyMeters * accuracyMeters;
        Location filtered = new Location(location);
        if (reset || previous == null) {
            this.variance = measurementVariance;
            this.relocationCandidates.clear();
        } else {
            double seconds = (location.getTime() - previous.getTime()) / 1000.0;
            float noise = PROCESS_NOISE_METERS_PER_SECOND;
            if (location.hasSpeed()) {
                noise = Math.min(Math.max(location.getSpeed(), PROCESS_NOISE_METERS_PER_SECOND), MAX_PROCESS_NOISE_METERS_PER_SECOND);
            }
            double predicted = this.variance + seconds * noise * noise;
            double gain = predicted / (predicted + measurementVariance);
            filtered.setLatitude(previous.getLatitude() + gain * (location.getLatitude() - previous.getLatitude()));
            filtered.setLongitude(previous.getLongitude() + gain * (location.getLongitude() - previous.getLongitude()));
            this.variance = (1.0 - gain) * predicted;
        }
        filtered.setAccuracy((float) Math.sqrt(this.variance));
        this.lastAccepted = filtered;
        return new LocationAccepted(accuracyMeters, qualityOf(accuracyMeters), filtered);
    }

    public final HeldLocation hold(RejectionReason reason, HealthStatus quality, Float accuracy, Location candidate) {
        return new HeldLocation(quality, reason.name(), accuracy, candidate);
    }

    public static HealthStatus qualityOf(float accuracyMeters) {
        return accuracyMeters <= GOOD_ACCURACY_METERS ? HealthStatus.GOOD : HealthStatus.DEGRADED;
    }
}
