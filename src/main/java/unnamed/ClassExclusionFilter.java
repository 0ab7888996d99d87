/*
 * Type-adapter factory that returns a NullableAdapter carrying per-direction skip flags for
 * excluded types, and null for every other type. On the deserialization side, non-enum classes
 * that are non-static and anonymous or local are excluded. Otherwise a type is excluded only
 * through the exclusion lists, and both of those are empty.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ClassExclusionFilter implements SessionFactory, Cloneable {
    public static final ClassExclusionFilter INSTANCE = new ClassExclusionFilter();
    /**
     * Both directions share one immutable empty list, so the iterator in isExcluded has no element
     * and the throwing branch is not reached.
     */
    public final List serializationExclusions = Collections.EMPTY_LIST;
    public final List deserializationExclusions = serializationExclusions;

    @Override
    public final Object clone() {
        try {
            return (ClassExclusionFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            CheckFailures.throwAssertionError(e);
            return null;
        }
    }

    @Override
    public final TypeAdapter create(ClientConfig gson, SessionOptions type) {
        Class rawType = type.rawType;
        boolean skipSerialize = isExcluded(rawType, true);
        boolean skipDeserialize = isExcluded(rawType, false);
        // A null result means this factory declines the type and another factory handles it.
        if (!skipDeserialize && !skipSerialize) {
            return null;
        }
        return new NullableAdapter(this, skipDeserialize, skipSerialize, gson, type);
    }

    public final boolean isExcluded(Class type, boolean serialization) {
        // Enums and the serialization direction skip the anonymous/local test entirely and go
        // straight to the list check.
        if (!serialization && !Enum.class.isAssignableFrom(type)) {
            ReflectionHelper platformUtils = PlatformUtils.HELPER;
            // Non-static anonymous or local classes are always excluded
            if (!Modifier.isStatic(type.getModifiers()) && (type.isAnonymousClass() || type.isLocalClass())) {
                return true;
            }
        }
        Iterator iterator = (serialization ? serializationExclusions : deserializationExclusions).iterator();
        if (iterator.hasNext()) {
            throw StringConcat.failure(iterator);
        }
        return false;
    }
}
