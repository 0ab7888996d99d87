package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The load-path cache of the image registry (glide's LoadPathCache): the resolved load path of each
 * (data, transcode, resource) class triple, under a ClassTripleKey. keyRef holds one pooled lookup
 * key; EMPTY_DESCRIPTOR is stored for a triple known to have no load path.
 */
public final class KrdbPlatform0 {
    public static final ResolvedLoadPath EMPTY_DESCRIPTOR = new ResolvedLoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new ResolvedDecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), PassThroughTranscoder.INSTANCE, null)), null);

    public final HashMap paths = new HashMap();
    public final AtomicReference keyRef = new AtomicReference();
}
