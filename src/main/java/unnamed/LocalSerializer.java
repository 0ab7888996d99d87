package unnamed;

import com.google.firebase.Timestamp;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Turns the targets the local store keeps (TargetProto) back into target data. The target is
 * rebuilt from its documents or query part and keyed by its canonical id, the string the
 * targets table stores in canonical_id: the path, then "|cg:" and the collection group, "|f:" and
 * the filters, "|ob:" and the normalized order (explicit orders, then inequality fields, then the
 * document key), "|l:" and the limit, "|lb:"/"|ub:" and the bounds.
 */
public final class LocalSerializer implements DocumentDecoder, MutationDecoder {
    /** The database whose resource names stored writes carry (projects/{p}/databases/{d}). */
    public final DatabaseId databaseId;

    public LocalSerializer(DatabaseId databaseId) {
        this.databaseId = databaseId;
    }

    // Fields of the persisted Target message.
    private static final int TARGET_ID = 1;
    private static final int SNAPSHOT_VERSION = 2;
    private static final int RESUME_TOKEN = 3;
    private static final int LAST_LISTEN_SEQUENCE_NUMBER = 4;
    private static final int QUERY = 5;
    private static final int DOCUMENTS = 6;
    private static final int LAST_LIMBO_FREE_SNAPSHOT_VERSION = 7;

    private static final String KEY_FIELD = "__name__";
    private static final String[] OPERATORS = {null, "<", "<=", ">", ">=", "==", "!=", "array_contains", "in",
            "array_contains_any", "not_in"};

    public TargetData decodeTarget(TargetProto target) throws InvalidProtocolBufferException {
        List<Object[]> fields = target.fields;
        int targetId = (int) longValue(fields, TARGET_ID);
        SnapshotVersion version = decodeVersion((byte[]) TargetProto.lastValue(fields, SNAPSHOT_VERSION));
        SnapshotVersion lastLimboFreeVersion = decodeVersion((byte[]) TargetProto.lastValue(fields, LAST_LIMBO_FREE_SNAPSHOT_VERSION));
        byte[] token = (byte[]) TargetProto.lastValue(fields, RESUME_TOKEN);
        ByteString4 resumeToken = token == null ? ByteString4.EMPTY : ByteString4.copyFrom(token, 0, token.length);
        long sequenceNumber = longValue(fields, LAST_LISTEN_SEQUENCE_NUMBER);

        // query and documents are the two cases of one oneof: the one that comes last wins.
        int targetCase = 0;
        byte[] targetBytes = null;
        for (Object[] field : fields) {
            int number = (Integer) field[0];
            if (number == QUERY || number == DOCUMENTS) {
                targetCase = number;
                targetBytes = (byte[]) field[2];
            }
        }
        String canonicalId;
        if (targetCase == DOCUMENTS) {
            canonicalId = documentsTargetId(targetBytes);
        } else if (targetCase == QUERY) {
            canonicalId = queryTargetId(targetBytes);
        } else {
            Preconditions5.fail("Unknown targetType %d", targetCase);
            return null;
        }
        return new TargetData(new ParcelReader2(canonicalId), targetId, sequenceNumber, TargetPurpose.LISTEN, version,
                lastLimboFreeVersion, resumeToken, null);
    }

    /** A missing version or one of 0 seconds and 0 nanoseconds is no version. */
    private static SnapshotVersion decodeVersion(byte[] timestamp) throws InvalidProtocolBufferException {
        if (timestamp == null) {
            return SnapshotVersion.NONE;
        }
        List<Object[]> fields = TargetProto.readFields(timestamp);
        long seconds = longValue(fields, 1);
        int nanos = (int) longValue(fields, 2);
        if (seconds == 0 && nanos == 0) {
            return SnapshotVersion.NONE;
        }
        return new SnapshotVersion(new Timestamp(seconds, nanos));
    }

    private static long longValue(List<Object[]> fields, int number) {
        Object value = TargetProto.lastValue(fields, number);
        return value == null ? 0L : (Long) value;
    }

    private static String stringValue(List<Object[]> fields, int number) {
        Object value = TargetProto.lastValue(fields, number);
        return value == null ? "" : new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static List<Object[]> message(List<Object[]> fields, int number) throws InvalidProtocolBufferException {
        Object value = TargetProto.lastValue(fields, number);
        return value == null ? null : TargetProto.readFields((byte[]) value);
    }

    // ---- targets

    /** A documents target names exactly one document, and is the query for that document alone. */
    private static String documentsTargetId(byte[] bytes) throws InvalidProtocolBufferException {
        List<Object> documents = TargetProto.allValues(TargetProto.readFields(bytes), 2);
        Assertions.check(documents.size() == 1, "DocumentsTarget contained other than 1 document %d", documents.size());
        List<String> path = queryPath(new String((byte[]) documents.get(0), java.nio.charset.StandardCharsets.UTF_8));
        return canonicalId(path, null, new ArrayList<>(), new ArrayList<>(), -1, null, false, null, false);
    }

    private static String queryTargetId(byte[] bytes) throws InvalidProtocolBufferException {
        List<Object[]> target = TargetProto.readFields(bytes);
        List<String> path = queryPath(stringValue(target, 1));
        List<Object[]> query = message(target, 2);
        if (query == null) {
            query = new ArrayList<>();
        }

        String collectionGroup = null;
        List<Object> from = TargetProto.allValues(query, 2);
        if (!from.isEmpty()) {
            Assertions.check(from.size() == 1, "StructuredQuery.from with more than one collection is not supported.");
            List<Object[]> selector = TargetProto.readFields((byte[]) from.get(0));
            String collectionId = stringValue(selector, 2);
            if (longValue(selector, 3) != 0) {
                collectionGroup = collectionId;
            } else {
                path.add(collectionId);
            }
        }

        // Each filter is {field, operator, canonical value}; a composite one is {operator, children}.
        List<Object[]> filters = new ArrayList<>();
        List<Object[]> where = message(query, 3);
        if (where != null) {
            Object[] filter = decodeFilter(where);
            if (filter.length == 2 && isFlatConjunction(filter)) {
                filters.addAll((List<Object[]>) filter[1]);
            } else {
                filters.add(filter);
            }
        }

        // Each order is {field, ascending}.
        List<Object[]> orders = new ArrayList<>();
        for (Object order : TargetProto.allValues(query, 4)) {
            List<Object[]> fields = TargetProto.readFields((byte[]) order);
            List<Object[]> reference = message(fields, 1);
            String field = fieldCanonical(fieldPath(reference == null ? "" : stringValue(reference, 2)));
            orders.add(new Object[] {field, longValue(fields, 2) != 2});
        }

        long limit = -1;
        List<Object[]> limitValue = message(query, 5);
        if (limitValue != null) {
            limit = (int) longValue(limitValue, 1);
        }

        String startAt = null;
        boolean startInclusive = false;
        List<Object[]> start = message(query, 7);
        if (start != null) {
            startAt = position(start);
            startInclusive = longValue(start, 2) != 0;
        }
        String endAt = null;
        boolean endInclusive = false;
        List<Object[]> end = message(query, 8);
        if (end != null) {
            endAt = position(end);
            endInclusive = longValue(end, 2) == 0;
        }
        return canonicalId(path, collectionGroup, filters, orders, limit, startAt, startInclusive, endAt, endInclusive);
    }

    private static String canonicalId(List<String> path, String collectionGroup, List<Object[]> filters, List<Object[]> orders,
                                      long limit, String startAt, boolean startInclusive, String endAt, boolean endInclusive) {
        StringBuilder builder = new StringBuilder(String.join("/", path));
        if (collectionGroup != null) {
            builder.append("|cg:").append(collectionGroup);
        }
        builder.append("|f:");
        for (Object[] filter : filters) {
            builder.append(filterCanonical(filter));
        }
        builder.append("|ob:");
        for (Object[] order : normalizedOrder(orders, filters)) {
            builder.append(order[0]).append((Boolean) order[1] ? "asc" : "desc");
        }
        if (limit != -1) {
            builder.append("|l:").append(limit);
        }
        if (startAt != null) {
            builder.append("|lb:").append(startInclusive ? "b:" : "a:").append(startAt);
        }
        if (endAt != null) {
            builder.append("|ub:").append(endInclusive ? "a:" : "b:").append(endAt);
        }
        return builder.toString();
    }

    /**
     * The explicit orders, then each inequality field not ordered yet (in field order, with the
     * direction of the last explicit order), then the document key unless it is ordered already.
     */
    private static List<Object[]> normalizedOrder(List<Object[]> orders, List<Object[]> filters) {
        List<Object[]> result = new ArrayList<>(orders);
        List<String> ordered = new ArrayList<>();
        for (Object[] order : orders) {
            ordered.add((String) order[0]);
        }
        boolean lastAscending = orders.isEmpty() || (Boolean) orders.get(orders.size() - 1)[1];
        TreeSet<List<String>> inequalityFields = new TreeSet<>(LocalSerializer::compareFields);
        collectInequalityFields(filters, inequalityFields);
        for (List<String> field : inequalityFields) {
            String canonical = fieldCanonical(field);
            if (!ordered.contains(canonical) && !canonical.equals(KEY_FIELD)) {
                result.add(new Object[] {canonical, lastAscending});
            }
        }
        if (!ordered.contains(KEY_FIELD)) {
            result.add(new Object[] {KEY_FIELD, lastAscending});
        }
        return result;
    }

    private static void collectInequalityFields(List<Object[]> filters, TreeSet<List<String>> fields) {
        for (Object[] filter : filters) {
            if (filter.length == 2) {
                collectInequalityFields((List<Object[]>) filter[1], fields);
                continue;
            }
            String operator = (String) filter[1];
            if (operator.equals("<") || operator.equals("<=") || operator.equals(">") || operator.equals(">=")
                    || operator.equals("!=") || operator.equals("not_in")) {
                fields.add((List<String>) filter[3]);
            }
        }
    }

    private static int compareFields(List<String> a, List<String> b) {
        int size = Math.min(a.size(), b.size());
        for (int i = 0; i < size; i++) {
            int cmp = a.get(i).compareTo(b.get(i));
            if (cmp != 0) {
                return cmp;
            }
        }
        return Integer.compare(a.size(), b.size());
    }

    // ---- filters

    /**
     * A field filter becomes {field canonical, operator, value canonical, field segments}; a
     * composite one {"and"/"or", children}. Unary filters compare with NaN or null.
     */
    private static Object[] decodeFilter(List<Object[]> filter) throws InvalidProtocolBufferException {
        List<Object[]> composite = message(filter, 1);
        List<Object[]> field = message(filter, 2);
        List<Object[]> unary = message(filter, 3);
        int filterCase = 0;
        for (Object[] f : filter) {
            int number = (Integer) f[0];
            if (number >= 1 && number <= 3) {
                filterCase = number;
            }
        }
        if (filterCase == 1) {
            List<Object[]> children = new ArrayList<>();
            for (Object child : TargetProto.allValues(composite, 2)) {
                children.add(decodeFilter(TargetProto.readFields((byte[]) child)));
            }
            return new Object[] {longValue(composite, 1) == 2 ? "or" : "and", children};
        }
        if (filterCase == 2) {
            List<Object[]> reference = message(field, 1);
            List<String> path = fieldPath(reference == null ? "" : stringValue(reference, 2));
            int op = (int) longValue(field, 2);
            if (op < 1 || op >= OPERATORS.length) {
                Preconditions5.fail("Unhandled FieldFilter.operator %d", op);
            }
            List<Object[]> value = message(field, 3);
            return new Object[] {fieldCanonical(path), OPERATORS[op], valueCanonical(value == null ? new ArrayList<>() : value), path};
        }
        if (filterCase == 3) {
            List<Object[]> reference = message(unary, 2);
            List<String> path = fieldPath(reference == null ? "" : stringValue(reference, 2));
            switch ((int) longValue(unary, 1)) {
                case 2:
                    return new Object[] {fieldCanonical(path), "==", "NaN", path};
                case 3:
                    return new Object[] {fieldCanonical(path), "==", "null", path};
                case 4:
                    return new Object[] {fieldCanonical(path), "!=", "NaN", path};
                case 5:
                    return new Object[] {fieldCanonical(path), "!=", "null", path};
                default:
                    Preconditions5.fail("Unrecognized UnaryFilter.operator %d", longValue(unary, 1));
                    return null;
            }
        }
        Preconditions5.fail("Unrecognized Filter.filterType %d", filterCase);
        return null;
    }

    /** An "and" whose children are all field filters: its children stand for it one by one. */
    private static boolean isFlatConjunction(Object[] filter) {
        if (!filter[0].equals("and")) {
            return false;
        }
        for (Object[] child : (List<Object[]>) filter[1]) {
            if (child.length == 2) {
                return false;
            }
        }
        return true;
    }

    private static String filterCanonical(Object[] filter) {
        if (filter.length != 2) {
            return (String) filter[0] + filter[1] + filter[2];
        }
        List<Object[]> children = (List<Object[]>) filter[1];
        StringBuilder builder = new StringBuilder();
        if (isFlatConjunction(filter)) {
            for (Object[] child : children) {
                builder.append(filterCanonical(child));
            }
            return builder.toString();
        }
        builder.append(filter[0]).append("(");
        for (int i = 0; i < children.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(filterCanonical(children.get(i)));
        }
        return builder.append(")").toString();
    }

    // ---- paths

    /**
     * The local path of a resource name "projects/p/databases/d/documents/a/b": a/b. The
     * documents root itself gives the empty path.
     */
    private static List<String> queryPath(String name) {
        List<String> segments = new ArrayList<>();
        for (String segment : name.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        Assertions.check(segments.size() >= 4 && segments.get(0).equals("projects") && segments.get(2).equals("databases"),
                "Tried to parse an invalid resource name: %s", name);
        if (segments.size() == 4) {
            return new ArrayList<>();
        }
        Assertions.check(segments.get(4).equals("documents"), "Tried to deserialize invalid key %s", name);
        return new ArrayList<>(segments.subList(5, segments.size()));
    }

    /** A field path in server format: segments split at dots, `quoted` segments with \ escapes. */
    private static List<String> fieldPath(String serverFormat) {
        List<String> segments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < serverFormat.length(); i++) {
            char c = serverFormat.charAt(i);
            if (c == '\\') {
                if (i + 1 == serverFormat.length()) {
                    throw new IllegalArgumentException("Trailing escape character is not allowed");
                }
                current.append(serverFormat.charAt(++i));
            } else if (c == '.' && !quoted) {
                segments.add(segment(current.toString(), serverFormat));
                current.setLength(0);
            } else if (c == '`') {
                quoted = !quoted;
            } else {
                current.append(c);
            }
        }
        segments.add(segment(current.toString(), serverFormat));
        return segments;
    }

    private static String segment(String segment, String path) {
        if (segment.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path (" + path
                    + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return segment;
    }

    /** Plain identifiers stay as they are; other segments are `quoted` with ` and \ escaped. */
    private static String fieldCanonical(List<String> segments) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < segments.size(); i++) {
            if (i > 0) {
                builder.append(".");
            }
            String segment = segments.get(i).replace("\\", "\\\\").replace("`", "\\`");
            if (!segment.matches("[a-zA-Z_][a-zA-Z_0-9]*")) {
                segment = "`" + segment + "`";
            }
            builder.append(segment);
        }
        return builder.toString();
    }

    // ---- values

    private static String position(List<Object[]> cursor) throws InvalidProtocolBufferException {
        StringBuilder builder = new StringBuilder();
        List<Object> values = TargetProto.allValues(cursor, 1);
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(valueCanonical(TargetProto.readFields((byte[]) values.get(i))));
        }
        return builder.toString();
    }

    /**
     * The canonical form of a Value: null, true/false, integers and doubles as Java prints them,
     * time(seconds,nanos), strings as they are, bytes in hex, references as their document path,
     * geo(latitude,longitude), [a,b] for arrays and {key:value,...} with sorted keys for maps.
     */
    private static String valueCanonical(List<Object[]> value) throws InvalidProtocolBufferException {
        int valueCase = 0;
        Object payload = null;
        for (Object[] field : value) {
            valueCase = (Integer) field[0];
            payload = field[2];
        }
        switch (valueCase) {
            case 11:
                return "null";
            case 1:
                return Boolean.toString((Long) payload != 0);
            case 2:
                return Long.toString((Long) payload);
            case 3:
                return Double.toString(Double.longBitsToDouble((Long) payload));
            case 10: {
                List<Object[]> timestamp = TargetProto.readFields((byte[]) payload);
                return "time(" + longValue(timestamp, 1) + "," + (int) longValue(timestamp, 2) + ")";
            }
            case 17:
                return new String((byte[]) payload, java.nio.charset.StandardCharsets.UTF_8);
            case 18: {
                StringBuilder hex = new StringBuilder();
                for (byte b : (byte[]) payload) {
                    hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
                }
                return hex.toString();
            }
            case 5:
                return String.join("/", queryPath(new String((byte[]) payload, java.nio.charset.StandardCharsets.UTF_8)));
            case 8: {
                List<Object[]> latLng = TargetProto.readFields((byte[]) payload);
                return "geo(" + Double.longBitsToDouble(longValue(latLng, 1)) + ","
                        + Double.longBitsToDouble(longValue(latLng, 2)) + ")";
            }
            case 9: {
                StringBuilder builder = new StringBuilder("[");
                List<Object> values = TargetProto.allValues(TargetProto.readFields((byte[]) payload), 1);
                for (int i = 0; i < values.size(); i++) {
                    if (i > 0) {
                        builder.append(",");
                    }
                    builder.append(valueCanonical(TargetProto.readFields((byte[]) values.get(i))));
                }
                return builder.append("]").toString();
            }
            case 6: {
                // Map entries: key 1, value 2; a later entry with the same key replaces the earlier.
                TreeMap<String, String> entries = new TreeMap<>();
                for (Object entry : TargetProto.allValues(TargetProto.readFields((byte[]) payload), 1)) {
                    List<Object[]> fields = TargetProto.readFields((byte[]) entry);
                    List<Object[]> entryValue = message(fields, 2);
                    entries.put(stringValue(fields, 1), valueCanonical(entryValue == null ? new ArrayList<>() : entryValue));
                }
                StringBuilder builder = new StringBuilder("{");
                boolean first = true;
                for (Map.Entry<String, String> entry : entries.entrySet()) {
                    if (!first) {
                        builder.append(",");
                    }
                    first = false;
                    builder.append(entry.getKey()).append(":").append(entry.getValue());
                }
                return builder.append("}").toString();
            }
            default:
                Preconditions5.fail("Invalid value type: %d", valueCase);
                return null;
        }
    }

    /** A stored remote document (MaybeDocument) back into a document. */
    @Override
    public Document decode(MessageDebouncer maybeDocument) throws InvalidProtocolBufferException {
        return DocumentProtos.decodeMaybeDocument(maybeDocument);
    }

    /**
     * The segments of a stored index: each field's path with its kind (FilterCondition flags
     * 3 array-contains, else 1 ascending or 2 descending), in the index's order.
     */
    public static List<FilterCondition> decodeFieldIndexSegments(IndexProto index) throws InvalidProtocolBufferException {
        List<FilterCondition> segments = new ArrayList<>();
        for (Object field : TargetProto.allValues(index.fields, IndexProto.FIELDS)) {
            List<Object[]> indexField = TargetProto.readFields((byte[]) field);
            FieldPath path = new FieldPath(fieldPath(stringValue(indexField, 1)));
            int kind;
            if (longValue(indexField, 3) == 1L) {
                kind = 3;
            } else {
                kind = longValue(indexField, 2) == 1L ? 1 : 2;
            }
            segments.add(new FilterCondition(path, kind));
        }
        return segments;
    }

    /**
     * A stored mutation (Write message: 1 update document, 2 delete name, 3 update mask,
     * 4 current document precondition, 7 field transforms) back into a set, patch or delete with
     * its transforms. Only exists preconditions are kept locally, so a Write with an update-time
     * precondition is rejected as malformed.
     */
    @Override
    public MutationRecord decodeMutation(byte[] write) throws InvalidProtocolBufferException {
        return decodeWrite(TargetProto.readFields(write), new ArrayList());
    }

    /** One Write; extraTransforms are the transforms of a legacy transform write that follows it. */
    private static MutationRecord decodeWrite(List<Object[]> fields, List extraTransforms) throws InvalidProtocolBufferException {
        if (TargetProto.lastValue(fields, 6) != null) {
            throw new InvalidProtocolBufferException("Transform write without a preceding update");
        }
        Precondition precondition = new Precondition(null);
        List<Object[]> current = message(fields, 4);
        if (current != null) {
            Object exists = TargetProto.lastValue(current, 1);
            if (exists == null) {
                throw new InvalidProtocolBufferException("Mutation with an update-time precondition");
            }
            precondition = Precondition.exists((Long) exists != 0L);
        }
        ArrayList transforms = new ArrayList();
        for (Object transform : TargetProto.allValues(fields, 7)) {
            transforms.add(decodeFieldTransform(TargetProto.readFields((byte[]) transform)));
        }
        transforms.addAll(extraTransforms);
        List<Object[]> update = message(fields, 1);
        if (update != null) {
            DocumentKey key = DocumentProtos.decodeKey(stringValue(update, 1));
            FieldValueBuilder contents = ExpressionNode.newBuilder();
            contents.setMapValue(DocumentProtos.decodeMap(TargetProto.allValues(update, 2)));
            ObjectValue value = new ObjectValue((ExpressionNode) contents.build());
            List<Object[]> mask = message(fields, 3);
            if (mask == null) {
                return new SetMutation(key, value, precondition, transforms);
            }
            java.util.HashSet paths = new java.util.HashSet();
            for (Object path : TargetProto.allValues(mask, 1)) {
                paths.add(new FieldPath(fieldPath(new String((byte[]) path, java.nio.charset.StandardCharsets.UTF_8))));
            }
            return new FieldPatch(key, value, new FieldMaskSet(paths), precondition, transforms);
        }
        if (TargetProto.lastValue(fields, 2) != null) {
            return new DeleteMutation(DocumentProtos.decodeKey(stringValue(fields, 2)), precondition);
        }
        throw new InvalidProtocolBufferException("Unknown mutation write");
    }

    /**
     * A FieldTransform message: 1 field path, then one of 2 set to server value (1 request time),
     * 3 increment, 6 append missing elements, 7 remove all from array.
     */
    private static ResultKey decodeFieldTransform(List<Object[]> fields) throws InvalidProtocolBufferException {
        FieldPath path = new FieldPath(fieldPath(stringValue(fields, 1)));
        if (TargetProto.lastValue(fields, 2) != null) {
            if (longValue(fields, 2) != 1L) {
                throw new InvalidProtocolBufferException("Unknown server value transform");
            }
            return new ResultKey(path, FieldTransformOperation.SERVER_TIMESTAMP);
        }
        byte[] increment = (byte[]) TargetProto.lastValue(fields, 3);
        if (increment != null) {
            return new ResultKey(path, new IncrementValueOperation(DocumentProtos.decodeValue(increment)));
        }
        for (int number = 6; number <= 7; number++) {
            List<Object[]> array = message(fields, number);
            if (array != null) {
                ArrayList elements = new ArrayList();
                for (Object element : TargetProto.allValues(array, 1)) {
                    elements.add(DocumentProtos.decodeValue((byte[]) element));
                }
                return new ResultKey(path, new FieldTransformOperation(number == 6 ? 1 : 2, elements));
            }
        }
        throw new InvalidProtocolBufferException("Unknown field transform");
    }

    /**
     * A stored mutation batch (WriteBatch message: 1 batch id, 2 writes, 3 local write time,
     * 4 base writes). A legacy transform write is folded into the write before it.
     */
    public MutationBatch decodeMutationBatch(byte[] bytes) throws InvalidProtocolBufferException {
        List<Object[]> fields = TargetProto.readFields(bytes);
        int batchId = (int) longValue(fields, 1);
        SnapshotVersion writeTime = decodeVersion((byte[]) TargetProto.lastValue(fields, 3));
        ArrayList baseMutations = new ArrayList();
        for (Object write : TargetProto.allValues(fields, 4)) {
            baseMutations.add(decodeWrite(TargetProto.readFields((byte[]) write), new ArrayList()));
        }
        List<Object> writes = TargetProto.allValues(fields, 2);
        ArrayList mutations = new ArrayList();
        for (int i = 0; i < writes.size(); i++) {
            List<Object[]> write = TargetProto.readFields((byte[]) writes.get(i));
            ArrayList legacyTransforms = new ArrayList();
            if (i + 1 < writes.size()) {
                List<Object[]> next = TargetProto.readFields((byte[]) writes.get(i + 1));
                List<Object[]> transform = message(next, 6);
                if (transform != null) {
                    for (Object fieldTransform : TargetProto.allValues(transform, 2)) {
                        legacyTransforms.add(decodeFieldTransform(TargetProto.readFields((byte[]) fieldTransform)));
                    }
                    i++;
                }
            }
            mutations.add(decodeWrite(write, legacyTransforms));
        }
        return new MutationBatch(batchId, writeTime.timestamp, baseMutations, mutations);
    }

    /**
     * An overlay mutation as a stored Write: a set (update without mask), a patch (update with the
     * mask of its fields) or a delete, with an exists precondition when it has one. Overlays carry
     * no field transforms.
     */
    public byte[] encodeOverlayMutation(MutationRecord mutation) {
        Checks.hardAssert(mutation.fieldTransforms.isEmpty(), "Overlay mutation with field transforms: %s", mutation);
        return encodeWrite(mutation).toByteArray();
    }

    /**
     * A mutation batch as stored (WriteBatch message: 1 batch id, 2 writes, 3 local write time,
     * 4 base writes), the form decodeMutationBatch reads back.
     */
    public byte[] encodeMutationBatch(MutationBatch batch) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        DocumentProtos.writeVarintField(out, 1, batch.batchId);
        for (MutationRecord mutation : (List<MutationRecord>) batch.mutations) {
            DocumentProtos.writeBytesField(out, 2, encodeMutation(mutation));
        }
        DocumentProtos.writeBytesField(out, 3, DocumentProtos.encodeVersion(new SnapshotVersion(batch.localWriteTime)));
        for (MutationRecord mutation : (List<MutationRecord>) batch.baseMutations) {
            DocumentProtos.writeBytesField(out, 4, encodeMutation(mutation));
        }
        return out.toByteArray();
    }

    /** A mutation as a stored Write with its field transforms (7), as decodeWrite reads it. */
    private byte[] encodeMutation(MutationRecord mutation) {
        java.io.ByteArrayOutputStream out = encodeWrite(mutation);
        for (ResultKey transform : (List<ResultKey>) mutation.fieldTransforms) {
            DocumentProtos.writeBytesField(out, 7, encodeFieldTransform(transform));
        }
        return out.toByteArray();
    }

    /**
     * A FieldTransform message, as decodeFieldTransform reads it: 1 field path, then 2 server
     * value (1 request time), 3 increment, 6 append missing elements or 7 remove all from array.
     */
    private static byte[] encodeFieldTransform(ResultKey transform) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        DocumentProtos.writeBytesField(out, 1, fieldCanonical((List<String>) transform.first.segments).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (transform.second instanceof IncrementValueOperation) {
            DocumentProtos.writeBytesField(out, 3, DocumentProtos.encodeValue(((IncrementValueOperation) transform.second).operand));
            return out.toByteArray();
        }
        FieldTransformOperation operation = (FieldTransformOperation) transform.second;
        if (operation.kind == 0) {
            DocumentProtos.writeVarintField(out, 2, 1L);
            return out.toByteArray();
        }
        java.io.ByteArrayOutputStream elements = new java.io.ByteArrayOutputStream();
        for (ExpressionNode element : (List<ExpressionNode>) operation.elements) {
            DocumentProtos.writeBytesField(elements, 1, DocumentProtos.encodeValue(element));
        }
        DocumentProtos.writeBytesField(out, operation.kind == 1 ? 6 : 7, elements.toByteArray());
        return out.toByteArray();
    }

    /** The Write fields of a set, patch or delete (1, 2, 3) with its exists precondition (4). */
    private java.io.ByteArrayOutputStream encodeWrite(MutationRecord mutation) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        String name = "projects/" + this.databaseId.projectId + "/databases/" + this.databaseId.databaseName + "/documents/"
                + mutation.key.path.join();
        if (mutation instanceof DeleteMutation) {
            DocumentProtos.writeBytesField(out, 2, name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } else {
            ObjectValue value = mutation instanceof FieldPatch ? ((FieldPatch) mutation).value : ((SetMutation) mutation).value;
            java.io.ByteArrayOutputStream document = new java.io.ByteArrayOutputStream();
            DocumentProtos.writeBytesField(document, 1, name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] fields = DocumentProtos.encodeMapEntries(value.buildProto().getMapValue().getFieldsMap(), 2);
            document.write(fields, 0, fields.length);
            DocumentProtos.writeBytesField(out, 1, document.toByteArray());
            if (mutation instanceof FieldPatch) {
                java.io.ByteArrayOutputStream mask = new java.io.ByteArrayOutputStream();
                for (FieldPath path : (Iterable<FieldPath>) ((FieldPatch) mutation).mask.fields) {
                    DocumentProtos.writeBytesField(mask, 1, fieldCanonical((List<String>) path.segments).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
                DocumentProtos.writeBytesField(out, 3, mask.toByteArray());
            }
        }
        if (mutation.precondition.exists != null) {
            java.io.ByteArrayOutputStream precondition = new java.io.ByteArrayOutputStream();
            DocumentProtos.writeVarintField(precondition, 1, mutation.precondition.exists ? 1L : 0L);
            DocumentProtos.writeBytesField(out, 4, precondition.toByteArray());
        }
        return out;
    }
}
