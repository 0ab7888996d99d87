// Stand-in for io.github.xilinjia.krdb.internal.interop.realmcJNI (Realm Kotlin cinterop, renamed: the SWIG
// bindings of the Realm native engine). No native engine here: a small in-memory object store written from the
// callers. Every native pointer is a handle into a table of Java cells (structures, arrays, configs, schemas,
// realms, objects, collections, queries, results, change sets). Data lives in memory per realm path for the
// life of the process. A write transaction works on a copy of the committed data; commit publishes it as the
// next version, and frozen realms keep the version they were frozen at. Queries take the Realm query language
// as the callers use it: TRUEPREDICATE/FALSEPREDICATE, ==, =, !=, <, <=, >, >=, CONTAINS, BEGINSWITH, ENDSWITH,
// LIKE (each with [c]), AND/&&, OR/||, NOT/!, parentheses, $N arguments, literals, SORT(...) and LIMIT(n).
package io.github.xilinjia.krdb.internal.interop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class realmcJNI {

    // ------------------------------------------------------------------------------------------------------------
    // Value type codes (realm_value_type_e), property types, collection types and flags of the C API.
    static final int TYPE_NULL = 0, TYPE_INT = 1, TYPE_BOOL = 2, TYPE_STRING = 3, TYPE_BINARY = 4,
            TYPE_TIMESTAMP = 5, TYPE_FLOAT = 6, TYPE_DOUBLE = 7, TYPE_DECIMAL128 = 8, TYPE_OBJECT_ID = 9,
            TYPE_LINK = 10, TYPE_UUID = 11, TYPE_LIST = 12, TYPE_DICTIONARY = 13;
    static final int PROP_INT = 0, PROP_BOOL = 1, PROP_STRING = 2, PROP_BINARY = 4, PROP_MIXED = 6,
            PROP_TIMESTAMP = 8, PROP_FLOAT = 9, PROP_DOUBLE = 10, PROP_DECIMAL128 = 11, PROP_OBJECT = 12,
            PROP_LINKING_OBJECTS = 14, PROP_OBJECT_ID = 15, PROP_UUID = 17;
    static final int COLLECTION_NONE = 0, COLLECTION_LIST = 1, COLLECTION_SET = 2, COLLECTION_DICTIONARY = 4;
    static final int PROPERTY_NULLABLE = 1, PROPERTY_PRIMARY_KEY = 2, CLASS_EMBEDDED = 1;
    static final long INVALID_CLASS_KEY = 0xFFFFFFFFL;
    static final long INVALID_PROPERTY_KEY = -1L;

    // ------------------------------------------------------------------------------------------------------------
    // The handle table ("native memory").

    private static final Map<Long, Object> HEAP = new ConcurrentHashMap<>();
    // array base handle -> element count; the elements have the handles base .. base + count - 1
    private static final java.util.concurrent.ConcurrentSkipListMap<Long, Integer> ARRAYS =
            new java.util.concurrent.ConcurrentSkipListMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x10000L);
    private static final AtomicLong ALLOCATIONS = new AtomicLong();
    // One lock for the whole engine; notifications are delivered outside it, on the notifier thread.
    static final Object LOCK = new Object();
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ExecutorService NOTIFIER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-notifier");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Object logCallback;
    private static final Map<String, Integer> LOG_LEVELS = new ConcurrentHashMap<>();

    static long alloc(Object cell) {
        long ptr = NEXT.getAndIncrement();
        HEAP.put(ptr, cell);
        if (ALLOCATIONS.incrementAndGet() % 4096 == 0) {
            purge();
        }
        return ptr;
    }

    private static long allocArray(int count, java.util.function.Supplier<Object> factory) {
        int n = Math.max(count, 0);
        long base = NEXT.getAndAdd(Math.max(n, 1));
        for (int i = 0; i < n; i++) {
            HEAP.put(base + i, factory.get());
        }
        ARRAYS.put(base, n);
        return base;
    }

    private static void freeArray(long base) {
        Integer n = ARRAYS.remove(base);
        if (n != null) {
            for (int i = 0; i < n; i++) {
                HEAP.remove(base + i);
            }
        }
    }

    /** Drops the table entries whose owning wrapper has been collected. */
    private static void purge() {
        Iterator<Map.Entry<Long, Object>> it = HEAP.entrySet().iterator();
        while (it.hasNext()) {
            Object v = it.next().getValue();
            if (v instanceof WeakReference && ((WeakReference<?>) v).get() == null) {
                it.remove();
            }
        }
    }

    /** The cell behind a handle; a freed or unknown handle fails like a dangling pointer would. */
    static Object cell(long ptr) {
        Object v = HEAP.get(ptr);
        if (v instanceof WeakReference) {
            v = ((WeakReference<?>) v).get();
        }
        if (v == null) {
            throw new IllegalStateException("Invalid native pointer: " + ptr);
        }
        return v;
    }

    /**
     * Returns the cell for a wrapper. An owning wrapper keeps the cell alive itself, so the table then holds it
     * weakly and the cell goes when the wrapper does.
     */
    static Object hold(long ptr, boolean own) {
        if (Integer.valueOf(0).equals(ARRAYS.get(ptr))) {
            // an empty array has no element to hold
            return null;
        }
        Object v = cell(ptr);
        if (own && !inArray(ptr)) {
            HEAP.put(ptr, new WeakReference<>(v));
        }
        return v;
    }

    private static boolean inArray(long ptr) {
        Map.Entry<Long, Integer> e = ARRAYS.floorEntry(ptr);
        return e != null && ptr < e.getKey() + Math.max(e.getValue(), 1);
    }

    static void free(long ptr) {
        if (ARRAYS.containsKey(ptr)) {
            freeArray(ptr);
        } else {
            HEAP.remove(ptr);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long ptr, Class<T> type) {
        Object v = cell(ptr);
        if (!type.isInstance(v)) {
            throw new IllegalArgumentException("Native pointer " + ptr + " is a " + v.getClass().getSimpleName()
                    + ", not a " + type.getSimpleName());
        }
        return (T) v;
    }

    // ------------------------------------------------------------------------------------------------------------
    // Structure cells.

    /** realm_value_t: a type code and a payload (see copyOf for the payload of each type). */
    static final class Val {
        int type;
        Object v;

        Val() {
        }

        Val(int type, Object v) {
            this.type = type;
            this.v = v;
        }

        Val copy() {
            return new Val(type, copyPayload(type, v));
        }

        boolean isNull() {
            return type == TYPE_NULL;
        }
    }

    static final class Link {
        long targetTable;
        long target;
    }

    static final class Binary {
        byte[] data;
        long size;
    }

    static final class Timestamp {
        long seconds;
        int nanos;
    }

    static final class Decimal {
        long[] w = new long[2];
    }

    static final class Bytes {
        short[] bytes;
    }

    static final class ClassInfo {
        String name;
        String primaryKey;
        long numProperties;
        long numComputedProperties;
        long key = INVALID_CLASS_KEY;
        int flags;

        ClassInfo copy() {
            ClassInfo c = new ClassInfo();
            c.name = name;
            c.primaryKey = primaryKey;
            c.numProperties = numProperties;
            c.numComputedProperties = numComputedProperties;
            c.key = key;
            c.flags = flags;
            return c;
        }
    }

    static final class PropInfo {
        String name;
        String publicName;
        int type;
        int collectionType;
        String linkTarget;
        String linkOriginPropertyName;
        long key = INVALID_PROPERTY_KEY;
        int flags;

        PropInfo copy() {
            PropInfo p = new PropInfo();
            p.name = name;
            p.publicName = publicName;
            p.type = type;
            p.collectionType = collectionType;
            p.linkTarget = linkTarget;
            p.linkOriginPropertyName = linkOriginPropertyName;
            p.key = key;
            p.flags = flags;
            return p;
        }
    }

    static final class QueryArg {
        long nbArgs;
        boolean isList;
        long arg;
    }

    static final class VersionId {
        long version;
        long index;
    }

    static final class Range {
        long from;
        long to;
    }

    static final class PtrCell {
        long ptr;
    }

    // ------------------------------------------------------------------------------------------------------------
    // Engine cells.

    static final class Config {
        String path;
        int schemaMode;
        long schemaVersion;
        long schema;
        long maxActiveVersions = Long.MAX_VALUE;
        boolean inMemory;
        boolean automaticBacklinkHandling;
        Object compactOnLaunch;
        Object migration;
        long scheduler;
    }

    static final class PropDef {
        PropInfo info;
        int column;
        ClassDef owner;

        boolean isCollection() {
            return info.collectionType != COLLECTION_NONE;
        }
    }

    static final class ClassDef {
        ClassInfo info;
        final List<PropDef> props = new ArrayList<>();
        final Map<String, PropDef> byName = new HashMap<>();

        boolean embedded() {
            return (info.flags & CLASS_EMBEDDED) != 0;
        }

        PropDef prop(String name) {
            PropDef p = byName.get(name);
            if (p == null) {
                throw new IllegalArgumentException("'" + info.name + "' has no property '" + name + "'");
            }
            return p;
        }
    }

    static final class Schema {
        final List<ClassDef> classes = new ArrayList<>();

        ClassDef byName(String name) {
            for (ClassDef c : classes) {
                if (c.info.name.equals(name)) {
                    return c;
                }
            }
            return null;
        }

        ClassDef byKey(long key) {
            for (ClassDef c : classes) {
                if (c.info.key == key) {
                    return c;
                }
            }
            throw new IllegalArgumentException("No class with key " + key);
        }

        PropDef prop(long propertyKey) {
            ClassDef c = byKey(propertyKey >>> 16);
            int column = (int) (propertyKey & 0xFFFF);
            if (column >= c.props.size()) {
                throw new IllegalArgumentException("No property with key " + propertyKey);
            }
            return c.props.get(column);
        }
    }

    static final class Obj {
        final long key;
        Object[] cols;

        Obj(long key, int columns) {
            this.key = key;
            this.cols = new Object[columns];
        }

        Obj copy() {
            Obj o = new Obj(key, cols.length);
            for (int i = 0; i < cols.length; i++) {
                o.cols[i] = copyColumn(cols[i]);
            }
            return o;
        }
    }

    static final class Table {
        final long classKey;
        final LinkedHashMap<Long, Obj> objects = new LinkedHashMap<>();
        long nextKey;

        Table(long classKey) {
            this.classKey = classKey;
        }
    }

    /** One version of the data of a realm. Committed versions are never changed again. */
    static final class Data {
        final Map<Long, Table> tables = new HashMap<>();

        Data copy() {
            Data d = new Data();
            for (Table t : tables.values()) {
                Table c = new Table(t.classKey);
                c.nextKey = t.nextKey;
                for (Obj o : t.objects.values()) {
                    c.objects.put(o.key, o.copy());
                }
                d.tables.put(t.classKey, c);
            }
            return d;
        }

        Table table(long classKey) {
            Table t = tables.get(classKey);
            if (t == null) {
                t = new Table(classKey);
                tables.put(classKey, t);
            }
            return t;
        }

        Obj obj(long classKey, long objKey) {
            Table t = tables.get(classKey);
            return t == null ? null : t.objects.get(objKey);
        }
    }

    /** The data of one realm path. */
    static final class Store {
        final String path;
        Schema schema;
        long schemaVersion;
        Data committed = new Data();
        long version = 1;
        RealmH writer;
        final List<Sub> subs = new ArrayList<>();

        Store(String path) {
            this.path = path;
        }
    }

    static final class RealmH {
        final Store store;
        final Config config;
        final boolean frozen;
        Data snapshot;
        long snapshotVersion;
        Data write;
        boolean closed;
        long seenVersion;

        RealmH(Store store, Config config, boolean frozen) {
            this.store = store;
            this.config = config;
            this.frozen = frozen;
        }

        Data data() {
            if (closed) {
                throw new IllegalStateException("Realm is closed");
            }
            if (write != null) {
                return write;
            }
            return frozen ? snapshot : store.committed;
        }

        long version() {
            return frozen ? snapshotVersion : store.version;
        }

        Data writable() {
            if (write == null) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
            return write;
        }
    }

    static final class Scheduler {
        final Thread thread = Thread.currentThread();
    }

    static final class ObjH {
        final RealmH realm;
        final long classKey;
        final long objKey;

        ObjH(RealmH realm, long classKey, long objKey) {
            this.realm = realm;
            this.classKey = classKey;
            this.objKey = objKey;
        }

        Obj resolve() {
            Obj o = realm.data().obj(classKey, objKey);
            if (o == null) {
                throw new IllegalStateException("Object is no longer valid");
            }
            return o;
        }
    }

    /**
     * A collection: a property of an object, then a path of list indices (Long) or dictionary keys (String)
     * through collections nested in mixed values.
     */
    static final class CollH {
        final int kind;
        final RealmH realm;
        final long classKey;
        final long objKey;
        final long propKey;
        final List<Object> path;

        CollH(int kind, RealmH realm, long classKey, long objKey, long propKey, List<Object> path) {
            this.kind = kind;
            this.realm = realm;
            this.classKey = classKey;
            this.objKey = objKey;
            this.propKey = propKey;
            this.path = path;
        }

        CollH in(RealmH other) {
            return new CollH(kind, other, classKey, objKey, propKey, path);
        }

        CollH child(int childKind, Object step) {
            List<Object> p = new ArrayList<>(path);
            p.add(step);
            return new CollH(childKind, realm, classKey, objKey, propKey, p);
        }

        PropDef prop() {
            return realm.store.schema.prop(propKey);
        }

        Object resolve(Data data) {
            Obj o = data.obj(classKey, objKey);
            if (o == null) {
                return null;
            }
            Object c = o.cols[prop().column];
            // A mixed property may hold a list or dictionary itself.
            if (c instanceof Val && (((Val) c).v instanceof List || ((Val) c).v instanceof Map)) {
                c = ((Val) c).v;
            }
            for (Object step : path) {
                Val v;
                if (c instanceof List) {
                    int i = (int) (long) (Long) step;
                    List<?> list = (List<?>) c;
                    v = i < list.size() ? (Val) list.get(i) : null;
                } else if (c instanceof Map) {
                    v = (Val) ((Map<?, ?>) c).get(step);
                } else {
                    return null;
                }
                if (v == null || !(v.v instanceof List || v.v instanceof Map)) {
                    return null;
                }
                c = v.v;
            }
            return c;
        }

        @SuppressWarnings("unchecked")
        List<Val> list(Data data) {
            Object c = resolve(data);
            if (!(c instanceof List)) {
                throw new IllegalStateException("Collection is no longer valid");
            }
            return (List<Val>) c;
        }

        @SuppressWarnings("unchecked")
        LinkedHashMap<String, Val> map(Data data) {
            Object c = resolve(data);
            if (!(c instanceof LinkedHashMap)) {
                throw new IllegalStateException("Dictionary is no longer valid");
            }
            return (LinkedHashMap<String, Val>) c;
        }
    }

    static final class Sort {
        final String property;
        final boolean ascending;

        Sort(String property, boolean ascending) {
            this.property = property;
            this.ascending = ascending;
        }
    }

    static final class QueryH {
        final RealmH realm;
        final long classKey;
        final Node predicate;
        final List<Sort> sorts;
        final long limit;

        QueryH(RealmH realm, long classKey, Node predicate, List<Sort> sorts, long limit) {
            this.realm = realm;
            this.classKey = classKey;
            this.predicate = predicate;
            this.sorts = sorts;
            this.limit = limit;
        }
    }

    /** Results: the objects that a query selects, or the values or keys of a collection. Always live. */
    static final class ResultsH {
        final RealmH realm;
        final QueryH query;
        final CollH collection;
        final boolean keys;

        ResultsH(RealmH realm, QueryH query, CollH collection, boolean keys) {
            this.realm = realm;
            this.query = query;
            this.collection = collection;
            this.keys = keys;
        }

        ResultsH in(RealmH other) {
            QueryH q = query == null ? null
                    : new QueryH(other, query.classKey, query.predicate, query.sorts, query.limit);
            return new ResultsH(other, q, collection == null ? null : collection.in(other), keys);
        }

        List<Val> values() {
            Data data = realm.data();
            if (query != null) {
                ClassDef c = realm.store.schema.byKey(query.classKey);
                List<Obj> matches = new ArrayList<>();
                Table t = data.tables.get(query.classKey);
                if (t != null) {
                    for (Obj o : t.objects.values()) {
                        if (query.predicate.test(data, realm.store.schema, c, o)) {
                            matches.add(o);
                        }
                    }
                }
                if (!query.sorts.isEmpty()) {
                    matches.sort(sorter(data, realm.store.schema, c, query.sorts));
                }
                List<Val> out = new ArrayList<>();
                for (Obj o : matches) {
                    if (query.limit >= 0 && out.size() >= query.limit) {
                        break;
                    }
                    out.add(new Val(TYPE_LINK, new long[]{query.classKey, o.key}));
                }
                return out;
            }
            Object c = collection.resolve(data);
            List<Val> out = new ArrayList<>();
            if (c instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) c).entrySet()) {
                    out.add(keys ? new Val(TYPE_STRING, e.getKey()) : (Val) e.getValue());
                }
            } else if (c instanceof List) {
                for (Object v : (List<?>) c) {
                    out.add((Val) v);
                }
            }
            return out;
        }
    }

    /** A registered results callback: the last delivered contents, to work out what changed. */
    static final class Sub {
        final ResultsH results;
        final NotificationCallback callback;
        List<Val> last;
        List<Integer> lastHashes;
        boolean cancelled;

        Sub(ResultsH results, NotificationCallback callback) {
            this.results = results;
            this.callback = callback;
        }
    }

    static final class Changes {
        long[] deletions = new long[0];
        long[] insertions = new long[0];
        long[] modifications = new long[0];
        long[] modificationsAfter = new long[0];
        boolean cleared;
        boolean deleted;
    }

    // ------------------------------------------------------------------------------------------------------------
    // Payload helpers.

    static Object copyPayload(int type, Object v) {
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        if (v instanceof long[]) {
            return ((long[]) v).clone();
        }
        if (v instanceof short[]) {
            return ((short[]) v).clone();
        }
        if (v instanceof List || v instanceof Map) {
            return copyColumn(v);
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    static Object copyColumn(Object col) {
        if (col instanceof List) {
            List<Val> out = new ArrayList<>();
            for (Val v : (List<Val>) col) {
                out.add(v.copy());
            }
            return out;
        }
        if (col instanceof Map) {
            LinkedHashMap<String, Val> out = new LinkedHashMap<>();
            for (Map.Entry<String, Val> e : ((Map<String, Val>) col).entrySet()) {
                out.put(e.getKey(), e.getValue().copy());
            }
            return out;
        }
        if (col instanceof Val) {
            return ((Val) col).copy();
        }
        return col;
    }

    private static Val readVal(long ptr) {
        return get(ptr, Val.class).copy();
    }

    private static void writeVal(long ptr, Val v) {
        Val out = get(ptr, Val.class);
        out.type = v == null ? TYPE_NULL : v.type;
        out.v = v == null ? null : copyPayload(v.type, v.v);
    }

    private static double number(Val v) {
        if (v.v instanceof Number) {
            return ((Number) v.v).doubleValue();
        }
        if (v.v instanceof Boolean) {
            return (Boolean) v.v ? 1 : 0;
        }
        if (v.type == TYPE_TIMESTAMP) {
            long[] t = (long[]) v.v;
            return t[0] + t[1] / 1e9;
        }
        throw new IllegalArgumentException("Not a number: type " + v.type);
    }

    private static boolean numeric(Val v) {
        return v.type == TYPE_INT || v.type == TYPE_FLOAT || v.type == TYPE_DOUBLE || v.type == TYPE_DECIMAL128;
    }

    static boolean same(Val a, Val b) {
        if (a == null || a.isNull()) {
            return b == null || b.isNull();
        }
        if (b == null || b.isNull()) {
            return false;
        }
        if (numeric(a) && numeric(b)) {
            if (a.v instanceof Long && b.v instanceof Long) {
                return ((Long) a.v).longValue() == (Long) b.v;
            }
            if (a.type == TYPE_DECIMAL128 && b.type == TYPE_DECIMAL128) {
                return Arrays.equals((long[]) a.v, (long[]) b.v);
            }
            if (a.type == TYPE_DECIMAL128 || b.type == TYPE_DECIMAL128) {
                return false;
            }
            return number(a) == number(b);
        }
        if (a.type != b.type) {
            return false;
        }
        return Objects.deepEquals(a.v, b.v);
    }

    static int compare(Val a, Val b) {
        boolean an = a == null || a.isNull();
        boolean bn = b == null || b.isNull();
        if (an || bn) {
            return an == bn ? 0 : an ? -1 : 1;
        }
        if (numeric(a) && numeric(b)) {
            if (a.v instanceof Long && b.v instanceof Long) {
                return Long.compare((Long) a.v, (Long) b.v);
            }
            return Double.compare(number(a), number(b));
        }
        if (a.type == TYPE_TIMESTAMP && b.type == TYPE_TIMESTAMP) {
            long[] x = (long[]) a.v;
            long[] y = (long[]) b.v;
            return x[0] != y[0] ? Long.compare(x[0], y[0]) : Long.compare(x[1], y[1]);
        }
        if (a.type == TYPE_STRING && b.type == TYPE_STRING) {
            return ((String) a.v).compareTo((String) b.v);
        }
        if (a.type == TYPE_BOOL && b.type == TYPE_BOOL) {
            return Boolean.compare((Boolean) a.v, (Boolean) b.v);
        }
        if (a.type != b.type) {
            return Integer.compare(a.type, b.type);
        }
        return Integer.compare(Objects.hashCode(a.v), Objects.hashCode(b.v));
    }

    private static int deepHash(Object col) {
        if (col instanceof Val) {
            Val v = (Val) col;
            return 31 * v.type + (v.v == null ? 0 : deepHash(v.v));
        }
        if (col instanceof List) {
            int h = 1;
            for (Object o : (List<?>) col) {
                h = 31 * h + deepHash(o);
            }
            return h;
        }
        if (col instanceof Map) {
            int h = 7;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) col).entrySet()) {
                h = 31 * h + e.getKey().hashCode() * 17 + deepHash(e.getValue());
            }
            return h;
        }
        if (col instanceof byte[]) {
            return Arrays.hashCode((byte[]) col);
        }
        if (col instanceof long[]) {
            return Arrays.hashCode((long[]) col);
        }
        if (col instanceof short[]) {
            return Arrays.hashCode((short[]) col);
        }
        return Objects.hashCode(col);
    }

    /** The value that a new object holds in a property before it is set. */
    private static Object defaultColumn(PropInfo p) {
        switch (p.collectionType) {
            case COLLECTION_LIST:
            case COLLECTION_SET:
                return new ArrayList<Val>();
            case COLLECTION_DICTIONARY:
                return new LinkedHashMap<String, Val>();
            default:
                break;
        }
        if ((p.flags & PROPERTY_NULLABLE) != 0 || p.type == PROP_OBJECT || p.type == PROP_MIXED) {
            return new Val();
        }
        switch (p.type) {
            case PROP_INT:
                return new Val(TYPE_INT, 0L);
            case PROP_BOOL:
                return new Val(TYPE_BOOL, false);
            case PROP_STRING:
                return new Val(TYPE_STRING, "");
            case PROP_BINARY:
                return new Val(TYPE_BINARY, new byte[0]);
            case PROP_TIMESTAMP:
                return new Val(TYPE_TIMESTAMP, new long[]{0, 0});
            case PROP_FLOAT:
                return new Val(TYPE_FLOAT, 0f);
            case PROP_DOUBLE:
                return new Val(TYPE_DOUBLE, 0d);
            case PROP_DECIMAL128:
                return new Val(TYPE_DECIMAL128, new long[]{0, 0x3040000000000000L});
            case PROP_OBJECT_ID:
                return new Val(TYPE_OBJECT_ID, new short[12]);
            case PROP_UUID:
                return new Val(TYPE_UUID, new short[16]);
            default:
                return new Val();
        }
    }

    // ------------------------------------------------------------------------------------------------------------
    // Constants and logging.

    public static long RLM_INVALID_CLASS_KEY_get() {
        return INVALID_CLASS_KEY;
    }

    public static long RLM_INVALID_PROPERTY_KEY_get() {
        return INVALID_PROPERTY_KEY;
    }

    public static void realm_set_log_level_category(String category, int level) {
        LOG_LEVELS.put(category, level);
    }

    public static int realm_get_log_level_category(String category) {
        Integer level = null;
        // A category without its own level takes the nearest parent's ("Realm.Storage" from "Realm").
        for (String c = category; c != null; c = c.contains(".") ? c.substring(0, c.lastIndexOf('.')) : null) {
            level = LOG_LEVELS.get(c);
            if (level != null) {
                break;
            }
        }
        return level != null ? level : 4;
    }

    public static void set_log_callback(Object callback) {
        logCallback = callback;
    }

    // ------------------------------------------------------------------------------------------------------------
    // realm_value_t and its parts.

    public static long new_realm_value_t() {
        return alloc(new Val());
    }

    public static int realm_value_t_type_get(long ptr, realm_value_t self) {
        return get(ptr, Val.class).type;
    }

    public static void realm_value_t_type_set(long ptr, realm_value_t self, int type) {
        get(ptr, Val.class).type = type;
    }

    public static String realm_value_t_string_get(long ptr, realm_value_t self) {
        Object v = get(ptr, Val.class).v;
        return v instanceof String ? (String) v : null;
    }

    public static void realm_value_t_string_set(long ptr, realm_value_t self, String value) {
        get(ptr, Val.class).v = value;
    }

    public static long realm_value_t_integer_get(long ptr, realm_value_t self) {
        Object v = get(ptr, Val.class).v;
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    public static void realm_value_t_integer_set(long ptr, realm_value_t self, long value) {
        get(ptr, Val.class).v = value;
    }

    public static boolean realm_value_t__boolean_get(long ptr, realm_value_t self) {
        Object v = get(ptr, Val.class).v;
        return v instanceof Boolean && (Boolean) v;
    }

    public static void realm_value_t__boolean_set(long ptr, realm_value_t self, boolean value) {
        get(ptr, Val.class).v = value;
    }

    public static double realm_value_t_dnum_get(long ptr, realm_value_t self) {
        Object v = get(ptr, Val.class).v;
        return v instanceof Number ? ((Number) v).doubleValue() : 0d;
    }

    public static void realm_value_t_dnum_set(long ptr, realm_value_t self, double value) {
        get(ptr, Val.class).v = value;
    }

    public static float realm_value_t_fnum_get(long ptr, realm_value_t self) {
        Object v = get(ptr, Val.class).v;
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }

    public static void realm_value_t_fnum_set(long ptr, realm_value_t self, float value) {
        get(ptr, Val.class).v = value;
    }

    public static void realm_value_t_binary_set(long ptr, realm_value_t self, long binaryPtr, realm_binary_t binary) {
        Binary b = get(binaryPtr, Binary.class);
        byte[] data = b.data == null ? new byte[0] : b.data;
        get(ptr, Val.class).v = Arrays.copyOf(data, (int) Math.min(b.size, data.length));
    }

    public static long realm_value_t_binary_get(long ptr, realm_value_t self) {
        Binary b = new Binary();
        Object v = get(ptr, Val.class).v;
        b.data = v instanceof byte[] ? ((byte[]) v).clone() : new byte[0];
        b.size = b.data.length;
        return alloc(b);
    }

    public static void realm_value_t_timestamp_set(long ptr, realm_value_t self, long tsPtr, realm_timestamp_t ts) {
        Timestamp t = get(tsPtr, Timestamp.class);
        get(ptr, Val.class).v = new long[]{t.seconds, t.nanos};
    }

    public static long realm_value_t_timestamp_get(long ptr, realm_value_t self) {
        Timestamp t = new Timestamp();
        Object v = get(ptr, Val.class).v;
        if (v instanceof long[]) {
            t.seconds = ((long[]) v)[0];
            t.nanos = (int) ((long[]) v)[1];
        }
        return alloc(t);
    }

    public static void realm_value_t_decimal128_set(long ptr, realm_value_t self, long decPtr, realm_decimal128_t dec) {
        get(ptr, Val.class).v = get(decPtr, Decimal.class).w.clone();
    }

    public static long realm_value_t_decimal128_get(long ptr, realm_value_t self) {
        Decimal d = new Decimal();
        Object v = get(ptr, Val.class).v;
        if (v instanceof long[]) {
            d.w = ((long[]) v).clone();
        }
        return alloc(d);
    }

    public static void realm_value_t_object_id_set(long ptr, realm_value_t self, long idPtr, realm_object_id_t id) {
        short[] bytes = get(idPtr, Bytes.class).bytes;
        get(ptr, Val.class).v = bytes == null ? new short[12] : bytes.clone();
    }

    public static long realm_value_t_object_id_get(long ptr, realm_value_t self) {
        Bytes b = new Bytes();
        Object v = get(ptr, Val.class).v;
        b.bytes = v instanceof short[] ? ((short[]) v).clone() : new short[12];
        return alloc(b);
    }

    public static void realm_value_t_uuid_set(long ptr, realm_value_t self, long uuidPtr, realm_uuid_t uuid) {
        short[] bytes = get(uuidPtr, Bytes.class).bytes;
        get(ptr, Val.class).v = bytes == null ? new short[16] : bytes.clone();
    }

    public static long realm_value_t_uuid_get(long ptr, realm_value_t self) {
        Bytes b = new Bytes();
        Object v = get(ptr, Val.class).v;
        b.bytes = v instanceof short[] ? ((short[]) v).clone() : new short[16];
        return alloc(b);
    }

    public static void realm_value_t_link_set(long ptr, realm_value_t self, long linkPtr, realm_link_t link) {
        Link l = get(linkPtr, Link.class);
        get(ptr, Val.class).v = new long[]{l.targetTable, l.target};
    }

    public static long realm_value_t_link_get(long ptr, realm_value_t self) {
        Link l = new Link();
        Object v = get(ptr, Val.class).v;
        if (v instanceof long[]) {
            l.targetTable = ((long[]) v)[0];
            l.target = ((long[]) v)[1];
        }
        return alloc(l);
    }

    /** Frees what a value owns (its string or bytes); the value itself becomes null. */
    public static void realm_value_t_cleanup(long ptr, realm_value_t self) {
        Object c = HEAP.get(ptr);
        if (c instanceof WeakReference) {
            c = ((WeakReference<?>) c).get();
        }
        if (c instanceof Val) {
            ((Val) c).v = null;
            ((Val) c).type = TYPE_NULL;
        }
    }

    public static long new_valueArray(int count) {
        return allocArray(count, Val::new);
    }

    public static long valueArray_getitem(long array, realm_value_t self, int index) {
        return alloc(get(array + index, Val.class).copy());
    }

    public static void valueArray_setitem(long array, realm_value_t self, int index, long valuePtr, realm_value_t value) {
        writeVal(array + index, readVal(valuePtr));
    }

    public static void delete_valueArray(long array, realm_value_t self) {
        free(array);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Query arguments.

    public static long new_queryArgArray(int count) {
        return allocArray(count, QueryArg::new);
    }

    public static void queryArgArray_setitem(long array, realm_query_arg_t self, int index, long argPtr, realm_query_arg_t arg) {
        QueryArg from = get(argPtr, QueryArg.class);
        QueryArg to = get(array + index, QueryArg.class);
        to.nbArgs = from.nbArgs;
        to.isList = from.isList;
        to.arg = from.arg;
    }

    public static void delete_queryArgArray(long array, realm_query_arg_t self) {
        free(array);
    }

    /** The argument values: $i is the i-th query argument; a list argument gives all of its values. */
    private static List<List<Val>> queryArgs(long count, long argsPtr) {
        List<List<Val>> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            QueryArg a = get(argsPtr + i, QueryArg.class);
            List<Val> values = new ArrayList<>();
            for (int j = 0; j < Math.max(a.nbArgs, a.isList ? 0 : 1); j++) {
                values.add(readVal(a.arg + j));
            }
            out.add(values);
        }
        return out;
    }

    // ------------------------------------------------------------------------------------------------------------
    // realm_class_info_t, realm_property_info_t and their arrays.

    public static String realm_class_info_t_name_get(long ptr, realm_class_info_t self) {
        return get(ptr, ClassInfo.class).name;
    }

    public static void realm_class_info_t_name_set(long ptr, realm_class_info_t self, String value) {
        get(ptr, ClassInfo.class).name = value;
    }

    public static String realm_class_info_t_primary_key_get(long ptr, realm_class_info_t self) {
        return get(ptr, ClassInfo.class).primaryKey;
    }

    public static void realm_class_info_t_primary_key_set(long ptr, realm_class_info_t self, String value) {
        get(ptr, ClassInfo.class).primaryKey = value;
    }

    public static long realm_class_info_t_num_properties_get(long ptr, realm_class_info_t self) {
        return get(ptr, ClassInfo.class).numProperties;
    }

    public static void realm_class_info_t_num_properties_set(long ptr, realm_class_info_t self, long value) {
        get(ptr, ClassInfo.class).numProperties = value;
    }

    public static long realm_class_info_t_num_computed_properties_get(long ptr, realm_class_info_t self) {
        return get(ptr, ClassInfo.class).numComputedProperties;
    }

    public static void realm_class_info_t_num_computed_properties_set(long ptr, realm_class_info_t self, long value) {
        get(ptr, ClassInfo.class).numComputedProperties = value;
    }

    public static long realm_class_info_t_key_get(long ptr, realm_class_info_t self) {
        return get(ptr, ClassInfo.class).key;
    }

    public static void realm_class_info_t_key_set(long ptr, realm_class_info_t self, long value) {
        get(ptr, ClassInfo.class).key = value;
    }

    public static int realm_class_info_t_flags_get(long ptr, realm_class_info_t self) {
        return get(ptr, ClassInfo.class).flags;
    }

    public static void realm_class_info_t_flags_set(long ptr, realm_class_info_t self, int value) {
        get(ptr, ClassInfo.class).flags = value;
    }

    public static void realm_class_info_t_cleanup(long ptr, realm_class_info_t self) {
        ClassInfo c = get(ptr, ClassInfo.class);
        c.name = null;
        c.primaryKey = null;
    }

    public static long new_realm_property_info_t() {
        return alloc(new PropInfo());
    }

    public static String realm_property_info_t_name_get(long ptr, realm_property_info_t self) {
        return get(ptr, PropInfo.class).name;
    }

    public static void realm_property_info_t_name_set(long ptr, realm_property_info_t self, String value) {
        get(ptr, PropInfo.class).name = value;
    }

    public static String realm_property_info_t_public_name_get(long ptr, realm_property_info_t self) {
        return get(ptr, PropInfo.class).publicName;
    }

    public static void realm_property_info_t_public_name_set(long ptr, realm_property_info_t self, String value) {
        get(ptr, PropInfo.class).publicName = value;
    }

    public static int realm_property_info_t_type_get(long ptr, realm_property_info_t self) {
        return get(ptr, PropInfo.class).type;
    }

    public static void realm_property_info_t_type_set(long ptr, realm_property_info_t self, int value) {
        get(ptr, PropInfo.class).type = value;
    }

    public static int realm_property_info_t_collection_type_get(long ptr, realm_property_info_t self) {
        return get(ptr, PropInfo.class).collectionType;
    }

    public static void realm_property_info_t_collection_type_set(long ptr, realm_property_info_t self, int value) {
        get(ptr, PropInfo.class).collectionType = value;
    }

    public static String realm_property_info_t_link_target_get(long ptr, realm_property_info_t self) {
        return get(ptr, PropInfo.class).linkTarget;
    }

    public static void realm_property_info_t_link_target_set(long ptr, realm_property_info_t self, String value) {
        get(ptr, PropInfo.class).linkTarget = value;
    }

    public static String realm_property_info_t_link_origin_property_name_get(long ptr, realm_property_info_t self) {
        return get(ptr, PropInfo.class).linkOriginPropertyName;
    }

    public static void realm_property_info_t_link_origin_property_name_set(long ptr, realm_property_info_t self, String value) {
        get(ptr, PropInfo.class).linkOriginPropertyName = value;
    }

    public static long realm_property_info_t_key_get(long ptr, realm_property_info_t self) {
        return get(ptr, PropInfo.class).key;
    }

    public static void realm_property_info_t_key_set(long ptr, realm_property_info_t self, long value) {
        get(ptr, PropInfo.class).key = value;
    }

    public static int realm_property_info_t_flags_get(long ptr, realm_property_info_t self) {
        return get(ptr, PropInfo.class).flags;
    }

    public static void realm_property_info_t_flags_set(long ptr, realm_property_info_t self, int value) {
        get(ptr, PropInfo.class).flags = value;
    }

    public static void realm_property_info_t_cleanup(long ptr, realm_property_info_t self) {
        PropInfo p = get(ptr, PropInfo.class);
        p.name = null;
        p.publicName = null;
        p.linkTarget = null;
        p.linkOriginPropertyName = null;
    }

    public static long new_classArray(int count) {
        return allocArray(count, ClassInfo::new);
    }

    public static long classArray_getitem(long array, realm_class_info_t self, int index) {
        return alloc(get(array + index, ClassInfo.class).copy());
    }

    public static void classArray_setitem(long array, realm_class_info_t self, int index, long itemPtr, realm_class_info_t item) {
        HEAP.put(array + index, get(itemPtr, ClassInfo.class).copy());
    }

    public static void delete_classArray(long array, realm_class_info_t self) {
        free(array);
    }

    public static long new_propertyArray(int count) {
        return allocArray(count, PropInfo::new);
    }

    public static long propertyArray_getitem(long array, realm_property_info_t self, int index) {
        return alloc(get(array + index, PropInfo.class).copy());
    }

    public static void propertyArray_setitem(long array, realm_property_info_t self, int index, long itemPtr, realm_property_info_t item) {
        HEAP.put(array + index, get(itemPtr, PropInfo.class).copy());
    }

    public static void delete_propertyArray(long array, realm_property_info_t self) {
        free(array);
    }

    public static long new_propertyArrayArray(int count) {
        return allocArray(count, PtrCell::new);
    }

    public static long propertyArrayArray_getitem(long array, int index) {
        return get(array + index, PtrCell.class).ptr;
    }

    public static void propertyArrayArray_setitem(long array, int index, long propertyArray, realm_property_info_t self) {
        get(array + index, PtrCell.class).ptr = propertyArray;
    }

    public static void delete_propertyArrayArray(long array) {
        free(array);
    }

    /** A schema from count classes and, for each, an array of its properties (computed ones included). */
    public static long realm_schema_new(long classes, realm_class_info_t self, long count, long propertyArrays) {
        Schema schema = new Schema();
        for (int i = 0; i < count; i++) {
            ClassDef c = new ClassDef();
            c.info = get(classes + i, ClassInfo.class).copy();
            c.info.key = i + 1;
            long props = get(propertyArrays + i, PtrCell.class).ptr;
            long n = c.info.numProperties + c.info.numComputedProperties;
            for (int j = 0; j < n; j++) {
                PropDef p = new PropDef();
                p.info = get(props + j, PropInfo.class).copy();
                p.column = j;
                p.owner = c;
                p.info.key = (c.info.key << 16) | j;
                c.props.add(p);
                c.byName.put(p.info.name, p);
                if (p.info.publicName != null && !p.info.publicName.isEmpty()) {
                    c.byName.put(p.info.publicName, p);
                }
            }
            if (schema.byName(c.info.name) != null) {
                throw new IllegalArgumentException("Class '" + c.info.name + "' is declared twice");
            }
            schema.classes.add(c);
        }
        return alloc(schema);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Configuration.

    public static long realm_config_new() {
        return alloc(new Config());
    }

    public static void realm_config_set_path(long config, String path) {
        get(config, Config.class).path = path;
    }

    public static void realm_config_set_schema_mode(long config, int mode) {
        get(config, Config.class).schemaMode = mode;
    }

    public static void realm_config_set_schema_version(long config, long version) {
        get(config, Config.class).schemaVersion = version;
    }

    public static void realm_config_set_should_compact_on_launch_function(long config, Object callback) {
        get(config, Config.class).compactOnLaunch = callback;
    }

    public static void realm_config_set_schema(long config, long schema) {
        get(schema, Schema.class);
        get(config, Config.class).schema = schema;
    }

    public static void realm_config_set_max_number_of_active_versions(long config, long count) {
        get(config, Config.class).maxActiveVersions = count;
    }

    public static void realm_config_set_migration_function(long config, Object callback) {
        get(config, Config.class).migration = callback;
    }

    public static void realm_config_set_automatic_backlink_handling(long config, boolean enabled) {
        get(config, Config.class).automaticBacklinkHandling = enabled;
    }

    public static void realm_config_set_in_memory(long config, boolean inMemory) {
        get(config, Config.class).inMemory = inMemory;
    }

    public static void realm_config_set_scheduler(long config, long scheduler) {
        get(config, Config.class).scheduler = scheduler;
    }

    public static long realm_create_generic_scheduler() {
        return alloc(new Scheduler());
    }

    /**
     * Opens the realm of the config's path: the first open installs the config's schema; a later one with a
     * higher schema version adds the classes and properties that are new. Returns the realm handle and whether
     * the realm's file was created by this open.
     */
    public static Object[] open(long configPtr) {
        Config config = get(configPtr, Config.class);
        if (config.path == null) {
            throw new IllegalArgumentException("The configuration has no path");
        }
        Schema schema = config.schema == 0 ? null : get(config.schema, Schema.class);
        synchronized (LOCK) {
            Store store = STORES.get(config.path);
            boolean created = store == null;
            if (created) {
                store = new Store(config.path);
                STORES.put(config.path, store);
            }
            if (store.schema == null) {
                store.schema = schema == null ? new Schema() : schema;
                store.schemaVersion = config.schemaVersion;
            } else if (schema != null) {
                merge(store, schema, config.schemaVersion);
            }
            RealmH realm = new RealmH(store, config, false);
            realm.seenVersion = store.version;
            return new Object[]{alloc(realm), created};
        }
    }

    private static void merge(Store store, Schema incoming, long version) {
        if (version < store.schemaVersion) {
            throw new IllegalStateException("Provided schema version " + version
                    + " is less than last set version " + store.schemaVersion + ".");
        }
        for (ClassDef in : incoming.classes) {
            ClassDef have = store.schema.byName(in.info.name);
            if (have == null) {
                ClassDef c = new ClassDef();
                c.info = in.info.copy();
                c.info.key = store.schema.classes.size() + 1;
                store.schema.classes.add(c);
                have = c;
            }
            for (PropDef p : in.props) {
                if (have.byName.containsKey(p.info.name)) {
                    continue;
                }
                if (version == store.schemaVersion && !have.props.isEmpty()) {
                    throw new IllegalStateException("Migration is required due to the following errors: Property '"
                            + in.info.name + "." + p.info.name + "' has been added.");
                }
                PropDef np = new PropDef();
                np.info = p.info.copy();
                np.column = have.props.size();
                np.owner = have;
                np.info.key = (have.info.key << 16) | np.column;
                have.props.add(np);
                have.byName.put(np.info.name, np);
                if (np.info.publicName != null && !np.info.publicName.isEmpty()) {
                    have.byName.put(np.info.publicName, np);
                }
                Table t = store.committed.tables.get(have.info.key);
                if (t != null) {
                    for (Obj o : t.objects.values()) {
                        o.cols = Arrays.copyOf(o.cols, have.props.size());
                        o.cols[np.column] = defaultColumn(np.info);
                    }
                }
            }
            have.info.numProperties = 0;
            have.info.numComputedProperties = 0;
            for (PropDef p : have.props) {
                if (p.info.type == PROP_LINKING_OBJECTS) {
                    have.info.numComputedProperties++;
                } else {
                    have.info.numProperties++;
                }
            }
        }
        store.schemaVersion = version;
    }

    // ------------------------------------------------------------------------------------------------------------
    // Realms: schema reads, transactions, versions, freezing, closing.

    private static RealmH realm(long ptr) {
        return get(ptr, RealmH.class);
    }

    public static long realm_get_num_classes(long realmPtr) {
        synchronized (LOCK) {
            return realm(realmPtr).store.schema.classes.size();
        }
    }

    public static boolean realm_get_class_keys(long realmPtr, long[] out, long max, long[] count) {
        synchronized (LOCK) {
            List<ClassDef> classes = realm(realmPtr).store.schema.classes;
            int n = (int) Math.min(max, Math.min(classes.size(), out.length));
            for (int i = 0; i < n; i++) {
                out[i] = classes.get(i).info.key;
            }
            count[0] = n;
            return true;
        }
    }

    public static boolean realm_get_class(long realmPtr, long classKey, long infoPtr, realm_class_info_t info) {
        synchronized (LOCK) {
            ClassDef c = realm(realmPtr).store.schema.byKey(classKey);
            fill(get(infoPtr, ClassInfo.class), c.info);
            return true;
        }
    }

    private static ClassInfo fill(ClassInfo to, ClassInfo from) {
        to.name = from.name;
        to.primaryKey = from.primaryKey;
        to.numProperties = from.numProperties;
        to.numComputedProperties = from.numComputedProperties;
        to.key = from.key;
        to.flags = from.flags;
        return to;
    }

    public static boolean realm_get_class_properties(long realmPtr, long classKey, long array, realm_property_info_t self,
                                                     long max, long[] count) {
        synchronized (LOCK) {
            ClassDef c = realm(realmPtr).store.schema.byKey(classKey);
            int n = (int) Math.min(max, c.props.size());
            for (int i = 0; i < n; i++) {
                HEAP.put(array + i, c.props.get(i).info.copy());
            }
            count[0] = n;
            return true;
        }
    }

    public static boolean realm_begin_read(long realmPtr) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            r.data();
            r.seenVersion = r.version();
            return true;
        }
    }

    public static boolean realm_begin_write(long realmPtr) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            if (r.frozen) {
                throw new IllegalStateException("Cannot write to a frozen realm");
            }
            if (r.closed) {
                throw new IllegalStateException("Realm is closed");
            }
            if (r.write != null) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            while (r.store.writer != null && r.store.writer != r) {
                try {
                    LOCK.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for the write lock", e);
                }
            }
            r.store.writer = r;
            r.write = r.store.committed.copy();
            return true;
        }
    }

    public static boolean realm_is_writable(long realmPtr) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            return !r.closed && r.write != null;
        }
    }

    public static boolean realm_commit(long realmPtr) {
        List<Runnable> deliveries;
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            if (r.write == null) {
                throw new IllegalStateException("Not in a write transaction");
            }
            r.store.committed = r.write;
            r.store.version++;
            r.seenVersion = r.store.version;
            endWrite(r);
            deliveries = changesFor(r.store);
        }
        for (Runnable d : deliveries) {
            NOTIFIER.execute(d);
        }
        return true;
    }

    public static boolean realm_rollback(long realmPtr) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            if (r.write == null) {
                throw new IllegalStateException("Not in a write transaction");
            }
            endWrite(r);
            return true;
        }
    }

    private static void endWrite(RealmH r) {
        r.write = null;
        if (r.store.writer == r) {
            r.store.writer = null;
        }
        LOCK.notifyAll();
    }

    public static boolean realm_refresh(long realmPtr, boolean[] refreshed) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            boolean advanced = !r.frozen && r.write == null && r.seenVersion != r.store.version;
            if (advanced) {
                r.seenVersion = r.store.version;
            }
            if (refreshed != null && refreshed.length > 0) {
                refreshed[0] = advanced;
            }
            return true;
        }
    }

    public static long new_realm_version_id_t() {
        return alloc(new VersionId());
    }

    public static long realm_version_id_t_version_get(long ptr, realm_version_id_t self) {
        return get(ptr, VersionId.class).version;
    }

    public static boolean realm_get_version_id(long realmPtr, boolean[] found, long versionPtr, realm_version_id_t version) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            VersionId v = get(versionPtr, VersionId.class);
            v.version = r.closed ? 0 : r.version();
            v.index = 0;
            if (found != null && found.length > 0) {
                found[0] = !r.closed;
            }
            return true;
        }
    }

    public static long realm_freeze(long realmPtr) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            if (r.frozen) {
                return alloc(r);
            }
            RealmH f = new RealmH(r.store, r.config, true);
            f.snapshot = r.write != null ? r.write.copy() : r.store.committed;
            f.snapshotVersion = r.store.version;
            f.seenVersion = f.snapshotVersion;
            return alloc(f);
        }
    }

    public static boolean realm_is_frozen(long realmPtr) {
        return realm(realmPtr).frozen;
    }

    public static boolean realm_close(long realmPtr) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            if (r.write != null) {
                endWrite(r);
            }
            r.closed = true;
            r.store.subs.removeIf(s -> s.results.realm == r);
            return true;
        }
    }

    public static boolean realm_is_closed(long realmPtr) {
        return realm(realmPtr).closed;
    }

    // ------------------------------------------------------------------------------------------------------------
    // Handles in general.

    /** A second handle to the same thing (a realm, object, collection, results or change set). */
    public static long realm_clone(long ptr) {
        return alloc(cell(ptr));
    }

    public static void realm_release(long ptr) {
        Object c = HEAP.get(ptr);
        if (c instanceof Sub) {
            synchronized (LOCK) {
                Sub s = (Sub) c;
                s.cancelled = true;
                s.results.realm.store.subs.remove(s);
            }
        }
        free(ptr);
    }

    /** Whether two handles stand for the same thing. */
    public static boolean realm_equals(long a, long b) {
        if (a == b) {
            return true;
        }
        Object x = HEAP.get(a);
        Object y = HEAP.get(b);
        if (x == null || y == null) {
            return false;
        }
        if (x == y) {
            return true;
        }
        if (x instanceof ObjH && y instanceof ObjH) {
            ObjH p = (ObjH) x;
            ObjH q = (ObjH) y;
            return p.realm == q.realm && p.classKey == q.classKey && p.objKey == q.objKey;
        }
        if (x instanceof CollH && y instanceof CollH) {
            CollH p = (CollH) x;
            CollH q = (CollH) y;
            return p.realm == q.realm && p.kind == q.kind && p.classKey == q.classKey && p.objKey == q.objKey
                    && p.propKey == q.propKey && p.path.equals(q.path);
        }
        return false;
    }

    // ------------------------------------------------------------------------------------------------------------
    // Objects.

    private static ObjH objH(long ptr) {
        return get(ptr, ObjH.class);
    }

    public static long realm_object_create(long realmPtr, long classKey) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            ClassDef c = r.store.schema.byKey(classKey);
            if (c.info.primaryKey != null && !c.info.primaryKey.isEmpty()) {
                throw new IllegalArgumentException("'" + c.info.name + "' has a primary key: use realm_object_create_with_primary_key");
            }
            return alloc(new ObjH(r, classKey, newObject(r.writable(), c).key));
        }
    }

    public static long realm_object_create_with_primary_key(long realmPtr, long classKey, long pkPtr, realm_value_t pk) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            ClassDef c = r.store.schema.byKey(classKey);
            PropDef pkProp = c.prop(c.info.primaryKey);
            Val key = readVal(pkPtr);
            Data data = r.writable();
            for (Obj o : data.table(classKey).objects.values()) {
                if (same((Val) o.cols[pkProp.column], key)) {
                    throw new IllegalArgumentException("Attempting to create an object of type '" + c.info.name
                            + "' with an existing primary key value '" + key.v + "'.");
                }
            }
            Obj o = newObject(data, c);
            o.cols[pkProp.column] = key;
            return alloc(new ObjH(r, classKey, o.key));
        }
    }

    public static long realm_get_object(long realmPtr, long classKey, long objKey) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            if (r.data().obj(classKey, objKey) == null) {
                throw new IllegalArgumentException("No object with key " + objKey + " in class " + classKey);
            }
            return alloc(new ObjH(r, classKey, objKey));
        }
    }

    private static Obj newObject(Data data, ClassDef c) {
        Table t = data.table(c.info.key);
        Obj o = new Obj(t.nextKey++, c.props.size());
        for (PropDef p : c.props) {
            o.cols[p.column] = defaultColumn(p.info);
        }
        t.objects.put(o.key, o);
        return o;
    }

    public static boolean realm_object_is_valid(long objPtr) {
        synchronized (LOCK) {
            ObjH h = objH(objPtr);
            return !h.realm.closed && h.realm.data().obj(h.classKey, h.objKey) != null;
        }
    }

    public static long realm_object_get_key(long objPtr) {
        return objH(objPtr).objKey;
    }

    public static long realm_object_as_link(long objPtr) {
        ObjH h = objH(objPtr);
        Link l = new Link();
        l.targetTable = h.classKey;
        l.target = h.objKey;
        return alloc(l);
    }

    public static boolean realm_object_resolve_in(long objPtr, long realmPtr, long[] out) {
        synchronized (LOCK) {
            ObjH h = objH(objPtr);
            RealmH target = realm(realmPtr);
            out[0] = target.data().obj(h.classKey, h.objKey) == null ? 0L : alloc(new ObjH(target, h.classKey, h.objKey));
            return true;
        }
    }

    public static boolean realm_object_delete(long objPtr) {
        synchronized (LOCK) {
            ObjH h = objH(objPtr);
            Data data = h.realm.writable();
            h.resolve();
            deleteObject(h.realm.store.schema, data, h.classKey, h.objKey);
            return true;
        }
    }

    /** Deletes an object with the embedded objects it owns, and drops the links that point at it. */
    @SuppressWarnings("unchecked")
    private static void deleteObject(Schema schema, Data data, long classKey, long objKey) {
        Table t = data.tables.get(classKey);
        Obj o = t == null ? null : t.objects.remove(objKey);
        if (o == null) {
            return;
        }
        for (Object col : o.cols) {
            for (Val v : linksIn(col)) {
                dropIfEmbedded(schema, data, v);
            }
        }
        for (Table other : data.tables.values()) {
            for (Obj x : other.objects.values()) {
                for (int i = 0; i < x.cols.length; i++) {
                    Object col = x.cols[i];
                    if (col instanceof Val && pointsAt((Val) col, classKey, objKey)) {
                        x.cols[i] = new Val();
                    } else if (col instanceof List) {
                        ((List<Val>) col).removeIf(v -> pointsAt(v, classKey, objKey));
                    } else if (col instanceof Map) {
                        for (Map.Entry<String, Val> e : ((Map<String, Val>) col).entrySet()) {
                            if (pointsAt(e.getValue(), classKey, objKey)) {
                                e.setValue(new Val());
                            }
                        }
                    }
                }
            }
        }
    }

    private static List<Val> linksIn(Object col) {
        List<Val> out = new ArrayList<>();
        if (col instanceof Val) {
            Val v = (Val) col;
            if (v.type == TYPE_LINK) {
                out.add(v);
            } else if (v.v instanceof List || v.v instanceof Map) {
                out.addAll(linksIn(v.v));
            }
        } else if (col instanceof List) {
            for (Object v : (List<?>) col) {
                out.addAll(linksIn(v));
            }
        } else if (col instanceof Map) {
            for (Object v : ((Map<?, ?>) col).values()) {
                out.addAll(linksIn(v));
            }
        }
        return out;
    }

    private static boolean pointsAt(Val v, long classKey, long objKey) {
        return v != null && v.type == TYPE_LINK && ((long[]) v.v)[0] == classKey && ((long[]) v.v)[1] == objKey;
    }

    private static void dropIfEmbedded(Schema schema, Data data, Val old) {
        if (old != null && old.type == TYPE_LINK) {
            long[] l = (long[]) old.v;
            if (schema.byKey(l[0]).embedded()) {
                deleteObject(schema, data, l[0], l[1]);
            }
        }
    }

    private static void dropAllEmbedded(Schema schema, Data data, Object col) {
        for (Val v : linksIn(col)) {
            dropIfEmbedded(schema, data, v);
        }
    }

    public static boolean realm_get_value(long objPtr, long propKey, long valuePtr, realm_value_t value) {
        synchronized (LOCK) {
            ObjH h = objH(objPtr);
            Obj o = h.resolve();
            PropDef p = h.realm.store.schema.prop(propKey);
            Object col = o.cols[p.column];
            if (!(col instanceof Val)) {
                throw new IllegalArgumentException("Property '" + p.info.name + "' is a collection");
            }
            Val v = (Val) col;
            if (v.v instanceof List) {
                writeVal(valuePtr, new Val(TYPE_LIST, null));
            } else if (v.v instanceof Map) {
                writeVal(valuePtr, new Val(TYPE_DICTIONARY, null));
            } else {
                writeVal(valuePtr, v);
            }
            return true;
        }
    }

    public static boolean realm_set_value(long objPtr, long propKey, long valuePtr, realm_value_t value, boolean isDefault) {
        synchronized (LOCK) {
            ObjH h = objH(objPtr);
            Schema schema = h.realm.store.schema;
            Data data = h.realm.writable();
            Obj o = h.resolve();
            PropDef p = schema.prop(propKey);
            Val v = checkValue(schema, data, p, readVal(valuePtr));
            Object old = o.cols[p.column];
            if (!(old instanceof Val)) {
                throw new IllegalArgumentException("Property '" + p.info.name + "' is a collection");
            }
            if (v.type == TYPE_LINK && old instanceof Val && same((Val) old, v)) {
                return true;
            }
            dropAllEmbedded(schema, data, old);
            o.cols[p.column] = v;
            return true;
        }
    }

    /** Checks a value against a property: null only where allowed; links to an object of the target class. */
    private static Val checkValue(Schema schema, Data data, PropDef p, Val v) {
        boolean nullable = (p.info.flags & PROPERTY_NULLABLE) != 0 || p.info.type == PROP_OBJECT
                || p.info.type == PROP_MIXED;
        if (v.isNull()) {
            if (!nullable) {
                throw new IllegalArgumentException("Property '" + p.owner.info.name + "." + p.info.name
                        + "' of type " + p.info.type + " cannot be null");
            }
            return v;
        }
        if (v.type == TYPE_LINK) {
            long[] l = (long[]) v.v;
            if (data.obj(l[0], l[1]) == null) {
                throw new IllegalArgumentException("Target object is not valid");
            }
            if (p.info.type == PROP_OBJECT && p.info.linkTarget != null
                    && !p.info.linkTarget.equals(schema.byKey(l[0]).info.name)) {
                throw new IllegalArgumentException("Property '" + p.info.name + "' links to '" + p.info.linkTarget
                        + "', not to '" + schema.byKey(l[0]).info.name + "'");
            }
        }
        return v;
    }

    /** Replaces a mixed property with an empty collection (list or dictionary) and returns it. */
    private static long setNested(long objPtr, long propKey, boolean dictionary) {
        synchronized (LOCK) {
            ObjH h = objH(objPtr);
            Schema schema = h.realm.store.schema;
            Data data = h.realm.writable();
            Obj o = h.resolve();
            PropDef p = schema.prop(propKey);
            dropAllEmbedded(schema, data, o.cols[p.column]);
            o.cols[p.column] = dictionary ? new Val(TYPE_DICTIONARY, new LinkedHashMap<String, Val>())
                    : new Val(TYPE_LIST, new ArrayList<Val>());
            return alloc(new CollH(dictionary ? COLLECTION_DICTIONARY : COLLECTION_LIST, h.realm, h.classKey,
                    h.objKey, propKey, Collections.emptyList()));
        }
    }

    public static long realm_set_list(long objPtr, long propKey) {
        return setNested(objPtr, propKey, false);
    }

    public static long realm_set_dictionary(long objPtr, long propKey) {
        return setNested(objPtr, propKey, true);
    }

    /** Makes a new embedded object the value of a link property and returns it. */
    public static long realm_set_embedded(long objPtr, long propKey) {
        synchronized (LOCK) {
            ObjH h = objH(objPtr);
            Schema schema = h.realm.store.schema;
            Data data = h.realm.writable();
            Obj o = h.resolve();
            PropDef p = schema.prop(propKey);
            ClassDef target = embeddedTarget(schema, p);
            dropAllEmbedded(schema, data, o.cols[p.column]);
            Obj child = newObject(data, target);
            o.cols[p.column] = new Val(TYPE_LINK, new long[]{target.info.key, child.key});
            return alloc(new ObjH(h.realm, target.info.key, child.key));
        }
    }

    private static ClassDef embeddedTarget(Schema schema, PropDef p) {
        ClassDef target = p.info.linkTarget == null ? null : schema.byName(p.info.linkTarget);
        if (target == null || !target.embedded()) {
            throw new IllegalArgumentException("Property '" + p.info.name + "' does not hold embedded objects");
        }
        return target;
    }

    private static long collection(long objPtr, long propKey, int kind) {
        synchronized (LOCK) {
            ObjH h = objH(objPtr);
            Obj o = h.resolve();
            PropDef p = h.realm.store.schema.prop(propKey);
            Object col = o.cols[p.column];
            boolean nested = col instanceof Val && (((Val) col).v instanceof List || ((Val) col).v instanceof Map);
            if (!nested && p.info.collectionType != kind) {
                throw new IllegalArgumentException("Property '" + p.info.name + "' is not a "
                        + (kind == COLLECTION_LIST ? "list" : kind == COLLECTION_SET ? "set" : "dictionary"));
            }
            CollH c = new CollH(kind, h.realm, h.classKey, h.objKey, propKey, Collections.emptyList());
            return alloc(c);
        }
    }

    public static long realm_get_list(long objPtr, long propKey) {
        return collection(objPtr, propKey, COLLECTION_LIST);
    }

    public static long realm_get_set(long objPtr, long propKey) {
        return collection(objPtr, propKey, COLLECTION_SET);
    }

    public static long realm_get_dictionary(long objPtr, long propKey) {
        return collection(objPtr, propKey, COLLECTION_DICTIONARY);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Lists.

    private static CollH coll(long ptr) {
        return get(ptr, CollH.class);
    }

    public static boolean realm_list_size(long listPtr, long[] size) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            size[0] = c.list(c.realm.data()).size();
            return true;
        }
    }

    private static void writeElement(long valuePtr, Val v) {
        if (v.v instanceof List) {
            writeVal(valuePtr, new Val(TYPE_LIST, null));
        } else if (v.v instanceof Map) {
            writeVal(valuePtr, new Val(TYPE_DICTIONARY, null));
        } else {
            writeVal(valuePtr, v);
        }
    }

    public static boolean realm_list_get(long listPtr, long index, long valuePtr, realm_value_t value) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            List<Val> list = c.list(c.realm.data());
            checkIndex(index, list.size());
            writeElement(valuePtr, list.get((int) index));
            return true;
        }
    }

    private static void checkIndex(long index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of range for a size of " + size);
        }
    }

    public static boolean realm_list_find(long listPtr, long valuePtr, realm_value_t value, long[] index, boolean[] found) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            List<Val> list = c.list(c.realm.data());
            Val v = readVal(valuePtr);
            int at = -1;
            for (int i = 0; i < list.size(); i++) {
                if (same(list.get(i), v)) {
                    at = i;
                    break;
                }
            }
            index[0] = at;
            found[0] = at >= 0;
            return true;
        }
    }

    private static Val elementValue(CollH c, Data data, long valuePtr) {
        Val v = readVal(valuePtr);
        if (c.path.isEmpty()) {
            PropDef p = c.prop();
            if (v.isNull() && p.info.type == PROP_OBJECT) {
                throw new IllegalArgumentException("Lists of objects cannot hold null");
            }
            if (v.isNull() && (p.info.flags & PROPERTY_NULLABLE) == 0 && p.info.type != PROP_MIXED) {
                throw new IllegalArgumentException("Property '" + p.info.name + "' cannot hold null");
            }
            if (v.type == TYPE_LINK) {
                return checkValue(c.realm.store.schema, data, p, v);
            }
        }
        return v;
    }

    public static boolean realm_list_insert(long listPtr, long index, long valuePtr, realm_value_t value) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            if (index < 0 || index > list.size()) {
                throw new IndexOutOfBoundsException("Index " + index + " is out of range for a size of " + list.size());
            }
            list.add((int) index, elementValue(c, data, valuePtr));
            return true;
        }
    }

    public static boolean realm_list_set(long listPtr, long index, long valuePtr, realm_value_t value) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            checkIndex(index, list.size());
            Val v = elementValue(c, data, valuePtr);
            Val old = list.set((int) index, v);
            if (!same(old, v)) {
                dropAllEmbedded(c.realm.store.schema, data, old);
            }
            return true;
        }
    }

    public static boolean realm_list_erase(long listPtr, long index) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            checkIndex(index, list.size());
            dropAllEmbedded(c.realm.store.schema, data, list.remove((int) index));
            return true;
        }
    }

    public static boolean realm_list_clear(long listPtr) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            List<Val> old = new ArrayList<>(list);
            list.clear();
            dropAllEmbedded(c.realm.store.schema, data, old);
            return true;
        }
    }

    private static long embeddedInList(long listPtr, long index, boolean insert) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            ClassDef target = embeddedTarget(c.realm.store.schema, c.prop());
            Obj child = newObject(data, target);
            Val link = new Val(TYPE_LINK, new long[]{target.info.key, child.key});
            if (insert) {
                if (index < 0 || index > list.size()) {
                    throw new IndexOutOfBoundsException("Index " + index + " is out of range for a size of " + list.size());
                }
                list.add((int) index, link);
            } else {
                checkIndex(index, list.size());
                dropAllEmbedded(c.realm.store.schema, data, list.set((int) index, link));
            }
            return alloc(new ObjH(c.realm, target.info.key, child.key));
        }
    }

    public static long realm_list_insert_embedded(long listPtr, long index) {
        return embeddedInList(listPtr, index, true);
    }

    public static long realm_list_set_embedded(long listPtr, long index) {
        return embeddedInList(listPtr, index, false);
    }

    private static long nestedInList(long listPtr, long index, boolean dictionary) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            Val v = dictionary ? new Val(TYPE_DICTIONARY, new LinkedHashMap<String, Val>())
                    : new Val(TYPE_LIST, new ArrayList<Val>());
            if (index == list.size()) {
                list.add(v);
            } else {
                checkIndex(index, list.size());
                dropAllEmbedded(c.realm.store.schema, data, list.set((int) index, v));
            }
            return alloc(c.child(dictionary ? COLLECTION_DICTIONARY : COLLECTION_LIST, index));
        }
    }

    public static long realm_list_set_list(long listPtr, long index) {
        return nestedInList(listPtr, index, false);
    }

    public static long realm_list_set_dictionary(long listPtr, long index) {
        return nestedInList(listPtr, index, true);
    }

    /** A new empty list or dictionary inserted at index of a list of mixed values; later elements move up. */
    private static long insertNestedInList(long listPtr, long index, boolean dictionary) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            List<Val> list = c.list(c.realm.writable());
            if (index != list.size()) {
                checkIndex(index, list.size());
            }
            list.add((int) index, dictionary ? new Val(TYPE_DICTIONARY, new LinkedHashMap<String, Val>())
                    : new Val(TYPE_LIST, new ArrayList<Val>()));
            return alloc(c.child(dictionary ? COLLECTION_DICTIONARY : COLLECTION_LIST, index));
        }
    }

    public static long realm_list_insert_list(long listPtr, long index) {
        return insertNestedInList(listPtr, index, false);
    }

    public static long realm_list_insert_dictionary(long listPtr, long index) {
        return insertNestedInList(listPtr, index, true);
    }

    /** The list or dictionary held by the mixed value at index of a list. */
    private static long nestedOfList(long listPtr, long index, boolean dictionary) {
        synchronized (LOCK) {
            CollH c = coll(listPtr);
            List<Val> list = c.list(c.realm.data());
            checkIndex(index, list.size());
            Object v = list.get((int) index).v;
            if (dictionary ? !(v instanceof Map) : !(v instanceof List)) {
                throw new IllegalStateException("The value at " + index + " is not a " + (dictionary ? "dictionary" : "list"));
            }
            return alloc(c.child(dictionary ? COLLECTION_DICTIONARY : COLLECTION_LIST, index));
        }
    }

    public static long realm_list_get_list(long listPtr, long index) {
        return nestedOfList(listPtr, index, false);
    }

    public static long realm_list_get_dictionary(long listPtr, long index) {
        return nestedOfList(listPtr, index, true);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Sets (a list without repeats).

    public static boolean realm_set_size(long setPtr, long[] size) {
        synchronized (LOCK) {
            CollH c = coll(setPtr);
            size[0] = c.list(c.realm.data()).size();
            return true;
        }
    }

    public static boolean realm_set_get(long setPtr, long index, long valuePtr, realm_value_t value) {
        return realm_list_get(setPtr, index, valuePtr, value);
    }

    public static boolean realm_set_find(long setPtr, long valuePtr, realm_value_t value, long[] index, boolean[] found) {
        return realm_list_find(setPtr, valuePtr, value, index, found);
    }

    public static boolean realm_set_insert(long setPtr, long valuePtr, realm_value_t value, long[] index, boolean[] inserted) {
        synchronized (LOCK) {
            CollH c = coll(setPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            Val v = elementValue(c, data, valuePtr);
            for (int i = 0; i < list.size(); i++) {
                if (same(list.get(i), v)) {
                    index[0] = i;
                    inserted[0] = false;
                    return true;
                }
            }
            list.add(v);
            index[0] = list.size() - 1;
            inserted[0] = true;
            return true;
        }
    }

    public static boolean realm_set_erase(long setPtr, long valuePtr, realm_value_t value, boolean[] erased) {
        synchronized (LOCK) {
            CollH c = coll(setPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            Val v = readVal(valuePtr);
            boolean removed = false;
            for (int i = 0; i < list.size(); i++) {
                if (same(list.get(i), v)) {
                    dropAllEmbedded(c.realm.store.schema, data, list.remove(i));
                    removed = true;
                    break;
                }
            }
            erased[0] = removed;
            return true;
        }
    }

    public static boolean realm_set_clear(long setPtr) {
        return realm_list_clear(setPtr);
    }

    /** Removes every element and, for a set of objects, deletes the objects too. */
    public static boolean realm_set_remove_all(long setPtr) {
        synchronized (LOCK) {
            CollH c = coll(setPtr);
            Data data = c.realm.writable();
            List<Val> list = c.list(data);
            List<Val> old = new ArrayList<>(list);
            list.clear();
            for (Val v : old) {
                if (v.type == TYPE_LINK) {
                    long[] l = (long[]) v.v;
                    deleteObject(c.realm.store.schema, data, l[0], l[1]);
                }
            }
            return true;
        }
    }

    public static boolean realm_set_is_valid(long setPtr) {
        return collectionValid(setPtr);
    }

    private static boolean collectionValid(long ptr) {
        synchronized (LOCK) {
            CollH c = coll(ptr);
            return !c.realm.closed && c.resolve(c.realm.data()) != null;
        }
    }

    /** The collection in another realm (any kind of collection); 0 in out[0] when its object is gone there. */
    public static boolean realm_set_resolve_in(long collPtr, long realmPtr, long[] out) {
        synchronized (LOCK) {
            CollH c = coll(collPtr);
            CollH moved = c.in(realm(realmPtr));
            out[0] = moved.resolve(moved.realm.data()) == null ? 0L : alloc(moved);
            return true;
        }
    }

    // ------------------------------------------------------------------------------------------------------------
    // Dictionaries (string keys, insertion order).

    private static String key(long keyPtr) {
        Val k = readVal(keyPtr);
        if (k.type != TYPE_STRING) {
            throw new IllegalArgumentException("Dictionary keys are strings");
        }
        return (String) k.v;
    }

    public static boolean realm_dictionary_size(long dictPtr, long[] size) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            size[0] = c.map(c.realm.data()).size();
            return true;
        }
    }

    public static boolean realm_dictionary_get(long dictPtr, long index, long keyPtr, realm_value_t key, long valuePtr, realm_value_t value) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            LinkedHashMap<String, Val> map = c.map(c.realm.data());
            checkIndex(index, map.size());
            Iterator<Map.Entry<String, Val>> it = map.entrySet().iterator();
            for (long i = 0; i < index; i++) {
                it.next();
            }
            Map.Entry<String, Val> e = it.next();
            writeVal(keyPtr, new Val(TYPE_STRING, e.getKey()));
            writeElement(valuePtr, e.getValue());
            return true;
        }
    }

    public static boolean realm_dictionary_find(long dictPtr, long keyPtr, realm_value_t key, long valuePtr, realm_value_t value, boolean[] found) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            Val v = c.map(c.realm.data()).get(key(keyPtr));
            found[0] = v != null;
            writeElement(valuePtr, v == null ? new Val() : v);
            return true;
        }
    }

    public static boolean realm_dictionary_contains_key(long dictPtr, long keyPtr, realm_value_t key, boolean[] found) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            found[0] = c.map(c.realm.data()).containsKey(key(keyPtr));
            return true;
        }
    }

    public static boolean realm_dictionary_contains_value(long dictPtr, long valuePtr, realm_value_t value, long[] index) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            Val v = readVal(valuePtr);
            long i = 0;
            index[0] = -1;
            for (Val x : c.map(c.realm.data()).values()) {
                if (same(x, v)) {
                    index[0] = i;
                    break;
                }
                i++;
            }
            return true;
        }
    }

    public static boolean realm_dictionary_insert(long dictPtr, long keyPtr, realm_value_t key, long valuePtr, realm_value_t value,
                                                  long[] index, boolean[] inserted) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            Data data = c.realm.writable();
            LinkedHashMap<String, Val> map = c.map(data);
            String k = key(keyPtr);
            Val v = readVal(valuePtr);
            if (v.type == TYPE_LINK && c.path.isEmpty()) {
                checkValue(c.realm.store.schema, data, c.prop(), v);
            }
            Val old = map.put(k, v);
            if (old != null && !same(old, v)) {
                dropAllEmbedded(c.realm.store.schema, data, old);
            }
            index[0] = new ArrayList<>(map.keySet()).indexOf(k);
            inserted[0] = old == null;
            return true;
        }
    }

    public static boolean realm_dictionary_erase(long dictPtr, long keyPtr, realm_value_t key, boolean[] erased) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            Data data = c.realm.writable();
            Val old = c.map(data).remove(key(keyPtr));
            dropAllEmbedded(c.realm.store.schema, data, old);
            erased[0] = old != null;
            return true;
        }
    }

    public static boolean realm_dictionary_clear(long dictPtr) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            Data data = c.realm.writable();
            LinkedHashMap<String, Val> map = c.map(data);
            List<Val> old = new ArrayList<>(map.values());
            map.clear();
            dropAllEmbedded(c.realm.store.schema, data, old);
            return true;
        }
    }

    public static long realm_dictionary_insert_embedded(long dictPtr, long keyPtr, realm_value_t key) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            Data data = c.realm.writable();
            ClassDef target = embeddedTarget(c.realm.store.schema, c.prop());
            Obj child = newObject(data, target);
            Val old = c.map(data).put(key(keyPtr), new Val(TYPE_LINK, new long[]{target.info.key, child.key}));
            dropAllEmbedded(c.realm.store.schema, data, old);
            return alloc(new ObjH(c.realm, target.info.key, child.key));
        }
    }

    private static long nestedInDictionary(long dictPtr, long keyPtr, boolean dictionary) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            Data data = c.realm.writable();
            String k = key(keyPtr);
            Val old = c.map(data).put(k, dictionary ? new Val(TYPE_DICTIONARY, new LinkedHashMap<String, Val>())
                    : new Val(TYPE_LIST, new ArrayList<Val>()));
            dropAllEmbedded(c.realm.store.schema, data, old);
            return alloc(c.child(dictionary ? COLLECTION_DICTIONARY : COLLECTION_LIST, k));
        }
    }

    public static long realm_dictionary_insert_list(long dictPtr, long keyPtr, realm_value_t key) {
        return nestedInDictionary(dictPtr, keyPtr, false);
    }

    public static long realm_dictionary_insert_dictionary(long dictPtr, long keyPtr, realm_value_t key) {
        return nestedInDictionary(dictPtr, keyPtr, true);
    }

    /** The list or dictionary held by the mixed value under key of a dictionary. */
    private static long nestedOfDictionary(long dictPtr, long keyPtr, boolean dictionary) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            String k = key(keyPtr);
            Val v = c.map(c.realm.data()).get(k);
            if (v == null || (dictionary ? !(v.v instanceof Map) : !(v.v instanceof List))) {
                throw new IllegalStateException("The value under '" + k + "' is not a " + (dictionary ? "dictionary" : "list"));
            }
            return alloc(c.child(dictionary ? COLLECTION_DICTIONARY : COLLECTION_LIST, k));
        }
    }

    public static long realm_dictionary_get_list(long dictPtr, long keyPtr, realm_value_t key) {
        return nestedOfDictionary(dictPtr, keyPtr, false);
    }

    public static long realm_dictionary_get_dictionary(long dictPtr, long keyPtr, realm_value_t key) {
        return nestedOfDictionary(dictPtr, keyPtr, true);
    }

    /** The keys, as results of strings; the count goes to size[0] and the results handle to keys[0]. */
    public static boolean realm_dictionary_get_keys(long dictPtr, long[] size, long[] keys) {
        synchronized (LOCK) {
            CollH c = coll(dictPtr);
            size[0] = c.map(c.realm.data()).size();
            keys[0] = alloc(new ResultsH(c.realm, null, c, true));
            return true;
        }
    }

    public static long realm_dictionary_to_results(long dictPtr) {
        CollH c = coll(dictPtr);
        return alloc(new ResultsH(c.realm, null, c, false));
    }

    public static boolean realm_dictionary_is_valid(long dictPtr) {
        return collectionValid(dictPtr);
    }

    // ------------------------------------------------------------------------------------------------------------
    // Queries and results.

    public static long realm_query_parse(long realmPtr, long classKey, String query, long argCount, long argsPtr, realm_query_arg_t args) {
        synchronized (LOCK) {
            RealmH r = realm(realmPtr);
            ClassDef c = r.store.schema.byKey(classKey);
            Parsed parsed = new QueryParser(query, queryArgs(argCount, argsPtr), r.store.schema, c).parse();
            return alloc(new QueryH(r, classKey, parsed.predicate, parsed.sorts, parsed.limit));
        }
    }

    /** The query narrowed by another one; its SORT replaces an earlier sort, its LIMIT applies after. */
    public static long realm_query_append_query(long queryPtr, String query, long argCount, long argsPtr, realm_query_arg_t args) {
        synchronized (LOCK) {
            QueryH q = get(queryPtr, QueryH.class);
            ClassDef c = q.realm.store.schema.byKey(q.classKey);
            Parsed parsed = new QueryParser(query, queryArgs(argCount, argsPtr), q.realm.store.schema, c).parse();
            Node base = q.predicate;
            Node extra = parsed.predicate;
            Node both = (data, schema, cls, o) -> base.test(data, schema, cls, o) && extra.test(data, schema, cls, o);
            List<Sort> sorts = parsed.sorts.isEmpty() ? q.sorts : parsed.sorts;
            long limit = q.limit < 0 ? parsed.limit : parsed.limit < 0 ? q.limit : Math.min(q.limit, parsed.limit);
            return alloc(new QueryH(q.realm, q.classKey, both, sorts, limit));
        }
    }

    public static boolean realm_query_find_first(long queryPtr, long valuePtr, realm_value_t value, boolean[] found) {
        synchronized (LOCK) {
            QueryH q = get(queryPtr, QueryH.class);
            List<Val> all = new ResultsH(q.realm, q, null, false).values();
            found[0] = !all.isEmpty();
            writeVal(valuePtr, all.isEmpty() ? new Val() : all.get(0));
            return true;
        }
    }

    public static long realm_query_find_all(long queryPtr) {
        QueryH q = get(queryPtr, QueryH.class);
        return alloc(new ResultsH(q.realm, q, null, false));
    }

    public static boolean realm_results_count(long resultsPtr, long[] count) {
        synchronized (LOCK) {
            count[0] = get(resultsPtr, ResultsH.class).values().size();
            return true;
        }
    }

    public static boolean realm_results_get(long resultsPtr, long index, long valuePtr, realm_value_t value) {
        synchronized (LOCK) {
            List<Val> all = get(resultsPtr, ResultsH.class).values();
            checkIndex(index, all.size());
            writeElement(valuePtr, all.get((int) index));
            return true;
        }
    }

    /** Deletes every object of the results (or empties the collection they come from). */
    public static boolean realm_results_delete_all(long resultsPtr) {
        synchronized (LOCK) {
            ResultsH r = get(resultsPtr, ResultsH.class);
            Data data = r.realm.writable();
            if (r.collection != null && r.query == null) {
                Object c = r.collection.resolve(data);
                List<Val> old = new ArrayList<>(r.values());
                if (c instanceof List) {
                    ((List<?>) c).clear();
                } else if (c instanceof Map) {
                    ((Map<?, ?>) c).clear();
                }
                for (Val v : old) {
                    if (v.type == TYPE_LINK) {
                        long[] l = (long[]) v.v;
                        deleteObject(r.realm.store.schema, data, l[0], l[1]);
                    }
                }
                return true;
            }
            for (Val v : r.values()) {
                long[] l = (long[]) v.v;
                deleteObject(r.realm.store.schema, data, l[0], l[1]);
            }
            return true;
        }
    }

    public static long realm_results_resolve_in(long resultsPtr, long realmPtr) {
        return alloc(get(resultsPtr, ResultsH.class).in(realm(realmPtr)));
    }

    // ------------------------------------------------------------------------------------------------------------
    // Notifications and change sets.

    /**
     * Calls back with the changes of the results after every commit that changes them, and once at the start
     * (an empty change set). Calls come on the notifier thread. Releasing the returned handle cancels.
     */
    public static long register_results_notification_cb(long resultsPtr, long keyPaths, NotificationCallback callback) {
        Sub s;
        long token;
        synchronized (LOCK) {
            ResultsH r = get(resultsPtr, ResultsH.class);
            s = new Sub(r, callback);
            s.last = r.values();
            s.lastHashes = hashes(r.realm, s.last);
            r.realm.store.subs.add(s);
            token = alloc(s);
        }
        Sub sub = s;
        long initial = alloc(new Changes());
        NOTIFIER.execute(() -> deliver(sub, initial));
        return token;
    }

    private static void deliver(Sub s, long changes) {
        try {
            if (!s.cancelled) {
                s.callback.onChange(changes);
            }
        } finally {
            free(changes);
        }
    }

    private static List<Integer> hashes(RealmH realm, List<Val> values) {
        List<Integer> out = new ArrayList<>();
        Data data = realm.closed ? null : realm.data();
        for (Val v : values) {
            if (v.type == TYPE_LINK && data != null) {
                long[] l = (long[]) v.v;
                Obj o = data.obj(l[0], l[1]);
                out.add(o == null ? 0 : deepHash(Arrays.asList(o.cols)));
            } else {
                out.add(deepHash(v));
            }
        }
        return out;
    }

    /** Works out, for every subscription of the store, what the last commit changed; called under LOCK. */
    private static List<Runnable> changesFor(Store store) {
        List<Runnable> out = new ArrayList<>();
        for (Sub s : new ArrayList<>(store.subs)) {
            if (s.cancelled || s.results.realm.closed) {
                continue;
            }
            List<Val> now;
            boolean gone;
            try {
                now = s.results.values();
                gone = false;
            } catch (IllegalStateException e) {
                now = Collections.emptyList();
                gone = true;
            }
            List<Integer> nowHashes = hashes(s.results.realm, now);
            Changes ch = diff(s.last, s.lastHashes, now, nowHashes);
            ch.deleted = gone;
            ch.cleared = !s.last.isEmpty() && now.isEmpty();
            s.last = now;
            s.lastHashes = nowHashes;
            if (ch.deletions.length + ch.insertions.length + ch.modifications.length == 0 && !gone) {
                continue;
            }
            long ptr = alloc(ch);
            out.add(() -> deliver(s, ptr));
        }
        return out;
    }

    private static Changes diff(List<Val> before, List<Integer> beforeHashes, List<Val> after, List<Integer> afterHashes) {
        List<Long> deletions = new ArrayList<>();
        List<Long> insertions = new ArrayList<>();
        List<Long> modifications = new ArrayList<>();
        List<Long> modificationsAfter = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            int j = indexOf(after, before.get(i));
            if (j < 0) {
                deletions.add((long) i);
            } else if (!beforeHashes.get(i).equals(afterHashes.get(j))) {
                modifications.add((long) i);
                modificationsAfter.add((long) j);
            }
        }
        for (int j = 0; j < after.size(); j++) {
            if (indexOf(before, after.get(j)) < 0) {
                insertions.add((long) j);
            }
        }
        Changes ch = new Changes();
        ch.deletions = longs(deletions);
        ch.insertions = longs(insertions);
        ch.modifications = longs(modifications);
        ch.modificationsAfter = longs(modificationsAfter);
        return ch;
    }

    private static int indexOf(List<Val> values, Val v) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).type == v.type && Objects.deepEquals(values.get(i).v, v.v)) {
                return i;
            }
        }
        return -1;
    }

    private static long[] longs(List<Long> values) {
        long[] out = new long[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }

    /** Index lists as ranges of consecutive indices: [1, 2, 3, 7] gives [1, 4) and [7, 8). */
    private static List<long[]> ranges(long[] indices) {
        List<long[]> out = new ArrayList<>();
        for (int i = 0; i < indices.length; ) {
            int j = i;
            while (j + 1 < indices.length && indices[j + 1] == indices[j] + 1) {
                j++;
            }
            out.add(new long[]{indices[i], indices[j] + 1});
            i = j + 1;
        }
        return out;
    }

    public static void realm_collection_changes_get_num_changes(long changesPtr, long[] deletions, long[] insertions,
                                                               long[] modifications, long[] moves, boolean[] cleared,
                                                               boolean[] deleted) {
        Changes ch = get(changesPtr, Changes.class);
        deletions[0] = ch.deletions.length;
        insertions[0] = ch.insertions.length;
        modifications[0] = ch.modifications.length;
        moves[0] = 0;
        cleared[0] = ch.cleared;
        deleted[0] = ch.deleted;
    }

    public static void realm_collection_changes_get_changes(long changesPtr, long[] deletions, long deletionsMax,
                                                           long[] insertions, long insertionsMax, long[] modifications,
                                                           long modificationsMax, long[] modificationsAfter,
                                                           long modificationsAfterMax, long moves,
                                                           realm_collection_move_t movesArray, long movesMax) {
        Changes ch = get(changesPtr, Changes.class);
        copyInto(ch.deletions, deletions, deletionsMax);
        copyInto(ch.insertions, insertions, insertionsMax);
        copyInto(ch.modifications, modifications, modificationsMax);
        copyInto(ch.modificationsAfter, modificationsAfter, modificationsAfterMax);
    }

    private static void copyInto(long[] from, long[] to, long max) {
        System.arraycopy(from, 0, to, 0, (int) Math.min(Math.min(max, from.length), to.length));
    }

    public static void realm_collection_changes_get_num_ranges(long changesPtr, long[] deletions, long[] insertions,
                                                              long[] modifications, long[] moves) {
        Changes ch = get(changesPtr, Changes.class);
        deletions[0] = ranges(ch.deletions).size();
        insertions[0] = ranges(ch.insertions).size();
        modifications[0] = ranges(ch.modifications).size();
        moves[0] = 0;
    }

    public static void realm_collection_changes_get_ranges(long changesPtr, long deletions, realm_index_range_t d, long deletionsMax,
                                                          long insertions, realm_index_range_t i, long insertionsMax,
                                                          long modifications, realm_index_range_t m, long modificationsMax,
                                                          long modificationsAfter, realm_index_range_t ma, long modificationsAfterMax,
                                                          long moves, realm_collection_move_t mv, long movesMax) {
        Changes ch = get(changesPtr, Changes.class);
        writeRanges(ranges(ch.deletions), deletions, deletionsMax);
        writeRanges(ranges(ch.insertions), insertions, insertionsMax);
        writeRanges(ranges(ch.modifications), modifications, modificationsMax);
        writeRanges(ranges(ch.modificationsAfter), modificationsAfter, modificationsAfterMax);
    }

    private static void writeRanges(List<long[]> ranges, long array, long max) {
        for (int k = 0; k < Math.min(max, ranges.size()); k++) {
            Range r = get(array + k, Range.class);
            r.from = ranges.get(k)[0];
            r.to = ranges.get(k)[1];
        }
    }

    public static long new_indexRangeArray(int count) {
        return allocArray(count, Range::new);
    }

    public static long indexRangeArray_getitem(long array, realm_index_range_t self, int index) {
        Range from = get(array + index, Range.class);
        Range r = new Range();
        r.from = from.from;
        r.to = from.to;
        return alloc(r);
    }

    public static void delete_indexRangeArray(long array, realm_index_range_t self) {
        free(array);
    }

    public static long realm_index_range_t_from_get(long ptr, realm_index_range_t self) {
        return get(ptr, Range.class).from;
    }

    public static long realm_index_range_t_to_get(long ptr, realm_index_range_t self) {
        return get(ptr, Range.class).to;
    }

    public static long new_collectionMoveArray(int count) {
        return allocArray(count, Range::new);
    }

    public static void delete_collectionMoveArray(long array, realm_collection_move_t self) {
        free(array);
    }

    // ------------------------------------------------------------------------------------------------------------
    // The query language.

    /** A predicate over one object. */
    interface Node {
        boolean test(Data data, Schema schema, ClassDef cls, Obj o);
    }

    static final class Parsed {
        Node predicate;
        final List<Sort> sorts = new ArrayList<>();
        long limit = -1;
    }

    /** Sorts objects by properties in order; nulls first when ascending. */
    static Comparator<Obj> sorter(Data data, Schema schema, ClassDef c, List<Sort> sorts) {
        return (a, b) -> {
            for (Sort s : sorts) {
                List<Val> x = path(data, schema, c, a, s.property);
                List<Val> y = path(data, schema, c, b, s.property);
                int r = compare(x.isEmpty() ? null : x.get(0), y.isEmpty() ? null : y.get(0));
                if (r != 0) {
                    return s.ascending ? r : -r;
                }
            }
            return 0;
        };
    }

    /** The values at a property path ("a.b.c" follows links); a collection gives all of its values. */
    static List<Val> path(Data data, Schema schema, ClassDef c, Obj o, String path) {
        List<Val> out = new ArrayList<>();
        String[] parts = path.split("\\.");
        List<Object[]> current = new ArrayList<>();
        current.add(new Object[]{c, o});
        for (int i = 0; i < parts.length; i++) {
            List<Object[]> next = new ArrayList<>();
            boolean last = i == parts.length - 1;
            for (Object[] co : current) {
                ClassDef cls = (ClassDef) co[0];
                Obj obj = (Obj) co[1];
                PropDef p = cls.prop(parts[i]);
                Object col = obj.cols[p.column];
                List<Val> values = new ArrayList<>();
                if (col instanceof Val) {
                    values.add((Val) col);
                } else if (col instanceof List) {
                    for (Object v : (List<?>) col) {
                        values.add((Val) v);
                    }
                } else if (col instanceof Map) {
                    for (Object v : ((Map<?, ?>) col).values()) {
                        values.add((Val) v);
                    }
                }
                for (Val v : values) {
                    if (last) {
                        out.add(v);
                    } else if (v.type == TYPE_LINK) {
                        long[] l = (long[]) v.v;
                        Obj target = data.obj(l[0], l[1]);
                        if (target != null) {
                            next.add(new Object[]{schema.byKey(l[0]), target});
                        }
                    }
                }
            }
            current = next;
        }
        return out;
    }

    static final class QueryParser {
        private final List<String> tokens = new ArrayList<>();
        private final List<List<Val>> args;
        private final Schema schema;
        private final ClassDef cls;
        private int pos;

        QueryParser(String query, List<List<Val>> args, Schema schema, ClassDef cls) {
            this.args = args;
            this.schema = schema;
            this.cls = cls;
            tokenize(query);
        }

        private void tokenize(String s) {
            int i = 0;
            while (i < s.length()) {
                char ch = s.charAt(i);
                if (Character.isWhitespace(ch)) {
                    i++;
                } else if (ch == '\'' || ch == '"') {
                    StringBuilder b = new StringBuilder();
                    int j = i + 1;
                    while (j < s.length() && s.charAt(j) != ch) {
                        if (s.charAt(j) == '\\' && j + 1 < s.length()) {
                            j++;
                        }
                        b.append(s.charAt(j));
                        j++;
                    }
                    if (j >= s.length()) {
                        throw new IllegalArgumentException("Invalid predicate: unterminated string in '" + s + "'");
                    }
                    tokens.add("'" + b);
                    i = j + 1;
                } else if ("=!<>&|".indexOf(ch) >= 0) {
                    String two = i + 1 < s.length() ? s.substring(i, i + 2) : "";
                    if (two.equals("==") || two.equals("!=") || two.equals("<=") || two.equals(">=")
                            || two.equals("<>") || two.equals("&&") || two.equals("||")) {
                        tokens.add(two);
                        i += 2;
                    } else {
                        tokens.add(String.valueOf(ch));
                        i++;
                    }
                } else if ("()[],".indexOf(ch) >= 0) {
                    tokens.add(String.valueOf(ch));
                    i++;
                } else {
                    int j = i;
                    while (j < s.length() && !Character.isWhitespace(s.charAt(j))
                            && "=!<>&|()[],'\"".indexOf(s.charAt(j)) < 0) {
                        j++;
                    }
                    tokens.add(s.substring(i, j));
                    i = j;
                }
            }
        }

        private String peek() {
            return pos < tokens.size() ? tokens.get(pos) : null;
        }

        private boolean accept(String... options) {
            String t = peek();
            if (t != null) {
                for (String o : options) {
                    if (o.equalsIgnoreCase(t)) {
                        pos++;
                        return true;
                    }
                }
            }
            return false;
        }

        private String next() {
            if (pos >= tokens.size()) {
                throw new IllegalArgumentException("Invalid predicate: unexpected end of query");
            }
            return tokens.get(pos++);
        }

        private void expect(String token) {
            String t = next();
            if (!t.equalsIgnoreCase(token)) {
                throw new IllegalArgumentException("Invalid predicate: expected '" + token + "' but found '" + t + "'");
            }
        }

        Parsed parse() {
            Parsed out = new Parsed();
            out.predicate = or();
            while (peek() != null) {
                if (accept("SORT")) {
                    expect("(");
                    do {
                        String property = next();
                        boolean ascending = true;
                        if (accept("DESC", "DESCENDING")) {
                            ascending = false;
                        } else {
                            accept("ASC", "ASCENDING");
                        }
                        cls.prop(property.split("\\.")[0]);
                        out.sorts.add(new Sort(property, ascending));
                    } while (accept(","));
                    expect(")");
                } else if (accept("LIMIT")) {
                    expect("(");
                    out.limit = Long.parseLong(next());
                    expect(")");
                } else {
                    throw new IllegalArgumentException("Invalid predicate: unexpected '" + peek() + "'");
                }
            }
            return out;
        }

        private Node or() {
            Node left = and();
            while (accept("OR", "||")) {
                Node a = left;
                Node b = and();
                left = (d, s, c, o) -> a.test(d, s, c, o) || b.test(d, s, c, o);
            }
            return left;
        }

        private Node and() {
            Node left = not();
            while (accept("AND", "&&")) {
                Node a = left;
                Node b = not();
                left = (d, s, c, o) -> a.test(d, s, c, o) && b.test(d, s, c, o);
            }
            return left;
        }

        private Node not() {
            if (accept("NOT", "!")) {
                Node inner = not();
                return (d, s, c, o) -> !inner.test(d, s, c, o);
            }
            return primary();
        }

        private Node primary() {
            if (accept("(")) {
                Node inner = or();
                expect(")");
                return inner;
            }
            if (accept("TRUEPREDICATE")) {
                return (d, s, c, o) -> true;
            }
            if (accept("FALSEPREDICATE")) {
                return (d, s, c, o) -> false;
            }
            Operand left = operand();
            String op = next().toUpperCase();
            switch (op) {
                case "==": case "=": case "!=": case "<>": case "<": case "<=": case ">": case ">=":
                case "CONTAINS": case "BEGINSWITH": case "ENDSWITH": case "LIKE":
                    break;
                default:
                    throw new IllegalArgumentException("Invalid predicate: unknown operator '" + op + "'");
            }
            boolean caseInsensitive = false;
            if (accept("[")) {
                String flag = next();
                caseInsensitive = flag.equalsIgnoreCase("c");
                expect("]");
            }
            Operand right = operand();
            boolean ci = caseInsensitive;
            return (d, s, c, o) -> {
                List<Val> xs = left.values(d, s, c, o);
                List<Val> ys = right.values(d, s, c, o);
                // A collection on either side matches when any of its values does.
                for (Val x : xs) {
                    for (Val y : ys) {
                        if (matches(op, x, y, ci)) {
                            return true;
                        }
                    }
                }
                return false;
            };
        }

        private Operand operand() {
            String t = next();
            if (t.startsWith("'")) {
                Val v = new Val(TYPE_STRING, t.substring(1));
                return (d, s, c, o) -> Collections.singletonList(v);
            }
            if (t.startsWith("$")) {
                int i = Integer.parseInt(t.substring(1));
                if (i >= args.size()) {
                    throw new IndexOutOfBoundsException("Request for argument at index " + i + " but only "
                            + args.size() + " argument(s) are provided");
                }
                List<Val> v = args.get(i);
                return (d, s, c, o) -> v;
            }
            if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false")) {
                Val v = new Val(TYPE_BOOL, Boolean.parseBoolean(t.toLowerCase()));
                return (d, s, c, o) -> Collections.singletonList(v);
            }
            if (t.equalsIgnoreCase("null") || t.equalsIgnoreCase("nil")) {
                Val v = new Val();
                return (d, s, c, o) -> Collections.singletonList(v);
            }
            if (Character.isDigit(t.charAt(0)) || t.charAt(0) == '-' || t.charAt(0) == '+' || t.charAt(0) == '.') {
                Val v;
                try {
                    v = new Val(TYPE_INT, Long.parseLong(t));
                } catch (NumberFormatException e) {
                    v = new Val(TYPE_DOUBLE, Double.parseDouble(t));
                }
                Val value = v;
                return (d, s, c, o) -> Collections.singletonList(value);
            }
            String property = t;
            checkPath(property);
            return (d, s, c, o) -> path(d, s, c, o, property);
        }

        private void checkPath(String property) {
            ClassDef c = cls;
            String[] parts = property.split("\\.");
            for (int i = 0; i < parts.length; i++) {
                PropDef p = c.prop(parts[i]);
                if (i < parts.length - 1) {
                    c = schema.byName(p.info.linkTarget);
                    if (c == null) {
                        throw new IllegalArgumentException("Property '" + parts[i] + "' is not a link");
                    }
                }
            }
        }

        static boolean matches(String op, Val x, Val y, boolean ci) {
            switch (op) {
                case "==":
                case "=":
                    return ci && x.type == TYPE_STRING && y.type == TYPE_STRING
                            ? ((String) x.v).equalsIgnoreCase((String) y.v) : same(x, y);
                case "!=":
                case "<>":
                    return !(ci && x.type == TYPE_STRING && y.type == TYPE_STRING
                            ? ((String) x.v).equalsIgnoreCase((String) y.v) : same(x, y));
                case "<":
                    return comparable(x, y) && compare(x, y) < 0;
                case "<=":
                    return comparable(x, y) && compare(x, y) <= 0;
                case ">":
                    return comparable(x, y) && compare(x, y) > 0;
                case ">=":
                    return comparable(x, y) && compare(x, y) >= 0;
                default:
                    break;
            }
            if (x.type != TYPE_STRING || y.type != TYPE_STRING) {
                return false;
            }
            String a = (String) x.v;
            String b = (String) y.v;
            if (ci) {
                a = a.toLowerCase(java.util.Locale.ROOT);
                b = b.toLowerCase(java.util.Locale.ROOT);
            }
            switch (op) {
                case "CONTAINS":
                    return a.contains(b);
                case "BEGINSWITH":
                    return a.startsWith(b);
                case "ENDSWITH":
                    return a.endsWith(b);
                default:
                    return like(a, b);
            }
        }

        private static boolean comparable(Val x, Val y) {
            return !x.isNull() && !y.isNull() && (numeric(x) && numeric(y) || x.type == y.type);
        }

        /** LIKE: '*' matches any run of characters and '?' one character. */
        private static boolean like(String text, String pattern) {
            StringBuilder regex = new StringBuilder();
            for (char ch : pattern.toCharArray()) {
                if (ch == '*') {
                    regex.append(".*");
                } else if (ch == '?') {
                    regex.append('.');
                } else {
                    regex.append(java.util.regex.Pattern.quote(String.valueOf(ch)));
                }
            }
            return text.matches("(?s)" + regex);
        }
    }

    interface Operand {
        List<Val> values(Data data, Schema schema, ClassDef cls, Obj o);
    }
}
