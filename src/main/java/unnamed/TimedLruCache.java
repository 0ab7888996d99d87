/*
 * Serves two roles, and the constructor used decides what map holds. In the cache role it is an
 * access-ordered LinkedHashMap with a weight limit: put2 adds weights, evictUntil drops the least
 * recently accessed entries until the total fits, and onEvicted reports each removal. In the track
 * role it is a TimedTrackSource whose window, lead plus span milliseconds, is stored in
 * nanoseconds. There, presentation times are offset by currentWeight and wrapped into the window
 * before being passed to the source, and each method casts map to the type its role needs.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TimedLruCache implements ThreeArgFactory {

    public final Object map;
    /**
     * Window length in nanoseconds in the track role; in the cache role the same value is the
     * weight limit.
     */
    public final long expiryNanos;
    /**
     * Sum of stored weights in the cache role; in the track role it is added to every presentation
     * time as an offset.
     */
    public long currentWeight;

    public TimedLruCache(long expiryNanos) {
        // Initial capacity 100, load factor 0.75 and access order true, so get moves an entry to
        // the end and iteration starts at the least recently accessed entry.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.expiryNanos = expiryNanos;
    }

    public TimedLruCache(TimedTrackSource uiTrackCache) {
        this.map = uiTrackCache;
        // Example: a lead of 200 ms and a span of 800 ms give (200 + 800) * 1,000,000 =
        // 1,000,000,000 ns.
        long expiryNanos = ((uiTrackCache.getLeadMillis()) + (uiTrackCache.getSpanMillis())) * 1000L * 1000L;
        this.expiryNanos = expiryNanos;
        this.currentWeight = 0;
    }

    @Override
    public long computeLong(AbstractTrack src, AbstractTrack chunk, AbstractTrack dst) {
        return Long.MAX_VALUE;
    }

    @Override
    public AbstractTrack createResult(long presentationTime, AbstractTrack src, AbstractTrack chunk, AbstractTrack dst) {
        // The time is wrapped into the window before the call, but selectDelegate receives the
        // unwrapped time.
        long bytesLeft = remainderInWindow(presentationTime);
        dst = selectDelegate(presentationTime, src, dst, chunk);
        return ((TimedTrackSource) this.map).resultAt(bytesLeft, src, chunk, dst);
    }

    @Override
    public AbstractTrack publicResult(long presentationTime, AbstractTrack src, AbstractTrack chunk, AbstractTrack dst) {
        long bytesLeft = remainderInWindow(presentationTime);
        dst = selectDelegate(presentationTime, src, dst, chunk);
        return ((TimedTrackSource) this.map).publicResultAt(bytesLeft, src, chunk, dst);
    }

    /**
     * Every value weighs 1 unless a subclass overrides this, so by default currentWeight counts
     * entries.
     */
    public int weigh(Object value) {
        return 1;
    }

    // Past the window end, the value is taken from the source at the window's remaining span.
    public AbstractTrack selectDelegate(long presentationTime, AbstractTrack src, AbstractTrack chunk, AbstractTrack dst) {
        long currentWeight = this.currentWeight;
        long expiryNanos = this.expiryNanos;
        if (presentationTime + currentWeight > expiryNanos) {
            return ((TimedTrackSource) this.map).resultAt(expiryNanos - currentWeight, src, dst, chunk);
        }
        return chunk;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    public void onEvicted(Object key, Object value) {
    }

    public synchronized Object get2(Object key) {
        ObjectIntPair comVal = (ObjectIntPair) (((LinkedHashMap) (this.map)).get(key));
        // Entries are stored as ObjectIntPair wrappers, so a missing key and a key stored with
        // null both return null.
        return comVal != null ? comVal.objectValue : null;
    }

    public synchronized Object put2(Object key, Object trackItem) {
        int weight = weigh(trackItem);
        // A value whose weight alone reaches the limit is not stored; onEvicted is called for it
        // and null is returned.
        if (weight >= expiryNanos) {
            onEvicted(key, trackItem);
            return null;
        }

        // A null value adds no weight and is stored as a null entry.
        if (trackItem != null) currentWeight += weight;

        ObjectIntPair previous = (ObjectIntPair) ((LinkedHashMap) (map)).put(key, trackItem == null ? null : new ObjectIntPair(trackItem, weight));
        // Replacing a key subtracts the old weight, and the old value is reported as evicted only
        // when it is not equal to the new one.
        if (previous != null) {
            currentWeight -= previous.intValue;
            if (!previous.objectValue.equals(trackItem)) onEvicted(key, previous.objectValue);
        }

        evictUntil(expiryNanos);
        return previous != null ? previous.objectValue : null;
    }

    public synchronized void evictUntil(long evictionTime) {
        // Each pass takes the head entry, the least recently accessed, subtracts its weight,
        // removes it through the iterator and reports it; the loop stops once the total is at most
        // evictionTime.
        while (currentWeight > evictionTime) {
            Iterator iterator = ((LinkedHashMap) (map)).entrySet().iterator();
            Map.Entry mapEntry = (Map.Entry) iterator.next();
            ObjectIntPair value = (ObjectIntPair) mapEntry.getValue();
            currentWeight -= value.intValue;
            Object key = mapEntry.getKey();
            iterator.remove();
            onEvicted(key, value.objectValue);
        }
    }

    public long remainderInWindow(long presentationTime) {
        long bytesLeft = presentationTime + currentWeight;
        if (bytesLeft <= 0) {
            return 0;
        } else {
            // Example: with expiryNanos 1,000 and currentWeight 0, a time of 2,500 gives 2,500 - 2
            // * 1,000 = 500, while a time of -10 gives 0. expiryNanos must be nonzero, or the
            // division throws ArithmeticException.
            return bytesLeft - ((bytesLeft / expiryNanos) * expiryNanos);
        }
    }
}
