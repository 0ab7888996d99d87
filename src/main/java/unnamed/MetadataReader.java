/*
 * Callbacks that read metadata from a MediaMetadataRetriever and extract tracks from a
 * MediaExtractor, each given a context object.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MetadataReader {

    void readMetadata(MediaMetadataRetriever retriever, Object context);

    void extractTracks(MediaExtractor extractor, Object context) throws IOException;

}
