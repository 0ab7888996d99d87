/*
 * Value object pairing a track's uuid, title, description and color with a LayoutStateHolder, able
 * to compute a SHA-256 fingerprint of all of it. computeDigest feeds each string through
 * updateDigestString, then every point from calculator.getPoints() as a fixed 25-byte record,
 * reusing one buffer. equals compares the strings by value but the calculator by reference, and
 * hashCode stays consistent with that.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;

public final class TrackTrimSnapshot {
    public final String uuid;
    public final String title;
    public final String description;
    public final String color;
    public final LayoutStateHolder calculator;

    public TrackTrimSnapshot(String uuid, String title, String description, String color, LayoutStateHolder timelineRenderer) {
        // A null description or color fails fast with a NullPointerException; uuid and title are
        // not checked, though equals dereferences both.
        description.getClass();
        color.getClass();
        this.uuid = uuid;
        this.title = title;
        this.description = description;
        this.color = color;
        this.calculator = timelineRenderer;
    }

    /**
     * Writes a 4-byte big-endian length and then the UTF-8 bytes, so string boundaries stay
     * unambiguous. For example, "ab" then "c" hashes 0,0,0,2,a,b,0,0,0,1,c, while "a" then "bc"
     * hashes 0,0,0,1,a,0,0,0,2,b,c. The buffer must be array-backed with at least 4 bytes, and
     * clear resets its position first.
     */
    public static final void updateDigestString(ByteBuffer byteBuffer, MessageDigest messageDigest, String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        bytes.getClass();
        ((Buffer) byteBuffer).clear();
        byteBuffer.putInt(bytes.length);
        messageDigest.update(byteBuffer.array(), 0, 4);
        messageDigest.update(bytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TrackTrimSnapshot) && this.uuid.equals(((TrackTrimSnapshot) other).uuid) && this.title.equals(((TrackTrimSnapshot) other).title) && ObjectEquality.nullSafeEquals(this.description, ((TrackTrimSnapshot) other).description) && ObjectEquality.nullSafeEquals(this.color, ((TrackTrimSnapshot) other).color) && this.calculator == ((TrackTrimSnapshot) other).calculator;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.calculator.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(this.uuid.hashCode() * 31, 31, this.title), 31, this.description), 31, this.color);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackTrimSnapshot(uuid=");
        sb.append(this.uuid);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", calculator=");
        sb.append(this.calculator);
        sb.append(")");
        return sb.toString();
    }

    public final String computeDigest() {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // 25 bytes fit one point record: 8 for latitude, 8 for longitude, 1 presence flag and
            // 8 for the time.
            ByteBuffer allocate = ByteBuffer.allocate(25);
            updateDigestString(allocate, instance, this.uuid);
            updateDigestString(allocate, instance, this.title);
            updateDigestString(allocate, instance, this.description);
            updateDigestString(allocate, instance, this.color);
            // Points are hashed in iteration order, so the same points in another order give
            // another digest.
            Iterator<TrackPoint2> it = this.calculator.getPoints().iterator();
            while (it.hasNext()) {
                TrackPoint2 next = it.next();
                ((Buffer) allocate).clear();
                double latitude = next.latitude;
                Long altitude = next.timestamp;
                allocate.putDouble(latitude);
                allocate.putDouble(next.longitude);
                // The flag keeps a missing time distinct from a time of 0.
                allocate.put(altitude == null ? (byte) 0 : (byte) 1);
                allocate.putLong(altitude != null ? altitude.longValue() : 0L);
                instance.update(allocate.array(), 0, allocate.position());
            }
            byte[] digest = instance.digest();
            digest.getClass();
            // The 32 digest bytes are joined with no separator, each formatted by the
            // CaseDispatcher.
            return ArrayUtils.joinToString(digest, "", new CaseDispatcher((byte) 2), 30);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
