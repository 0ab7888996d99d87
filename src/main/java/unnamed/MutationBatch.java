/*
 * Groups the mutations written locally under one batch id and write time, and replays them onto a
 * document's local view. Base mutations and regular mutations are kept in separate lists;
 * applyToView runs both, in order, for the document's key, while getKeys reports only the regular
 * ones.
 */
package unnamed;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MutationBatch {
	public final int batchId;
	public final Timestamp localWriteTime;
	public final ArrayList baseMutations;
	public final List mutations;

	public MutationBatch(int batchId, Timestamp localWriteTime, ArrayList baseMutations, List mutations) {
		super();
		// A batch with no mutations is rejected at construction; baseMutations may still be empty.
		Preconditions5.checkArgument(!mutations.isEmpty(), "Cannot create an empty mutation batch");
		this.batchId = batchId;
		this.localWriteTime = localWriteTime;
		this.baseMutations = baseMutations;
		this.mutations = mutations;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (other != null) {
			// Requires the exact class and compares all four fields, in line with hashCode.
			if (MutationBatch.class == other.getClass()) {
				if (this.batchId == ((MutationBatch)other).batchId && this.localWriteTime.equals(((MutationBatch)other).localWriteTime) && this.baseMutations.equals(((MutationBatch)other).baseMutations) && this.mutations.equals(((MutationBatch)other).mutations)) {
					return true;
				}
			}
		}
		
		return false;
	}

	public final FieldMaskSet applyToView(Document document, FieldMaskSet mask) {
		// The mask is threaded through each matching call, base mutations first and then regular
		// ones in list order, so each mutation sees the mask the previous one returned; with no
		// matching key the input mask comes back unchanged.
		FieldMaskSet result = mask;
		for (int i = 0; i < this.baseMutations.size(); i++) {
			MutationRecord mutation = (MutationRecord)this.baseMutations.get(i);
			if (mutation.getKey().equals(document.key)) {
				result = mutation.applyToLocalView(document, result, this.localWriteTime);
			}
		}
		
		for (int i = 0; i < this.mutations.size(); i++) {
			MutationRecord mutation = (MutationRecord)this.mutations.get(i);
			if (mutation.getKey().equals(document.key)) {
				result = mutation.applyToLocalView(document, result, this.localWriteTime);
			}
		}
		
		return result;
	}

	@Override
	public final int hashCode() {
		return (this.mutations.hashCode() + ((this.baseMutations.hashCode() + ((this.localWriteTime.hashCode() + (this.batchId * 31)) * 31)) * 31));
	}

	public final HashSet getKeys() {
		// Only keys of regular mutations are collected; repeated keys collapse into one set entry.
		HashSet keys = new HashSet();
		Iterator iterator = this.mutations.iterator();
		while (iterator.hasNext()) {
			keys.add(((MutationRecord)iterator.next()).getKey());
		}
		
		return keys;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("MutationBatch(batchId=");
		builder.append(this.batchId);
		builder.append(", localWriteTime=");
		builder.append(this.localWriteTime);
		builder.append(", baseMutations=");
		builder.append(this.baseMutations);
		builder.append(", mutations=");
		builder.append(this.mutations);
		builder.append(')');
		return builder.toString();
	}
}
