package unnamed;

import java.util.Map;

/**
 * One page of local documents for the index backfiller: the documents with their overlays applied,
 * keyed and sorted by document key, and the largest batch id among the overlays read (-1 if none).
 */
public final class LocalDocsResult {
    public final int batchId;
    public final AbstractEntryCollection documents;

    public LocalDocsResult(int batchId, AbstractEntryCollection documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    /** Keeps only the document of each overlayed document (key -> TypedPair of document and mask). */
    public static LocalDocsResult of(int batchId, Map overlayedDocuments) {
        AbstractEntryCollection documents = new ImmutableSortedArrayMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) overlayedDocuments.entrySet()) {
            documents = documents.insert(entry.getKey(), ((TypedPair) entry.getValue()).getFirst());
        }
        return new LocalDocsResult(batchId, documents);
    }
}
