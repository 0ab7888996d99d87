/*
 * Applies a patch mutation that writes the values at the paths in a field mask, plus field
 * transforms, into a document. applyToLocalView applies the patch optimistically with locally
 * computed transform values and reports the grown set of changed fields. applyToRemoteDocument
 * applies it after acknowledgement, using the batch's version and transform results. Both paths
 * first verify the key and the precondition. buildValueMap extracts the masked values that both
 * paths write.
 */
package unnamed;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class FieldPatch extends MutationRecord {
    public final ObjectValue value;
    public final FieldMaskSet mask;

    public FieldPatch(DocumentKey key, ObjectValue value, FieldMaskSet fieldMask, Precondition precondition) {
        // Without explicit transforms, the patch starts with an empty transform list.
        this(key, value, fieldMask, precondition, new ArrayList());
    }

    public FieldPatch(
            DocumentKey key, ObjectValue value, FieldMaskSet fieldMask, Precondition precondition, List fieldTransforms) {
        super(key, precondition, fieldTransforms);
        this.value = value;
        this.mask = fieldMask;
    }

    public final ObjectValue getValue() {
        return this.value;
    }

    @Override
    public final FieldMaskSet getFieldMask() {
        return this.mask;
    }

    @Override
    public final FieldMaskSet applyToLocalView(
            Document maybeDoc, FieldMaskSet mutatedFields, Timestamp localWriteTime) {
        // The key check runs first; an unmet precondition leaves the document untouched and
        // returns the incoming mask unchanged.
        this.verifyKeyMatches(maybeDoc);
        if(!this.precondition.isValidFor(maybeDoc)) {
            return mutatedFields;
        } else {
            // Transform results are computed against the document before any patch values are
            // written into it.
            HashMap transformResults = this.computeLocalFieldValues(localWriteTime, maybeDoc);
            HashMap modification = this.buildValueMap();
            ObjectValue advancedNode = maybeDoc.value;
            // Masked values are written first and transform results second, so a transformed path
            // overrides a patched value at the same path.
            advancedNode.setAll(modification);
            advancedNode.setAll(transformResults);
            maybeDoc.convertToFoundDocument(maybeDoc.version, maybeDoc.value);
            // Assigned after convertToFoundDocument, so these state and version values replace
            // whatever that call stored.
            maybeDoc.state = 1;
            maybeDoc.version = SnapshotVersion.NONE;
            // A null mask stays null; otherwise the result is the union of the incoming fields,
            // this mask and every transformed path, e.g. incoming {a}, mask {b} and a transform on
            // c give {a, b, c}.
            if(mutatedFields == null) {
                return null;
            } else {
                HashSet fields = new HashSet(mutatedFields.fields);
                fields.addAll(this.mask.fields);
                ArrayList transformedFields = new ArrayList();
                Iterator iterator = this.fieldTransforms.iterator();

                while(iterator.hasNext()) {
                    ResultKey transform = (ResultKey) iterator.next();
                    transformedFields.add(transform.first);
                }

                fields.addAll(transformedFields);
                return new FieldMaskSet(fields);
            }
        }
    }

    @Override
    public final void applyToRemoteDocument(Document maybeDoc, PendingBatch mutationResult) {
        this.verifyKeyMatches(maybeDoc);
        // On a failed precondition, the document becomes an empty value of type 4 at the
        // acknowledged version, with state 2.
        if (!this.precondition.isValidFor(maybeDoc)) {
            maybeDoc.version = mutationResult.source;
            maybeDoc.type = 4;
            maybeDoc.value = new ObjectValue();
            maybeDoc.state = 2;
        } else {
            // Transform values come from the acknowledged batch's items instead of being computed
            // locally.
            HashMap transformResults = this.computeRemoteFieldValues(maybeDoc, mutationResult.items);

            var modification = maybeDoc.value;
            modification.setAll(this.buildValueMap());
            modification.setAll(transformResults);

            // Conversion keeps the acknowledged version from the batch, whereas the local path
            // resets the version to NONE.
            maybeDoc.convertToFoundDocument(mutationResult.source, maybeDoc.value);
            maybeDoc.state = 2;

        }
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && FieldPatch.class == o.getClass()) {
            FieldPatch that = (FieldPatch)o;
            return this.hasSameBase(that) && this.value.equals(that.value) && this.fieldTransforms.equals(that.fieldTransforms);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the base and the value, so patches that are equal under equals also hash
        // alike.
        int result = super.baseHashCode();
        result = result * 31 + this.value.hashCode();
        return result;
    }

    public final HashMap buildValueMap() {
        HashMap values = new HashMap();
        Iterator iterator = this.mask.fields.iterator();

        while(iterator.hasNext()) {
            FieldPath field = (FieldPath)iterator.next();
            // Each non-empty masked path maps to value.getField of that path; empty paths are
            // skipped.
            if(!field.isEmpty()) {
                values.put(field, this.value.getField(field));
            }
        }

        return values;
    }

    @Override
    public final String toString() {
        return "PatchMutation{" + this.baseDescription() + ", mask=" + this.mask + ", value=" + this.value + "}";
    }
}
