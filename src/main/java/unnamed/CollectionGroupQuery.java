/*
 * Query handler for a collection group that keeps every document whose key's collection id equals
 * groupId. It names itself as the handler name followed by groupId in parentheses. Its reader is
 * built from a two-segment path, and transformValues filters a document list against the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectionGroupQuery extends AbstractTypeHandler {

    public final String groupId;

    public CollectionGroupQuery(String str, TypeConfig queryConfig) {
        super("collection_group", queryConfig);
        // Both arguments are null-checked by getClass(), which throws NullPointerException on
        // null.
        str.getClass();
        queryConfig.getClass();
        this.groupId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionGroupQuery)) {
            return false;
        }
        CollectionGroupQuery collectionGroupQuery = (CollectionGroupQuery) obj;
        if (!ObjectEquality.nullSafeEquals(this.groupId, collectionGroupQuery.groupId)) {
            return false;
        }
        if (!ObjectEquality.nullSafeEquals(this.config, collectionGroupQuery.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final IteratorProvider createReader(ConnectionFailedAdapter connectionFailedAdapter) {
        // The path has two segments: first an entry built with an empty name, then the encoded
        // group id.
        com.google.protobuf.g[] segments = new ExpressionNode[2];
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        builder.setName("");
        segments[0] = (ExpressionNode) builder.build();
        segments[1] = NameUtil.encodeName(this.groupId);
        return ArrayUtils.iteratorOf(segments);
    }

    @Override
    public final int hashCode() {
        // Only groupId and the constant TypeConfig.EMPTY feed the hash, so two queries with the
        // same groupId hash alike whatever their config. This still agrees with equals, which
        // compares config as well.
        int iHashCode = this.groupId.hashCode() * 31;
        this.config.getClass();
        return TypeConfig.EMPTY.hashCode() + iHashCode;
    }

    @Override
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder(this.name);
        sb.append('(');
        // Appends groupId in parentheses after the handler name.
        return CommonUtils3.appendAndReturn(sb, this.groupId, ')');
    }

    @Override
    public final List transformValues(TypedWrapper typedWrapper, List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Document document = (Document) next;
            // A document is kept only when hasCommittedMutations() is true and its key's
            // collection id equals groupId, and the input order is preserved.
            if (document.hasCommittedMutations() && ObjectEquality.nullSafeEquals(document.key.getCollectionId(), this.groupId)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
