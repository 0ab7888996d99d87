/*
 * Describes a write that replaces a document's whole content with value and then applies field
 * transforms, both to a local view and to a document confirmed by the server. Equality requires
 * the same exact class, the same base and the same value and transforms. hashCode uses only the
 * base and value, which keeps it consistent with equals.
 */
package unnamed;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.List;

public final class SetMutation extends MutationRecord {
   public final ObjectValue value;

   public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition, List fieldTransforms) {
      super(key, precondition, fieldTransforms);
      this.value = value;
   }

   @Override
   public final FieldMaskSet getFieldMask() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && SetMutation.class == other.getClass()) {
         SetMutation otherMutation = (SetMutation) other;
         if (this.hasSameBase(otherMutation) && this.value.equals(otherMutation.value) && this.fieldTransforms.equals(otherMutation.fieldTransforms)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final FieldMaskSet applyToLocalView(Document maybeDoc, FieldMaskSet baseDoc, Timestamp localWriteTime) {
      this.verifyKeyMatches(maybeDoc);
      // When the precondition does not hold, the document is left untouched and baseDoc is
      // returned as the result.
      if (!this.precondition.isValidFor(maybeDoc)) {
         return baseDoc;
      } else {
         HashMap fieldChanges = this.computeLocalFieldValues(localWriteTime, maybeDoc);
         // A new ObjectValue is built from value's proto, and the locally computed transform
         // results are set on that object, not on value itself.
         ObjectValue mutableValue = new ObjectValue(this.value.buildProto());
         mutableValue.setAll(fieldChanges);
         // The document keeps its current version while its content is replaced. It is then marked
         // with state 1 and its version reset to SnapshotVersion.NONE.
         maybeDoc.convertToFoundDocument(maybeDoc.version, mutableValue);
         maybeDoc.state = 1;
         maybeDoc.version = SnapshotVersion.NONE;
         return null;
      }
   }

   @Override
   public final int hashCode() {
      return this.baseHashCode() * 31 + this.value.hashCode();
   }

   @Override
   public final void applyToRemoteDocument(Document maybeDoc, PendingBatch mutationBatchResult) {
      this.verifyKeyMatches(maybeDoc);
      ObjectValue mutableValue = new ObjectValue(this.value.buildProto());
      mutableValue.setAll(this.computeRemoteFieldValues(maybeDoc, mutationBatchResult.items));
      maybeDoc.convertToFoundDocument(mutationBatchResult.source, mutableValue);
      maybeDoc.state = 2;
   }

   public final ObjectValue getValue() {
      return this.value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SetMutation{");
      builder.append(this.baseDescription());
      builder.append(", value=");
      builder.append(this.value);
      builder.append("}");
      return builder.toString();
   }
}
