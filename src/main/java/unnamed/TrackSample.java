/*
 * Serializable value type for one sample: a required coordinates list plus an optional recorded
 * time and three optional Double measurements. The public constructor leaves recordedAt null,
 * while the bitmask constructor used in decoding keeps only the fields whose bit is set. equals,
 * hashCode and toString cover all five fields in declaration order.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

@Serializable2
public final class TrackSample {
    public static final SerializerHolder16 Companion = new SerializerHolder16();
    /**
     * There is one slot per field in declaration order. Only coordinates, a list, gets a lazily
     * built child serializer from LazyProvider3 kind 29. PUBLICATION mode lets racing threads
     * compute it, and the first published result wins.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider3((byte) 29)), null, null, null, null};

    public final List coordinates;
    public final String recordedAt;
    public final Double altitude;
    public final Double ellipsoidalAltitude;
    public final Double verticalAccuracy;

    /**
     * Callers cannot set recordedAt through this constructor; it stays null.
     */
    public TrackSample(List coordinates, Double altitude, Double ellipsoidalAltitude, Double verticalAccuracy) {
        this.coordinates = coordinates;
        this.recordedAt = null;
        this.altitude = altitude;
        this.ellipsoidalAltitude = ellipsoidalAltitude;
        this.verticalAccuracy = verticalAccuracy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSample)) {
            return false;
        }
        TrackSample trackSample = (TrackSample) obj;
        if (!ComposeParcelUtils.nullSafeEquals(this.coordinates, trackSample.coordinates)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.recordedAt, trackSample.recordedAt)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.altitude, trackSample.altitude)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.ellipsoidalAltitude, trackSample.ellipsoidalAltitude)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.verticalAccuracy, trackSample.verticalAccuracy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // coordinates is dereferenced here, so it must be non-null, and each null optional field
        // adds 0. With all four optional fields null, the result is coordinates.hashCode() times
        // 31^4.
        int hashCode = this.coordinates.hashCode() * 31;
        String str = this.recordedAt;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Double altitude = this.altitude;
        int hashCode3 = (hashCode2 + (altitude == null ? 0 : altitude.hashCode())) * 31;
        Double ellipsoidal = this.ellipsoidalAltitude;
        int hashCode4 = (hashCode3 + (ellipsoidal == null ? 0 : ellipsoidal.hashCode())) * 31;
        Double accuracy = this.verticalAccuracy;
        return hashCode4 + (accuracy != null ? accuracy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackSample(coordinates=");
        sb.append(this.coordinates);
        sb.append(", recordedAt=");
        sb.append(this.recordedAt);
        sb.append(", altitude=");
        sb.append(this.altitude);
        sb.append(", ellipsoidalAltitude=");
        sb.append(this.ellipsoidalAltitude);
        sb.append(", verticalAccuracy=");
        sb.append(this.verticalAccuracy);
        sb.append(')');
        return sb.toString();
    }

    public TrackSample(int seen, List coordinates, String recordedAt, Double altitude, Double ellipsoidalAltitude, Double verticalAccuracy) {
        // Bit value 1 marks coordinates as present and is required. Without it, the missing-field
        // helper receives seen, the required mask 1 and the serializer's descriptor.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, TrackSampleSerializer.INSTANCE.getEvents());
            throw null;
        }
        this.coordinates = coordinates;
        // Bit values 2, 4, 8 and 16 mark recordedAt, altitude, ellipsoidalAltitude and
        // verticalAccuracy; a clear bit gives null whatever argument was passed. For seen = 5,
        // coordinates and altitude are kept and the other three become null.
        if ((seen & 2) == 0) {
            this.recordedAt = null;
        } else {
            this.recordedAt = recordedAt;
        }
        if ((seen & 4) == 0) {
            this.altitude = null;
        } else {
            this.altitude = altitude;
        }
        if ((seen & 8) == 0) {
            this.ellipsoidalAltitude = null;
        } else {
            this.ellipsoidalAltitude = ellipsoidalAltitude;
        }
        if ((seen & 16) == 0) {
            this.verticalAccuracy = null;
        } else {
            this.verticalAccuracy = verticalAccuracy;
        }
    }
}
