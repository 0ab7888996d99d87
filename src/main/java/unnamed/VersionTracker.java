package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every frozen version a realm has published, so each stays open while objects read from
 * it may still be in use; flush closes them all when the realm closes.
 */
public final class VersionTracker {
    private final List<NativeRealm> references = new ArrayList<>();

    /** Starts tracking reference; a reference already tracked is kept once. */
    public final synchronized void update(NativeRealm reference) {
        if (!references.contains(reference)) {
            references.add(reference);
        }
    }

    /** The number of versions tracked now. */
    public final synchronized int size() {
        return references.size();
    }

    /** Closes every tracked version that is still open and forgets them. */
    public final synchronized void flush() {
        for (NativeRealm reference : references) {
            if (!reference.isClosed()) {
                reference.close();
            }
        }
        references.clear();
    }
}
