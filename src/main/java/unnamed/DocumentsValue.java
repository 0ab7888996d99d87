/*
 * Type handler named "documents" for a fixed array of Path2 values. createReader yields each path
 * as an encoded value, and getTypeName names the handler from the sorted paths. transformValues
 * filters a document list against allowedKeys, a set built lazily on first use. Equality compares
 * array contents and config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DocumentsValue extends AbstractTypeHandler {
    public final Path2[] documents;

    /**
     * Built on the first getValue and reused after that. transformValues reads it as a HashSet of
     * joined path strings.
     */
    public final Lazy allowedKeys;

    public DocumentsValue(final Path2[] documents, final TypeConfig config) {
        super("documents", config);
        // Null documents or config fail at once through getClass.
        documents.getClass();
        config.getClass();
        this.documents = documents;
        this.allowedKeys = LazyKt.lazy(new DispatchFunction6(this, (byte) 8));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentsValue)) {
            return false;
        }
        final Path2[] documents = ((DocumentsValue) o).documents;
        // Arrays are compared element by element in order, so the same paths in a different order
        // are not equal, even though getTypeName would match.
        return Arrays.equals(this.documents, documents) && ComposeParcelUtils.nullSafeEquals(this.config, ((DocumentsValue) o).config);
    }

    @Override
    public final IteratorProvider createReader(final ConnectionFailedAdapter holder) {
        // Wraps the array iterator in a transformation that passes each path through NameUtil's
        // encodeValue.
        final IteratorProvider iteratorProvider = ArrayUtils.iteratorOf(this.documents);
        final FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(1, NameUtil.INSTANCE, NameUtil.class, "encodeValue", "encodeValue(Lcom/google/firebase/firestore/model/ResourcePath;)Lcom/google/firestore/v1/Value;", 0, (byte) 23);
        return new TransformedFlow(iteratorProvider, functionReferenceAdapter);
    }

    @Override
    public final int hashCode() {
        // Combines the array content hash, times 31, with the hash of TypeConfig.EMPTY rather than
        // this config. Equal handlers therefore still hash alike.
        final int hash = Arrays.hashCode(this.documents) * 31;
        this.config.getClass();
        return TypeConfig.EMPTY.hashCode() + hash;
    }

    @Override
    public final String getTypeName() {
        // Sorted copy so the name does not depend on argument order
        Comparable[] sorted = (Comparable[]) this.documents;
        sorted.getClass();
        // An empty array is used as is. Otherwise it is copied before sorting so documents keeps
        // its order. Two paths sorting as x then y give name(x,y).
        if (sorted.length != 0) {
            sorted = Arrays.copyOf(sorted, sorted.length);
            if (sorted.length > 1) {
                Arrays.sort(sorted);
            }
        }
        final List list = Arrays.asList(sorted);
        list.getClass();
        final StringBuilder append = new StringBuilder(this.name).append('(');
        final String joinToString = CollectionUtils.joinToString(list, ",", null, null, null, 62);
        return StringBuilderUtils.appendWithSuffix(append, joinToString, ')');
    }

    @Override
    public final List transformValues(final TypedWrapper wrapper, final List list) {
        list.getClass();
        final ArrayList<Object> list2 = new ArrayList<Object>();
        // Keeps only documents with committed mutations whose path is in allowedKeys;
        // input order is kept and the input list is untouched.
        for (final Object next : list) {
            final Document document = (Document) next;
            if (document.hasCommittedMutations()) {
                // Membership is tested on the joined path string, so allowedKeys must hold strings
                // in that same form.
                if (((HashSet) this.allowedKeys.getValue()).contains(document.key.path.join())) {
                    list2.add(next);
                }
            }
        }
        return list2;
    }
}
