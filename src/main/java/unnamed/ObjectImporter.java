package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_link_t;
import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/**
 * Copies unmanaged model objects into a writable realm. Each copy creates the native object (by
 * primary key when the class has one), binds a new instance of the model class to it and copies
 * every property; linked unmanaged objects are copied the same way. The cache maps each copied
 * unmanaged object to its managed copy, so an object reached twice is copied once.
 */
public final class ObjectImporter {

    private ObjectImporter() {
    }

    public static <T> T copyToRealm(CanvasDelegate mediator, LiveRealmReference realm, T element, ErrorPolicy2 updatePolicy, Map cache) {
        Object cached = cache.get(element);
        if (cached != null) {
            return (T) cached;
        }
        ClassMetadata metadata = CompanionRegistry.requireCompanion(AdapterFactory.factory.classOf(element.getClass()));
        String className = metadata.getClassName();
        ClassSchema table = realm.getCoreConfig().requireClass(className);
        long realmPtr = ((LongPointerWrapper) realm.getNativePointer()).getPtr$io_github_xilinjia_krdb_cinterop_release();
        KMutableProperty1 primaryKey = (KMutableProperty1) metadata.getHelper();
        long objectPtr;
        if (primaryKey == null || table.primaryKeyProperty == null) {
            objectPtr = realmcJNI.realm_object_create(realmPtr, table.classKey);
        } else {
            FlexibleHolder holder = new FlexibleHolder((byte) 1);
            try {
                realm_value_t key = toRealmValue(holder, primaryKey.get(element));
                // With ALL an object already stored under this key is updated; otherwise the native
                // create refuses the duplicate key.
                long existingKey = updatePolicy == ErrorPolicy2.ALL ? findByPrimaryKey(realmPtr, table, key) : -1;
                if (existingKey >= 0) {
                    objectPtr = realmcJNI.realm_get_object(realmPtr, table.classKey, existingKey);
                } else {
                    objectPtr = realmcJNI.realm_object_create_with_primary_key(realmPtr, table.classKey, key.swigCPtr, key);
                }
            } finally {
                holder.cleanupValues();
            }
        }
        ManagedRealmObject state = new ManagedRealmObject(className, metadata.getKlass(), realm, mediator,
                new LongPointerWrapper(objectPtr, false, 2, null));
        T managed = (T) metadata.createInstance();
        ((MapStateHolder) managed).bindState(state);
        cache.put(element, managed);
        copyInto(managed, element, updatePolicy, cache);
        return managed;
    }

    /**
     * Copies every property but the primary key from the unmanaged source into the managed target.
     * Lists behind read-only properties get the source's elements in place of their own.
     */
    public static void copyInto(Object target, Object source, ErrorPolicy2 updatePolicy, Map cache) {
        ManagedRealmObject state = ((MapStateHolder) target).currentState();
        ClassMetadata metadata = CompanionRegistry.requireCompanion(AdapterFactory.factory.classOf(source.getClass()));
        SessionSnapshot primaryKey = state.table.primaryKeyProperty;
        for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) metadata.getPropertyMap().entrySet()) {
            if (primaryKey != null && primaryKey.name.equals(entry.getKey())) {
                continue;
            }
            Object accessor = ((Pair2) entry.getValue()).second;
            if (accessor instanceof KMutableProperty1) {
                Object value = managedValue(state, ((KMutableProperty1) accessor).get(source), updatePolicy, cache);
                ((KMutableProperty1) accessor).set(target, value);
            } else if (accessor instanceof KProperty1) {
                Object value = ((KProperty1) accessor).get(source);
                if (value instanceof Collection) {
                    Collection list = (Collection) ((KProperty1) accessor).get(target);
                    ArrayList items = new ArrayList();
                    for (Object item : (Collection) value) {
                        items.add(managedValue(state, item, updatePolicy, cache));
                    }
                    list.clear();
                    list.addAll(items);
                }
            }
        }
    }

    // An unmanaged linked object is copied first, so that the link points at a managed one.
    private static Object managedValue(ManagedRealmObject state, Object value, ErrorPolicy2 updatePolicy, Map cache) {
        if (value instanceof MapStateHolder && ((MapStateHolder) value).currentState() == null) {
            return copyToRealm(state.realm, state.obj.asMutable(), value, updatePolicy, cache);
        }
        return value;
    }

    private static realm_value_t toRealmValue(FlexibleHolder holder, Object key) {
        if (key == null) {
            return holder.newNullValue();
        } else if (key instanceof String) {
            return holder.newStringValue((String) key);
        } else if (key instanceof Number) {
            return holder.newIntValue(((Number) key).longValue());
        }
        throw new IllegalArgumentException("Unsupported primary key type: " + key.getClass().getName());
    }

    /** The key of the object whose primary key equals key, or -1 when there is none. */
    private static long findByPrimaryKey(long realmPtr, ClassSchema table, realm_value_t key) {
        long argsPtr = realmcJNI.new_queryArgArray(1);
        realm_query_arg_t arg = new realm_query_arg_t(argsPtr, false);
        arg.setNb_args(1);
        arg.setIs_list(false);
        arg.setArg(key);
        realm_value_t first = new realm_value_t();
        boolean[] found = {false};
        try {
            long queryPtr = realmcJNI.realm_query_parse(realmPtr, table.classKey, table.primaryKeyProperty.name + " == $0", 1, argsPtr, arg);
            try {
                realmcJNI.realm_query_find_first(queryPtr, first.swigCPtr, first, found);
            } finally {
                realmcJNI.realm_release(queryPtr);
            }
        } finally {
            realmcJNI.delete_queryArgArray(argsPtr, arg);
        }
        if (!found[0]) {
            return -1;
        }
        realm_link_t link = new realm_link_t(realmcJNI.realm_value_t_link_get(first.swigCPtr, first), true);
        return link.getTarget();
    }
}
