package unnamed;

import java.util.Comparator;

/**
 * A reference from a target (or mutation batch) id to a document key. The two orders let a
 * reference set find the references of one key, or of one target, by range.
 */
public final class KeyReference {
    /** Orders by key, then by target id. */
    public static final Comparator BY_KEY = (a, b) -> {
        KeyReference first = (KeyReference) a;
        KeyReference second = (KeyReference) b;
        int byKey = first.key.compareKeys(second.key);
        return byKey != 0 ? byKey : Integer.compare(first.targetId, second.targetId);
    };

    /** Orders by target id, then by key. */
    public static final Comparator BY_TARGET = (a, b) -> {
        KeyReference first = (KeyReference) a;
        KeyReference second = (KeyReference) b;
        int byTarget = Integer.compare(first.targetId, second.targetId);
        return byTarget != 0 ? byTarget : first.key.compareKeys(second.key);
    };

    public final DocumentKey key;
    public final int targetId;

    public KeyReference(DocumentKey key, int targetId) {
        this.key = key;
        this.targetId = targetId;
    }
}
