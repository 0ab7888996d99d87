/*
 * Value type pairing a CountDownLatch with an optional ExclusiveFileMarker subscriber; equals,
 * hashCode and toString use both fields. The latch is fixed at construction, while the subscriber
 * starts null and may be reassigned.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class Dependency {
    public final CountDownLatch latch;
    /**
     * Mutable yet part of equals and hashCode, so changing it alters this object's hash.
     */
    public ExclusiveFileMarker subscriber;

    public Dependency(CountDownLatch latch) {
        this.latch = latch;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Dependency) {
                Dependency otherDependency = (Dependency) other;
                // CountDownLatch does not override equals, so two Dependency objects match only
                // when they share the same latch instance.
                if (this.latch.equals(otherDependency.latch) &&
                    ObjectEquality.nullSafeEquals(subscriber, otherDependency.subscriber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.latch.hashCode() * 31;
        ExclusiveFileMarker exclusiveFileMarker = this.subscriber;
        // A null subscriber adds 0, leaving the latch hash times 31.
        return (exclusiveFileMarker == null ? 0 : exclusiveFileMarker.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        CountDownLatch countDownLatch = this.latch;
        ExclusiveFileMarker exclusiveFileMarker = this.subscriber;
        StringBuilder sb = new StringBuilder("Dependency(latch=");
        sb.append(countDownLatch);
        sb.append(", subscriber=");
        sb.append(exclusiveFileMarker);
        sb.append(")");
        return sb.toString();
    }
}
