/*
 * Finds the scroll capture candidate to offer for a view and passes a ScrollCaptureTarget for it
 * to the consumer. Candidates gathered from a new autofill session are sorted by two keys, and the
 * last one after sorting is chosen. Its bounds are mapped into root coordinates for the target.
 * When no candidate is found, the consumer is never called.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class ScrollCaptureFinder {

    public final ParcelableMutableState enabled;

    public ScrollCaptureFinder() {
        this.enabled = BoundsSupplier.create(Boolean.FALSE);
    }

    public final void findScrollTarget(DebugOverlayView debugOverlayView, AutofillUpdater autofillUpdater, CoroutineContext coroutineContext, Consumer consumer) {
        ScrollCaptureCandidate[] elements = new ScrollCaptureCandidate[16];
        ObjectArrayList candidates = new ObjectArrayList(elements);
        LocaleUtils.forEach(autofillUpdater.createSession(), new CandidateCollector(candidates));
        Function1[] comparators = new Function1[]{new ValueConverter2((byte) 9), new ValueConverter2((byte) 10)};
        KeyComparator comparator = new KeyComparator(comparators, (byte) 2);
        // Only slots 0 to size - 1 are sorted, because the backing array starts at 16 slots and
        // can be longer than the live count.
        Arrays.sort(candidates.elements, 0, candidates.size, comparator);
        int i = candidates.size;
        // An empty list yields null, and the method returns without building a callback.
        ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) (i == 0 ? null : candidates.elements[i - 1]);
        if (candidate == null) {
            return;
        }
        ScrollCaptureCallback callback = new ScrollCaptureCallback(candidate.getNode(), candidate.getViewportBounds(), ScopeFactory.create(coroutineContext), this, debugOverlayView);
        LayoutNode5 coords = (LayoutNode5) candidate.getCoordinates();
        LayoutNode5 ref = BoundsSupplier.findRootCoordinates(coords);
        Rect2 transform = ref.createTransform(coords, true);
        IntRect viewport = candidate.getViewportBounds();
        // Packs viewport left into the high 32 bits and top into the low 32. For example, left 10
        // and top 20 become (10 << 32) | 20, and the shifts below unpack this to Point(10, 20).
        // Masking top stops a negative value from overwriting the left half, and the int casts
        // restore its sign.
        long offset = (long) viewport.left << 32 | ((long) viewport.top & 0xFFFFFFFFL);
        // The target rectangle is the candidate's bounds transformed into root coordinates, while
        // the scroll bounds set below are the untransformed viewport bounds.
        Rect rect = RectConversions.toAndroidRect(BoundsSupplier.toBounds(transform));
        Point windowOrigin = new Point((int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(debugOverlayView, rect, windowOrigin, callback);
        scrollCaptureTarget.setScrollBounds(RectConversions.toAndroidRect(candidate.getViewportBounds()));
        consumer.accept(scrollCaptureTarget);
    }
}
