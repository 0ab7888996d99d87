/*
 * Gives each instance its own MapStorage and AtomicReference, and shares one static descriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public final MapStorage sequence = new MapStorage(0);
    public final AtomicReference ref = new AtomicReference();

    /**
     * A load path typed on Object throughout, with a single decode path that has an empty list and
     * a BitmapConverter.
     */
    public static final ResolvedLoadPath EMPTY_DESCRIPTOR = new ResolvedLoadPath(
            Object.class,
            Object.class, Object.class, Collections.singletonList(
            new ResolvedDecodePath(
                    Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
                    new BitmapConverter((byte) 14),
                    null)
    ),
            null
    );
}
