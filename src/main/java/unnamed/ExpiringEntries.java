package unnamed;

import java.util.LinkedHashSet;

/**
 * Entries that stay active for a while (UriCoroutine kind 19): the wait launched for an entry
 * takes it out of active after a second, or when the wait fails or is cancelled, and expires it
 * once.
 */
public final class ExpiringEntries {
    public final LinkedHashSet<Object> active = new LinkedHashSet<>();
}
