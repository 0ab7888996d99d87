/*
 * Selects documents that have committed mutations and sit directly under one collection path.
 * createReader returns an iterator over a single ExpressionNode named after the joined path.
 * transformValues filters a document list down to the matches, in input order. equals compares the
 * path, the schema identifier and the config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionFilter extends AbstractTypeHandler {
    public final Path2 collectionKey;
    public final CollectionSchema schema;

    public CollectionFilter(Path2 path2, CollectionSchema collectionSchema, TypeConfig qm3Var) {
        super("collection", qm3Var);
        // schema gets no null check here, but equals and hashCode read schema.identifier, so it
        // must be non-null as well.
        path2.getClass();
        qm3Var.getClass();
        this.collectionKey = path2;
        this.schema = collectionSchema;
    }

    @Override
    public final boolean equals(Object obj) {
        CollectionFilter collectionFilter;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionFilter)) {
            collectionFilter = null;
        } else {
            collectionFilter = (CollectionFilter) obj;
        }
        if (collectionFilter == null || !ComposeParcelUtils.nullSafeEquals(this.collectionKey, collectionFilter.collectionKey) || !this.schema.identifier.equals(collectionFilter.schema.identifier) || !ComposeParcelUtils.nullSafeEquals(this.config, collectionFilter.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final IteratorProvider createReader(ConnectionFailedAdapter valueHolder12) {
        com.google.protobuf.g[] messages = new ExpressionNode[1];
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        // If collectionKey.join() returns "a/b", the node's name is "/a/b".
        builder.setName("/".concat(this.collectionKey.join()));
        messages[0] = (ExpressionNode) builder.build();
        return ArrayUtils.iteratorOf(messages);
    }

    @Override
    public final int hashCode() {
        // config adds only TypeConfig.EMPTY's hash, the same for every instance, so filters with
        // equal paths and schema identifiers hash alike whatever their configs. config must still
        // be non-null.
        int hash = (this.schema.identifier.hashCode() + (this.collectionKey.hashCode() * 31)) * 31;
        this.config.getClass();
        return TypeConfig.EMPTY.hashCode() + hash;
    }

    @Override
    public final String getTypeName() {
        return this.name + '(' + this.collectionKey.join() + ')';
    }

    @Override
    public final List transformValues(TypedWrapper typedWrapper, List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            Document document = (Document) obj;
            // The parent must equal collectionKey exactly. The input list is not modified, and a
            // new list is returned even when nothing matches.
            if (document.hasCommittedMutations() && document.key.getParent().equals(this.collectionKey)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
