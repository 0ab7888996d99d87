package unnamed;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class FieldPatch extends MutationRecord {
    public final ValueTree value;
    public final FieldMaskSet mask;

    public FieldPatch(DocKey key, ValueTree value, FieldMaskSet fieldMask, WriteCondition precondition) {
        this(key, value, fieldMask, precondition, new ArrayList());
    }

    public FieldPatch(
            DocKey key, ValueTree value, FieldMaskSet fieldMask, WriteCondition precondition, List fieldTransforms) {
        super(key, precondition, fieldTransforms);
        this.value = value;
        this.mask = fieldMask;
    }

    public final ValueTree getValue() {
        return this.value;
    }

    @Override
    public final FieldMaskSet getMask() {
        return this.mask;
    }

    @Override
    public final FieldMaskSet applyLocally(
            Document maybeDoc, FieldMaskSet mutatedFields, Timestamp localWriteTime) {
        this.verifyKey(maybeDoc);
        if(!this.precondition.isValidFor(maybeDoc)) {
            return mutatedFields;
        } else {
            HashMap transformResults = this.localTransformResults(localWriteTime, maybeDoc);
            HashMap modification = this.buildValueMap();
            ValueTree advancedNode = maybeDoc.value;
            advancedNode.applyFieldChanges(modification);
            advancedNode.applyFieldChanges(transformResults);
            maybeDoc.setContents(maybeDoc.version, maybeDoc.value);
            maybeDoc.state = 1;
            maybeDoc.version = VersionMark.ZERO;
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
    public final void applyRemote(Document maybeDoc, PendingBatch mutationResult) {
        this.verifyKey(maybeDoc);
        if (!this.precondition.isValidFor(maybeDoc)) {
            maybeDoc.version = mutationResult.source;
            maybeDoc.type = 4;
            maybeDoc.value = new ValueTree();
            maybeDoc.state = 2;
        } else {
            HashMap transformResults = this.serverTransformResults(maybeDoc, mutationResult.items);

            var modification = maybeDoc.value;
            modification.applyFieldChanges(this.buildValueMap());
            modification.applyFieldChanges(transformResults);

            maybeDoc.setContents(mutationResult.source, maybeDoc.value);
            maybeDoc.state = 2;

        }
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && FieldPatch.class == o.getClass()) {
            FieldPatch that = (FieldPatch)o;
            return this.sameKeyAndCondition(that) && this.value.equals(that.value) && this.fieldTransforms.equals(that.fieldTransforms);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.keyAndConditionHash();
        result = result * 31 + this.value.hashCode();
        return result;
    }

    public final HashMap buildValueMap() {
        HashMap values = new HashMap();
        Iterator iterator = this.mask.fields.iterator();

        while(iterator.hasNext()) {
            FieldRef field = (FieldRef)iterator.next();
            if(!field.isEmpty()) {
                values.put(field, this.value.getAt(field));
            }
        }

        return values;
    }

    @Override
    public final String toString() {
        return "PatchMutation{" + this.keyAndConditionString() + ", mask=" + this.mask + ", value=" + this.value + "}";
    }
}
