/*
 * Maps a CacheKey to a File and stores a KmlExporter under a CacheKey.
 */
package unnamed;

import java.io.File;

public interface FileResolver {
    File resolve(CacheKey cacheKey);

    void store(CacheKey cacheKey, KmlExporter kmlExporter);
}
