package unnamed;

import java.util.Map;

/**
 * The place searches picked earlier, shared by every location search adapter: the picked result
 * under its label in lower case, in access order, so the least recently used entry is dropped once
 * there are more than 64. Readers and writers lock on the cache itself.
 */
public final class SearchCache {
    @SuppressWarnings("unchecked")
    public final Map<String, ArtifactInfo> map = new LruMap(16, 0.75f, true);
}
