/*
 * Builds reflection-based type adapters. create returns null for primitive types, an
 * UnsupportedTypeAdapter for non-static anonymous or local classes, a RecordAdapter for records
 * and otherwise a ValueSource4 that pairs an object constructor with bound fields. getBoundFields
 * walks the class and its superclasses up to Object, keeps fields that excludeField lets through,
 * names each one from its annotation or the naming policy, picks its adapter and records it in a
 * write list and a read-by-name map, throwing when two fields claim one name.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements SessionFactory {
    public final ConnectivityMonitor constructorConstructor;
    public final int fieldNamingPolicy;
    public final ClassExclusionFilter excluder;
    public final JsonAnnotationAdapterFactory jsonAdapterFactory;
    public final List reflectionFilters;

    /**
     * Always throws, so the throw null after each call is never reached; the message names the
     * class, the JSON name and both clashing fields.
     */
    public static void throwDuplicateFieldException(Class c, String str, Field field, Field field2) {
        throw new IllegalArgumentException("Class " + c.getName() + " declares multiple JSON fields named '" + str
                + "'; conflict is caused by fields " + PlatformUtils.fieldToString(field) + " and "
                + PlatformUtils.fieldToString(field2) + "\nSee " + BaseModel.createUrl("duplicate-fields"));
    }

    /**
     * Returns true when the field takes part in the given direction, the opposite of the local
     * excluded flag.
     */
    public final boolean excludeField(Field field, boolean serialize) {
        ClassExclusionFilter excluder = this.excluder;
        excluder.getClass();
        boolean excluded;
        // Mask 136 is Modifier.TRANSIENT (128) plus Modifier.STATIC (8), so transient and static
        // fields are dropped, as are synthetic fields and fields whose type the excluder rejects.
        if ((field.getModifiers() & 136) != 0 || field.isSynthetic() || excluder.isExcluded(field.getType(), serialize)) {
            excluded = true;
        } else {
            List list;
            if (serialize) {
                list = excluder.serializationExclusions;
            } else {
                list = excluder.deserializationExclusions;
            }
            // A non-empty exclusion list for this direction makes the call throw, so fields pass
            // only when that list is empty.
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    throw StringConcat.createException(iterator);
                }
            }
            excluded = false;
        }
        return !excluded;
    }

    @Override
    public final TypeAdapter create(ClientConfig gson, SessionOptions typeToken) {
        Class<Object> rawType = Object.class;
        Class rawType2 = typeToken.rawType;
        // Every reference type is assignable to Object; only primitive raw types fail and get
        // null.
        if (!rawType.isAssignableFrom(rawType2)) {
            return null;
        }
        ReflectionHelper helper = PlatformUtils.HELPER;
        // Non-static anonymous and local classes get an UnsupportedTypeAdapter instead of
        // reflection.
        if (!Modifier.isStatic(rawType2.getModifiers()) && ((rawType2.isAnonymousClass() || rawType2.isLocalClass()))) {
            return new UnsupportedTypeAdapter();
        }

        ByteUtils.requireEmpty(this.reflectionFilters);
        // Records are read through accessors and need no object constructor; other classes get one
        // from constructorConstructor with its second argument true.
        if (PlatformUtils.HELPER.isRecord(rawType2)) {
            return new RecordAdapter(rawType2, getBoundFields(gson, typeToken, rawType2, true));
        }
        ValueProvider3 constructor = this.constructorConstructor.getObjectConstructor(typeToken, true);
        return new ValueSource4(constructor, getBoundFields(gson, typeToken, rawType2, false));
    }

    public final FieldMapping getBoundFields(ClientConfig gson, SessionOptions typeToken, Class c, boolean isRecord) {
        if (c.isInterface()) {
            return FieldMapping.EMPTY;
        }
        Map deserializedFields = new LinkedHashMap();
        LinkedHashMap serializedFields = new LinkedHashMap();
        SessionOptions<?> type = typeToken;
        Class rawType = c;
        // Each pass handles one class; at the end the generic superclass is resolved against the
        // current type, so type variables in inherited fields resolve: for B extends A<String>,
        // A's field of type T resolves to String.
        while (rawType != Object.class) {
            Field[] declaredFields = rawType.getDeclaredFields();
            if (rawType != c && declaredFields.length > 0) {
                ByteUtils.requireEmpty(this.reflectionFilters);
            }
            for (Field field : declaredFields) {
                // Both directions are checked separately; a field with neither is skipped, and one
                // with only one direction is bound for that one alone.
                boolean serialize = excludeField(field, true);
                boolean deserialize = excludeField(field, false);
                if (serialize || deserialize) {
                    Method method;
                    if (isRecord) {
                        if (Modifier.isStatic(field.getModifiers())) {
                            deserialize = false;
                            method = null;
                        } else {
                            ReflectionHelper helper = PlatformUtils.HELPER;
                            // Record components are read through their accessor method; putting
                            // AliasedName on the accessor but not the field throws
                            // JsonIOException.
                            method = helper.getAccessor(rawType, field);
                            PlatformUtils.makeAccessible(method);
                            if (method.getAnnotation(AliasedName.class) != null && field.getAnnotation(AliasedName.class) == null) {
                                throw new JsonIOException(StringConcat.concat("@SerializedName on ", PlatformUtils.methodToString(method, false), " is not supported"));
                            }
                        }
                    } else {
                        method = null;
                    }
                    if (method == null) {
                        PlatformUtils.makeAccessible(field);
                    }
                    Type resolve = $Gson$Types.resolve(type.type, rawType, field.getGenericType());
                    AliasedName serializedName = field.getAnnotation(AliasedName.class);
                    String value;
                    List fieldNames;
                    if (serializedName == null) {
                        // Policy 1 keeps the field name, 2 capitalizes it, 3 splits it with spaces
                        // then capitalizes, 4 splits with underscores in upper case, 5 with
                        // underscores in lower case, 6 with dashes in lower case, and any other
                        // value with dots in lower case.
                        switch (this.fieldNamingPolicy) {
                            case 1:
                                value = field.getName();
                                break;
                            case 2:
                                value = Strings.capitalize(field.getName());
                                break;
                            case 3:
                                value = Strings.capitalize(Strings.separateCamelCase(field.getName(), ' '));
                                break;
                            case 4:
                                value = Strings.separateCamelCase(field.getName(), '_').toUpperCase(Locale.ENGLISH);
                                break;
                            case 5:
                                value = Strings.separateCamelCase(field.getName(), '_').toLowerCase(Locale.ENGLISH);
                                break;
                            case 6:
                                value = Strings.separateCamelCase(field.getName(), '-').toLowerCase(Locale.ENGLISH);
                                break;
                            default:
                                value = Strings.separateCamelCase(field.getName(), '.').toLowerCase(Locale.ENGLISH);
                                break;
                        }
                        fieldNames = Collections.EMPTY_LIST;
                    } else {
                        value = serializedName.value();
                        fieldNames = Arrays.asList(serializedName.alternate());
                    }

                    // The primary name comes first, then alternates: value "id" with alternate
                    // {"key"} gives ["id", "key"], and "id" is used for writing.
                    List list = Collections.singletonList(value);
                    if (fieldNames.isEmpty()) {
                        fieldNames = list;
                    } else {
                        ArrayList arrayList = new ArrayList(fieldNames.size() + 1);
                        arrayList.add(value);
                        arrayList.addAll(fieldNames);
                        fieldNames = arrayList;
                    }
                    String primaryName = (String) fieldNames.get(0);
                    SessionOptions wrappedType = new SessionOptions(resolve);
                    Class rawType3 = wrappedType.rawType;
                    boolean isPrimitive = rawType3 != null && rawType3.isPrimitive();
                    int modifiers = field.getModifiers();
                    // True only for fields that are both static and final.
                    boolean isFinal = Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers);

                    JsonAdapter jsonAdapter = field.getAnnotation(JsonAdapter.class);
                    TypeAdapter adapter = null;
                    // An adapter from the field's JsonAdapter annotation wins; when there is none,
                    // or creation returns null, the ClientConfig's adapter for the resolved type
                    // is used.
                    if (jsonAdapter != null) {
                        ConnectivityMonitor constructorConstructor = this.constructorConstructor;
                        adapter = jsonAdapterFactory.createAdapter(constructorConstructor, gson, wrappedType, jsonAdapter, false);
                    }

                    boolean z4 = adapter != null;
                    if (adapter == null) {
                        adapter = gson.getAdapter(wrappedType);
                    }

                    TypeAdapter boundAdapter;
                    // When writing, a default adapter is wrapped in RuntimeTypeAdapter with the
                    // declared type; an annotation adapter, or a field never written, uses the
                    // adapter as is.
                    if (!serialize) {
                        boundAdapter = adapter;
                    } else if (z4) {
                        boundAdapter = adapter;
                    } else {
                        boundAdapter = new RuntimeTypeAdapter(gson, adapter, wrappedType.type);
                    }

                    BoundField boundField = new BoundField(primaryName, field, method, boundAdapter, adapter, isPrimitive, isFinal);
                    if (deserialize) {
                        // Every name, primary and alternate, maps to this field for reading; a
                        // name already taken by any earlier field, in this class or a subclass,
                        // throws.
                        for (String name : (List<String>) fieldNames) {
                            BoundField previous = (BoundField) deserializedFields.put(name, boundField);
                            if (previous != null) {
                                throwDuplicateFieldException(c, name, previous.field, field);
                                throw null;
                            }
                        }
                    }
                    if (serialize) {
                        BoundField previous = (BoundField) serializedFields.put(primaryName, boundField);
                        if (previous != null) {
                            throwDuplicateFieldException(c, primaryName, previous.field, field);
                            throw null;
                        }
                    }
                }
            }
            Type resolve2 = $Gson$Types.resolve(type.type, rawType, rawType.getGenericSuperclass());
            SessionOptions wrappedType3 = new SessionOptions(resolve2);
            type = wrappedType3;
            rawType = wrappedType3.rawType;
        }
        // Write order follows the insertion order of serializedFields; the read map is returned as
        // built.
        return new FieldMapping(new ArrayList(serializedFields.values()), deserializedFields);
    }

    public ReflectiveTypeAdapterFactory(ConnectivityMonitor constructorConstructor, int fieldNamingPolicy, ClassExclusionFilter excluder, JsonAnnotationAdapterFactory jsonAdapterFactory, List list) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
        this.reflectionFilters = list;
    }
}
