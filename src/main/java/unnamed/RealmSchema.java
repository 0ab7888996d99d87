/*
 * Builds a lookup of class schemas from a native schema pointer. The constructor asks for the
 * class count and fills an array with that many class keys, failing if fewer arrive. For each key
 * it reads the class info to get the name and key, and pairs it with the single ClassMetadata of
 * the same name. The results are indexed twice: by name, and by ClassKey3 built from each schema's
 * classKey. The lookups return null for unknown names or keys, and getOrThrow and requireClass
 * turn an unknown name into an error.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_class_info_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RealmSchema {
    public final NativePointer pointer;

    /**
     * Class name to ClassSchema, filled once in the constructor.
     */
    public final Map byName;
    /**
     * ClassKey3 to the same ClassSchema objects as byName, built from its values.
     */
    public final Map byKey;

    public RealmSchema(NativePointer pointer, Collection metadata) {
        this.pointer = pointer;
        LongPointerWrapper wrapper = (LongPointerWrapper) pointer;
        long nativePointer = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loaderStatus = RealmConstants.state;
        long expectedActualClasses = realmcJNI.realm_get_num_classes(nativePointer);
        // The native count is a long; the key array and loop use its int value.
        int numClasses = (int) expectedActualClasses;
        long[] keys = new long[numClasses];
        long[] jArr = {0L};
        realmcJNI.realm_get_class_keys(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(), keys,
                expectedActualClasses, jArr);
        long actualClasses = jArr[0];
        // Example: if 5 classes are reported but only 4 keys are written, construction fails with
        // "got 4, expected 5".
        if (expectedActualClasses != actualClasses) {
            throw new IllegalStateException((("Invalid schema: Insufficient keys; got " + actualClasses) + ", expected " + expectedActualClasses).toString());
        }
        ArrayList classKeys = new ArrayList(numClasses);
        for (int i = 0; i < numClasses; i++) {
            classKeys.add(new ClassKey3(keys[i]));
        }
        ArrayList namedPairs = new ArrayList(CollectionMath.capacityFor(classKeys, 10));
        for (ClassKey3 classKey : (ArrayList<ClassKey3>) classKeys) {
            long key = classKey.key;
            NativePointer schemaPointer = this.pointer;
            realm_class_info_t classInfo = new realm_class_info_t();
            long cPtr = ((LongPointerWrapper) schemaPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
            int classLoaderStatus = RealmConstants.state;
            // realm_get_class fills classInfo through its native pointer; the getters below read
            // fields back from that struct.
            realmcJNI.realm_get_class(cPtr, key, classInfo.swigCPtr, classInfo);
            String name = realmcJNI.realm_class_info_t_name_get(classInfo.swigCPtr, classInfo);
            realmcJNI.realm_class_info_t_primary_key_get(classInfo.swigCPtr, classInfo);
            realmcJNI.realm_class_info_t_num_properties_get(classInfo.swigCPtr, classInfo);
            realmcJNI.realm_class_info_t_num_computed_properties_get(classInfo.swigCPtr, classInfo);
            // This key, not the one from the key array, is what ClassSchema receives.
            long classKeyValue = realmcJNI.realm_class_info_t_key_get(classInfo.swigCPtr, classInfo);
            realmcJNI.realm_class_info_t_flags_get(classInfo.swigCPtr, classInfo);
            // The only metadata entry with this class name; null when none or several match
            Iterator iterator = ((Iterable) metadata).iterator();
            Object match = null;
            boolean found = false;
            Object candidate = null;
            while (true) {
                if (!iterator.hasNext()) {
                    if (found) {
                        match = candidate;
                    }
                    break;
                }
                Object next = iterator.next();
                if (!ComposeParcelUtils.nullSafeEquals(((ClassMetadata) next).getClassName(), name)) {
                    continue;
                }
                // A second match breaks out before match is assigned, so match stays null; with
                // exactly one match, the loop ends by exhaustion and match becomes the candidate.
                if (found) {
                    break;
                }
                found = true;
                candidate = next;
            }
            ClassSchema classSchema = new ClassSchema(this.pointer, name, classKeyValue, (ClassMetadata) match);
            namedPairs.add(new Pair2(name, classSchema));
        }
        byName = MapFactory.fromPairs(namedPairs);
        ArrayList keyedPairs = new ArrayList(byName.size());
        for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
            ClassSchema value = (ClassSchema) entry.getValue();
            // byKey is keyed by each schema's classKey field wrapped in ClassKey3.
            keyedPairs.add(new Pair2(new ClassKey3(value.classKey), value));
        }
        this.byKey = MapFactory.fromPairs(keyedPairs);
    }

    /**
     * Returns null when no class has this name.
     */
    public final ClassSchema findClass(String name) {
        return (ClassSchema) this.byName.get(name);
    }

    /** The class named name; a name the schema does not hold is an error. */
    public final ClassSchema getOrThrow(String name) {
        ClassSchema schema = findClass(name);
        if (schema == null) {
            throw new IllegalArgumentException("Schema does not contain a class named '" + name + "'");
        }
        return schema;
    }

    /**
     * Wraps the raw key in ClassKey3, the same key type used when byKey was built.
     */
    public final ClassSchema findClassByKey(long key) {
        return (ClassSchema) byKey.get(new ClassKey3(key));
    }

    /**
     * Reports an absent name through Preconditions.failWith; the null return runs only if that
     * call returns normally.
     */
    public final ClassSchema requireClass(String name) {
        final ClassSchema classSchema = findClass(name);
        if (classSchema != null) {
            return classSchema;
        }
        Preconditions.failWith("Schema does not contain a class named '" + name + '\'');
        return null;
    }
}
