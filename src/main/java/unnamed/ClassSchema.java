/*
 * Builds an immutable description of one stored class by reading its class info and property list
 * through the native JNI bindings, then indexes those properties several ways. The constructor
 * does all the work: it fills class info for classKey, copies each native property record into a
 * PropertyInfo while a native property array is alive, frees that array, then wraps each
 * PropertyInfo in a SessionSnapshot paired with an optional KProperty1 accessor from the user
 * metadata. From that list it derives the primary key property, the embedded flag, a name map and
 * a key map, which findPropertyByKey and getProperty read afterwards.
 */
package unnamed;

import kotlin.reflect.KProperty1;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_class_info_t;
import io.github.xilinjia.krdb.internal.interop.realm_property_info_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class describing the fields and types of the objects.
 */
public final class ClassSchema {
    public final String className;
    public final long classKey;
    /**
     * Properties in the order the native call returned them; every map below is built from this
     * list and holds the same SessionSnapshot instances.
     */
    public final ArrayList<SessionSnapshot> properties;

    /**
     * Keyed by each property name and also by each non-empty token, the two combined by
     * MapFactory.merge.
     */
    public final LinkedHashMap<String, SessionSnapshot> propertiesByName;
    public final LinkedHashMap<PropertyKey, SessionSnapshot> propertiesByKey;
    /**
     * First property in list order whose verified flag is set, or null when none is.
     */
    public final SessionSnapshot primaryKeyProperty;
    /**
     * True when bit 0 of the native class flags is set.
     */
    public final boolean embedded;

    /**
     * Klass taken from the user metadata, or null when no metadata was passed.
     */
    public final ClassifierInfo baseSchema;

    public ClassSchema(NativePointer realmPointer, String className, long classKey, ClassMetadata userMetadata) {
        this.className = className;
        this.classKey = classKey;
        this.baseSchema = userMetadata != null ? userMetadata.getKlass() : null;

        realm_class_info_t classInfo = new realm_class_info_t();
        // The cast requires realmPointer to be a LongPointerWrapper; any other NativePointer fails
        // here with ClassCastException.
        long realmPtr = ((LongPointerWrapper) realmPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        // Static read; forces class initialization before the native calls.
        int interopState = RealmConstants.state;
        // Fills classInfo for classKey; the counts, key and flags read below all come from this
        // filled struct.
        realmcJNI.realm_get_class(realmPtr, classKey, classInfo.swigCPtr, classInfo);
        realmcJNI.realm_class_info_t_name_get(classInfo.swigCPtr, classInfo);
        realmcJNI.realm_class_info_t_primary_key_get(classInfo.swigCPtr, classInfo);

        long numProperties = realmcJNI.realm_class_info_t_num_properties_get(classInfo.swigCPtr, classInfo);
        long numComputedProperties = realmcJNI.realm_class_info_t_num_computed_properties_get(classInfo.swigCPtr, classInfo);
        long classKey2 = realmcJNI.realm_class_info_t_key_get(classInfo.swigCPtr, classInfo);
        long flags = realmcJNI.realm_class_info_t_flags_get(classInfo.swigCPtr, classInfo);
        // Only bit 0 is tested, e.g. flags 3 gives embedded true and flags 2 gives false.
        boolean isEmbedded = (flags & 1) != 0;

        // Room for stored and computed properties together, e.g. 5 plus 2 gives a 7-slot array;
        // the native call reports how many it actually wrote in propertyCountOut.
        long propertyCount = numProperties + numComputedProperties;
        long propertyArrayPtr = realmcJNI.new_propertyArray((int) propertyCount);
        // A zero pointer from the allocation becomes null instead of being wrapped.
        realm_property_info_t propertyArray = propertyArrayPtr == 0 ? null : new realm_property_info_t(propertyArrayPtr, false);
        long[] propertyCountOut = new long[]{0};
        // Uses classKey2 read back from the filled struct, not the constructor argument.
        realmcJNI.realm_get_class_properties(((LongPointerWrapper) realmPointer).getPtr$io_github_xilinjia_krdb_cinterop_release(), classKey2, realm_property_info_t.getCPtr(propertyArray), propertyArray, propertyCount, propertyCountOut);

        Iterable properties;
        // The finally deletes the native array, so it is freed even when an unknown property or
        // collection type throws below.
        try {
            long count = propertyCountOut[0];
            // A reported count of zero or less yields the shared empty list instead of a new
            // ArrayList.
            if (count > 0L) {
                LongProgression range = RangeFactory.zeroUntil(count);
                int size = CollectionMath.sizeOrDefault(range, 10);
                ArrayList<PropertyInfo> propertyInfos = new ArrayList<>(size);
                properties = propertyInfos;
                Iterator iterator = range.iterator();
                while (((CollectionSizeInfo) iterator).hasNext) {
                    int i = (int) ((CollectionSizeInfo) iterator).nextLong();
                    long propInfo = realmcJNI.propertyArray_getitem(realm_property_info_t.getCPtr(propertyArray), propertyArray, i);
                    // Every field needed is copied into Java strings and numbers in this
                    // iteration, since the array they live in is deleted in the finally.
                    realm_property_info_t innerPropertyInfo = new realm_property_info_t(propInfo, true);
                    String name2 = realmcJNI.realm_property_info_t_name_get(innerPropertyInfo.swigCPtr, innerPropertyInfo);
                    String publicName = realmcJNI.realm_property_info_t_public_name_get(innerPropertyInfo.swigCPtr, innerPropertyInfo);
                    ExecutorAdapter companion = PropertyType2.PROVIDER_INSTANCE;
                    int type = realmcJNI.realm_property_info_t_type_get(innerPropertyInfo.swigCPtr, innerPropertyInfo);
                    PropertyType2 propertyType = null;
                    // Linear search over the enum by kind; a native code with no matching constant
                    // throws IllegalStateException and aborts the whole constructor.
                    for (PropertyType2 candidate : PropertyType2.values()) {
                        if (candidate.kind == type) {
                            propertyType = candidate;
                            break;
                        }
                    }
                    if (propertyType == null) {
                        throw new IllegalStateException(("Unknown property type: " + type).toString());
                    }

                    SessionConfigSerializer companion4 = RealmCollectionType.DEFAULT_TYPE_INFO;
                    int columnType = realmcJNI.realm_property_info_t_collection_type_get(innerPropertyInfo.swigCPtr, innerPropertyInfo);
                    RealmCollectionType realmCollectionType = null;
                    // Same lookup for the collection type, matched on value, with the same failure
                    // on an unknown code.
                    for (RealmCollectionType candidate : RealmCollectionType.values()) {
                        if (candidate.value == columnType) {
                            realmCollectionType = candidate;
                            break;
                        }
                    }
                    if (realmCollectionType == null) {
                        throw new IllegalStateException(("Unknown collection type: " + columnType).toString());
                    }
                    String linkTargetType = realmcJNI.realm_property_info_t_link_target_get(innerPropertyInfo.swigCPtr, innerPropertyInfo);
                    String linkOriginPropertyName = realmcJNI.realm_property_info_t_link_origin_property_name_get(innerPropertyInfo.swigCPtr, innerPropertyInfo);
                    long key = realmcJNI.realm_property_info_t_key_get(innerPropertyInfo.swigCPtr, innerPropertyInfo);
                    int flags2 = realmcJNI.realm_property_info_t_flags_get(innerPropertyInfo.swigCPtr, innerPropertyInfo);
                    PropertyInfo propertyInfo = new PropertyInfo(name2, publicName, propertyType, realmCollectionType, linkTargetType, linkOriginPropertyName, key, flags2);
                    propertyInfos.add(propertyInfo);
                }
            } else {
                properties = EmptyList.INSTANCE;
            }
        }
        finally {
            realmcJNI.delete_propertyArray(realm_property_info_t.getCPtr(propertyArray), propertyArray);
        }

        int capacity = CollectionMath.sizeOrDefault(properties, 10);
        ArrayList<SessionSnapshot> destination = new ArrayList<>(capacity);
        // Pairs each PropertyInfo with the second half of the user property map entry for its
        // name; with no metadata, no map or no entry, the accessor is null.
        for (PropertyInfo item : (Iterable<PropertyInfo>) properties) {
            Map propertyMap;
            Pair2 valueProvider;
            KProperty1 provider;
            if (userMetadata != null && (propertyMap = userMetadata.getPropertyMap()) != null
                    && (valueProvider = (Pair2) propertyMap.get(item.name)) != null) {
                provider = (KProperty1) valueProvider.second;
            } else {
                provider = null;
            }
            SessionSnapshot sessionSnapshot = new SessionSnapshot(item, provider);
            destination.add(sessionSnapshot);
        }
        this.properties = destination;

        // Keeps only the first SessionSnapshot with verified set, so any later one is ignored.
        SessionSnapshot verified = null;
        Iterator<SessionSnapshot> iterator4 = this.properties.iterator();
        while (true) {
            if (!iterator4.hasNext()) {
                break;
            }
            SessionSnapshot element = iterator4.next();
            if (element.verified) {
                verified = element;
                break;
            }
        }
        this.primaryKeyProperty = verified;
        this.embedded = isEmbedded;

        int capacity2 = CapacityMath.mapCapacity(CollectionMath.sizeOrDefault(this.properties, 10));
        // Capacity is never below 16.
        LinkedHashMap elementsMap = new LinkedHashMap<>(capacity2 < 16 ? 16 : capacity2);
        // A duplicate name replaces the value but keeps the first insertion position, as
        // LinkedHashMap.put does.
        for (SessionSnapshot element : this.properties) {
            elementsMap.put(element.name, element);
        }
        LinkedHashMap linkedMap = elementsMap;

        ArrayList<SessionSnapshot> destination2 = new ArrayList<>();
        // Only properties with a non-empty token get a second lookup key.
        for (SessionSnapshot element2 : this.properties) {
            if (!element2.token.equals("")) {
                destination2.add(element2);
            }
        }
        ArrayList<SessionSnapshot> filteredList = destination2;

        int capacity3 = CapacityMath.mapCapacity(CollectionMath.sizeOrDefault(filteredList, 10));
        LinkedHashMap elementsMap2 = new LinkedHashMap<>(capacity3 < 16 ? 16 : capacity3);
        for (SessionSnapshot element3 : filteredList) {
            elementsMap2.put(element3.token, element3);
        }
        LinkedHashMap linkedMap2 = elementsMap2;

        // Names and tokens end up in one lookup table; when a token equals some name, which entry
        // is kept depends on MapFactory.merge.
        this.propertiesByName = MapFactory.merge(linkedMap, linkedMap2);

        int capacity4 = CapacityMath.mapCapacity(CollectionMath.sizeOrDefault(this.properties, 10));
        LinkedHashMap<PropertyKey, SessionSnapshot> elementsMap3 = new LinkedHashMap<>(capacity4 < 16 ? 16 : capacity4);
        for (SessionSnapshot element4 : this.properties) {
            // Each property is keyed by a PropertyKey wrapping its createdAt value.
            elementsMap3.put(new PropertyKey(element4.createdAt), element4);
        }
        LinkedHashMap<PropertyKey, SessionSnapshot> linkedMap3 = elementsMap3;
        this.propertiesByKey = linkedMap3;

        int capacity5 = CapacityMath.mapCapacity(CollectionMath.sizeOrDefault(this.properties, 10));
        LinkedHashMap elementsMap4 = new LinkedHashMap<>(capacity5 < 16 ? 16 : capacity5);
        for (SessionSnapshot element5 : this.properties) {
            elementsMap4.put(element5.session, element5);
        }
    }

    /**
     * Builds a fresh PropertyKey for the lookup, so a hit relies on PropertyKey equals and
     * hashCode comparing the wrapped long; an unknown key returns null.
     */
    public final SessionSnapshot findPropertyByKey(long key) {
        return this.propertiesByKey.get(new PropertyKey(key));
    }

    /**
     * Resolves through propertiesByName, so both names and non-empty tokens match; on a miss
     * Preconditions.fail is called with a message naming the class and the property.
     */
    public final SessionSnapshot getProperty(String name) {
        SessionSnapshot result = this.propertiesByName.get(name);
        if (result == null) {
            Preconditions.fail("Schema for type '" + this.className + "' doesn't contain a property named '" + name + "'");
        }
        return result;
    }
}
