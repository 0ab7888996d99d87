package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One write to a single document: its key, the precondition the document must meet, and the field
 * transforms applied after the write. Subclasses (SetMutation, DeleteMutation, ...) say what the
 * write does.
 */
public abstract class MutationRecord {
    public final DocumentKey key;
    public final Precondition precondition;
    public final List fieldTransforms;

    public MutationRecord(DocumentKey key, Precondition precondition) {
        this(key, precondition, new ArrayList());
    }

    public MutationRecord(DocumentKey key, Precondition precondition, List fieldTransforms) {
        this.key = key;
        this.precondition = precondition;
        this.fieldTransforms = fieldTransforms;
    }

    public final DocumentKey getKey() {
        return key;
    }

    /** Same key and precondition; subclasses compare their own fields on top. */
    public final boolean hasSameBase(MutationRecord other) {
        return key.equals(other.key) && precondition.equals(other.precondition);
    }

    public final boolean isSameMutation(MutationRecord other) {
        return hasSameBase(other);
    }

    /** Hash of the key and the precondition, matching hasSameBase. */
    public final int baseHashCode() {
        return key.hashCode() * 31 + precondition.hashCode();
    }

    public final String baseDescription() {
        return "key=" + key + ", precondition=" + precondition;
    }

    public final String describe() {
        return baseDescription();
    }

    /**
     * Applies this write to the local view of document (whose key must be this one's), as of the
     * batch's localWriteTime, and returns the mask of fields changed so far, or null when the
     * whole document was replaced or deleted.
     */
    public abstract FieldMaskSet applyToLocalView(Document document, FieldMaskSet previousMask, com.google.firebase.Timestamp localWriteTime);

    /** The fields this write changes; null when it replaces or deletes the whole document. */
    public abstract FieldMaskSet getFieldMask();

    /**
     * Applies this write to document as the backend acknowledged it (result: the commit version
     * and the server's transform results).
     */
    public abstract void applyToRemoteDocument(Document document, PendingBatch result);

    /** The local results of the field transforms (path -> value), as of localWriteTime. */
    public final java.util.HashMap computeLocalFieldValues(com.google.firebase.Timestamp localWriteTime, Document document) {
        java.util.HashMap results = new java.util.HashMap(fieldTransforms.size());
        for (ResultKey transform : (List<ResultKey>) fieldTransforms) {
            ExpressionNode previous = document.value == null ? null : document.value.getField(transform.first);
            results.put(transform.first, transform.second.apply(previous, localWriteTime));
        }
        return results;
    }

    /** The field transforms' values once the server returned its results, one per transform. */
    public final java.util.HashMap computeRemoteFieldValues(Document document, List serverResults) {
        Checks.hardAssert(fieldTransforms.size() == serverResults.size(),
                "server transform count (%d) should match field transform count (%d)", serverResults.size(), fieldTransforms.size());
        java.util.HashMap results = new java.util.HashMap(fieldTransforms.size());
        for (int i = 0; i < serverResults.size(); i++) {
            ResultKey transform = (ResultKey) fieldTransforms.get(i);
            ExpressionNode previous = document.value == null ? null : document.value.getField(transform.first);
            results.put(transform.first, transform.second.select(previous, (ExpressionNode) serverResults.get(i)));
        }
        return results;
    }

    /** A mutation applies only to the document with its own key. */
    public final void verifyKeyMatches(Document document) {
        Checks.hardAssert(document.key.equals(key), "Can only apply a mutation to a document with the same key");
    }
}
