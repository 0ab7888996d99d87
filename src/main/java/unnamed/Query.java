/*
 * Immutable query over one path, with an explicit ordering and a limit where -1 means no limit.
 * The effective ordering, and the target built from it, are computed lazily and cached under the
 * object's lock. Equality, hashing, toString and toTarget all go through that target.
 * matchesDocument and getComparator use the same effective ordering, so a matched document carries
 * every field the comparator reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

public final class Query {
    /**
     * Ordering entries on the document key: 1 marks ascending and 2 descending, the same codes
     * getComparator reads from index.
     */
    public static final VersionedKey ASCENDING;
    public static final VersionedKey DESCENDING;
    /**
     * Built on the first getTarget call and reused afterwards.
     */
    public QueryTarget cachedTarget;
    public final List filters;
    /**
     * Set once by getEffectiveOrderBy to an unmodifiable list.
     */
    public List orderByCache;
    public final List explicitOrderBy;
    public final Path2 path;
    public final long limit;

    static {
        FieldPath fieldPath = FieldPath.KEY_PATH;
        ASCENDING = new VersionedKey(1, fieldPath);
        DESCENDING = new VersionedKey(2, fieldPath);
    }

    /**
     * Starts with no explicit ordering and limit -1.
     */
    public static Query atPath(Path2 resourcePath) {
        return new Query(resourcePath, Collections.EMPTY_LIST, -1L);
    }

    /**
     * Returns a new query that shares this query's path and explicit-ordering list.
     */
    public final Query withLimit(long limit) {
        return new Query(this.path, this.explicitOrderBy, limit);
    }

    /**
     * Two queries are equal when their targets are equal, so queries built differently but with
     * the same target compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Query.class == obj.getClass()) {
            return getTarget().equals(((Query) obj).getTarget());
        }
        return false;
    }

    /**
     * True only when there is no limit and the ordering is either empty or just the document key.
     */
    public final boolean isUnfiltered() {
        if (Collections.EMPTY_LIST.isEmpty() && this.limit == -1L) {
            if (this.explicitOrderBy.isEmpty()) {
                return true;
            }
            if (this.explicitOrderBy.size() == 1 && ((VersionedKey) this.explicitOrderBy.get(0)).key.equals(FieldPath.KEY_PATH)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Derived from the target, consistent with equals.
        return (getTarget().hashCode() * 31) + HashUtils.hashInt(1);
    }

    public final TreeSet getFieldPaths() {
        TreeSet treeSet = new TreeSet();
        for (Object filter : Collections.EMPTY_LIST) {
            for (ValidationRule rule : (List<ValidationRule>) ((QueryFilter) filter).getRules()) {
                if (rule.isActive()) {
                    treeSet.add(rule.getFieldPath());
                }
            }
        }
        return treeSet;
    }

    public final QueryTarget getTarget() {
        synchronized (this) {
            QueryTarget target = this.cachedTarget;
            if (target == null) {
                List effectiveOrderBy = getEffectiveOrderBy();
                synchronized (this) {
                    target = new QueryTarget(this.path, null, Collections.EMPTY_LIST, effectiveOrderBy, this.limit, null, null);
                }
                this.cachedTarget = target;
            }
            return target;
        }
    }

    public final String toString() {
        return "Query(target=" + getTarget().toString() + ";limitType=LIMIT_TO_FIRST)";
    }

    public Query(Path2 resourcePath, List explicitOrderBy, long limit) {
        this.path = resourcePath;
        this.explicitOrderBy = explicitOrderBy;
        this.filters = Collections.EMPTY_LIST;
        this.limit = limit;
    }

    /**
     * A document matches only if it has committed mutations, lies at the query path, and has every
     * non-key ordering field.
     */
    public final boolean matchesDocument(Document document) {
        if (document.hasCommittedMutations()) {
            SegmentPath segmentPath = document.key.path;
            Path2 path2 = this.path;
            boolean matchesPath;
            if (DocumentKey.isDocumentPath(path2)) {
                matchesPath = path2.equals(segmentPath);
            } else {
                // The query path must be a prefix of the document path
                boolean isPrefix = false;
                List segments = path2.segments;
                if (segments.size() <= segmentPath.segments.size()) {
                    isPrefix = true;
                    for (int i = 0; i < segments.size(); i++) {
                        if (!path2.get(i).equals(segmentPath.get(i))) {
                            isPrefix = false;
                            break;
                        }
                    }
                }
                // The document must also be exactly one segment deeper: query path rooms matches
                // rooms/a but not rooms/a/msgs/b.
                matchesPath = isPrefix && path2.segments.size() == segmentPath.segments.size() - 1;
            }
            if (matchesPath) {
                for (VersionedKey orderBy : (List<VersionedKey>) getEffectiveOrderBy()) {
                    if (!orderBy.key.equals(FieldPath.KEY_PATH)) {
                        FieldPath fieldPath = orderBy.key;
                        // A document missing an ordering field is excluded, which lets
                        // getComparator assume the field exists.
                        if (document.value.getField(fieldPath) == null) {
                            return false;
                        }
                    }
                }
                for (Object filter : Collections.EMPTY_LIST) {
                    if (!((QueryFilter) filter).matches(document)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the explicit ordering, then other field paths in the last explicit direction, then
     * the document key unless it is already ordered. With no explicit ordering, the direction used
     * is 1.
     */
    public final synchronized List getEffectiveOrderBy() {
        List listUnmodifiableList;
        if (this.orderByCache == null) {
            int lastDirection = 1;
            ArrayList arrayList = new ArrayList();
            HashSet hashSet = new HashSet();
            for (VersionedKey versionedKey : (List<VersionedKey>) this.explicitOrderBy) {
                arrayList.add(versionedKey);
                hashSet.add(versionedKey.key.canonicalString());
            }
            if (this.explicitOrderBy.size() > 0) {
                List list = this.explicitOrderBy;
                // Direction of the last explicit entry; for example, an explicit [name with 2]
                // makes the added entries use 2.
                lastDirection = ((VersionedKey) list.get(list.size() - 1)).index;
            }
            for (FieldPath fieldPath : (TreeSet<FieldPath>) getFieldPaths()) {
                if (!hashSet.contains(fieldPath.canonicalString()) && !fieldPath.equals(FieldPath.KEY_PATH)) {
                    arrayList.add(new VersionedKey(lastDirection, fieldPath));
                }
            }
            if (!hashSet.contains(FieldPath.KEY_PATH.canonicalString())) {
                // The key is added only if absent, so it appears exactly once in the result.
                arrayList.add(HashUtils.isSameDirection(lastDirection, 1) ? ASCENDING : DESCENDING);
            }
            listUnmodifiableList = Collections.unmodifiableList(arrayList);
            this.orderByCache = listUnmodifiableList;
        } else {
            listUnmodifiableList = this.orderByCache;
        }
        return listUnmodifiableList;
    }

    /**
     * Orders documents by the effective ordering: each field in its direction (1 ascending, 2
     * descending), the document key last, as getEffectiveOrderBy always ends with it.
     */
    public final Comparator getComparator() {
        final List orderBy = getEffectiveOrderBy();
        return (first, second) -> {
            Document doc1 = (Document) first;
            Document doc2 = (Document) second;
            for (VersionedKey key : (List<VersionedKey>) orderBy) {
                int cmp;
                if (key.key.equals(FieldPath.KEY_PATH)) {
                    cmp = doc1.key.compareTo(doc2.key);
                } else {
                    ExpressionNode value1 = doc1.value.getField(key.key);
                    ExpressionNode value2 = doc2.value.getField(key.key);
                    // Holds for documents that passed matchesDocument, which rejects any document
                    // lacking an ordering field.
                    Checks.hardAssert(value1 != null && value2 != null, "Trying to compare documents on fields that don't exist.");
                    cmp = NameUtil.compareValues(value1, value2);
                }
                if (cmp != 0) {
                    // Direction 1 keeps the sign and any other value flips it; for example, cmp -1
                    // under direction 2 returns 1.
                    return key.index == 1 ? cmp : -cmp;
                }
            }
            // Reached only when the documents are equal on every ordering entry, including the
            // key.
            return 0;
        };
    }

    /** The query's target as the local store keys it: by the target's canonical id. */
    public final ParcelReader2 toTarget() {
        return new ParcelReader2(getTarget().canonicalId());
    }
}
