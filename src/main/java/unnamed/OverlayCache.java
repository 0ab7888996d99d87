package unnamed;

import java.util.Map;

/**
 * The local store's document overlays (Firestore's DocumentOverlayCache): the mutation each
 * document key carries from the pending write batches.
 */
public interface OverlayCache {
    /** Saves the overlays (document key to mutation) made by the batch with id batchId. */
    void addDocuments(int batchId, Map overlays);
}
