/*
 * Reflection helpers that give, for a JVM class or type, a class loader with a system fallback, a
 * ClassRef built from its nesting, a descriptor string and its type arguments. The static
 * initializer builds PRIMITIVE_TYPES first. It then derives from that list the two inverse maps
 * between primitive and wrapper classes, and finally FUNCTION_ARITY. The maps are LinkedHashMaps
 * filled in list order, so they iterate in the order of PRIMITIVE_TYPES.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;

public abstract class ReflectionTypes {
    /**
     * Eight Kotlin classes, for boolean, byte, char, double, float, int, long and short in that
     * order; void is not among them.
     */
    public static final List PRIMITIVE_TYPES;
    /**
     * Maps each primitive Class to its wrapper, e.g. int.class to Integer.class;
     * WRAPPER_TO_PRIMITIVE holds the inverse pairs.
     */
    public static final LinkedHashMap PRIMITIVE_TO_WRAPPER;
    public static final LinkedHashMap WRAPPER_TO_PRIMITIVE;
    /**
     * Maps each FunctionN interface to N, e.g. Function3 to 3, for arities 0 through 22.
     */
    public static final Map FUNCTION_ARITY;

    public static final ClassLoader classLoaderOf(Class type) {
        // Dereferencing type makes a null argument fail here with NullPointerException.
        type.getClass();
        ClassLoader loader = type.getClassLoader();
        // Classes loaded by the bootstrap loader report a null class loader, so the system class
        // loader is used in their place.
        if (loader == null) {
            loader = ClassLoader.getSystemClassLoader();
        }

        loader.getClass();
        return loader;
    }

    public static final ClassRef classIdOf(Class type) {
        type.getClass();
        // Primitives and arrays have no ClassId; both are rejected through
        // DispatchHelper.throwIllegalArgumentConcat.
        if (type.isPrimitive()) {
            DispatchHelper.throwIllegalArgumentConcat((Object) type, "Can't compute ClassId for primitive type: ");
            return null;
        } else if (type.isArray()) {
            DispatchHelper.throwIllegalArgumentConcat((Object) type, "Can't compute ClassId for array type: ");
            return null;
        } else {
            ClassRef classRef;
            QualifiedName qualifiedName;
            // Only classes with no enclosing method or constructor and a non-empty simple name
            // take this branch; anonymous classes have an empty simple name and go to the local
            // branch.
            if (type.getEnclosingMethod() == null && type.getEnclosingConstructor() == null && type.getSimpleName().length() != 0) {
                Class declaringClass = type.getDeclaringClass();
                if (declaringClass != null) {
                    // Member classes recurse outward. For A.B.C, C asks B and B asks A; A is built
                    // from its full name, and then B and C are appended through withDeclaration.
                    ClassRef outer = classIdOf(declaringClass);
                    Identifier simpleName = Identifier.of(type.getSimpleName());
                    classRef = outer.withDeclaration(simpleName);
                } else {
                    qualifiedName = new QualifiedName(type.getName());
                    classRef = new ClassRef(qualifiedName.parent(), qualifiedName.name.shortName());
                }
            } else {
                // Local and anonymous classes
                qualifiedName = new QualifiedName(type.getName());
                // Same parent and short-name split as a top-level class, except that the short
                // name passes through NameUtils.fromIdentifier and the ClassRef gets true as its
                // third argument.
                classRef = new ClassRef(qualifiedName.parent(), NameUtils.fromIdentifier(qualifiedName.name.shortName()), true);
            }

            return classRef;
        }
    }

    public static final String jvmDescriptorOf(Class type) {
        String descriptor;
        if (type.isPrimitive()) {
            primitive: {
                String primitiveName = type.getName();
                // Cases are chosen by String.hashCode and then confirmed with equals, since
                // different strings can share a hash. A match leaves the labeled block through
                // break primitive, with descriptor set.
                switch (primitiveName.hashCode()) {
                    case -1325958191:
                        if (primitiveName.equals("double")) {
                            descriptor = "";
                            break primitive;
                        }
                        // A plain break leaves only the switch, so a hash match that fails equals
                        // reaches the rejection below, as does any name with no case.
                        break;
                    case 104431:
                        if (primitiveName.equals("int")) {
                            descriptor = "";
                            break primitive;
                        }
                        break;
                    case 3039496:
                        if (primitiveName.equals("byte")) {
                            descriptor = "";
                            break primitive;
                        }
                        break;
                    case 3052374:
                        if (primitiveName.equals("char")) {
                            descriptor = "";
                            break primitive;
                        }
                        break;
                    case 3327612:
                        if (primitiveName.equals("long")) {
                            descriptor = "";
                            break primitive;
                        }
                        break;
                    case 3625364:
                        if (primitiveName.equals("void")) {
                            descriptor = "";
                            break primitive;
                        }
                        break;
                    case 64711720:
                        if (primitiveName.equals("boolean")) {
                            descriptor = "";
                            break primitive;
                        }
                        break;
                    case 97526364:
                        if (primitiveName.equals("float")) {
                            descriptor = "";
                            break primitive;
                        }
                        break;
                    case 109413500:
                        if (primitiveName.equals("short")) {
                            descriptor = "";
                            break primitive;
                        }
                }

                DispatchHelper.throwIllegalArgumentConcat((Object) type, "Unsupported primitive type: ");
                return null;
            }
        } else if (type.isArray()) {
            // For arrays, getName already has descriptor form written with dots:
            // [Ljava.lang.String; becomes [Ljava/lang/String;.
            descriptor = type.getName().replace('.', '/');
            descriptor.getClass();
        } else {
            // Example: java.lang.String gives the internal name java/lang/String, which is then
            // followed by a semicolon.
            String internalName = type.getName().replace('.', '/');
            internalName.getClass();
            descriptor = "" + internalName + ";";
        }

        return descriptor;
    }

    public static final List typeArgumentsOf(Type type) {
        type.getClass();
        // Plain classes, type variables, wildcards and generic array types are not
        // ParameterizedType, so each of them yields an empty list.
        if (!(type instanceof ParameterizedType)) {
            return CollectionsKt.emptyList();
        } else {
            ParameterizedType parameterized = (ParameterizedType) type;
            // Without an owner type, the actual arguments are returned directly. With one, as in
            // Outer<A>.Inner<B>, the list comes from TypeUtils.toList over an ExpandedSequence
            // seeded with this type.
            return parameterized.getOwnerType() == null ? ArrayUtils.asList(parameterized.getActualTypeArguments()) : TypeUtils.toList(new ExpandedSequence(TypeUtils.createTypeAdapter(DefaultSource.typeProvider, type), DefaultSource.typeTransformer, IteratorSelector.INSTANCE));
        }
    }

    static {
        KClass booleanType = Reflection.getOrCreateKotlinClass(boolean.class);
        KClass byteType = Reflection.getOrCreateKotlinClass(byte.class);
        KClass charType = Reflection.getOrCreateKotlinClass(char.class);
        KClass doubleType = Reflection.getOrCreateKotlinClass(double.class);
        KClass floatType = Reflection.getOrCreateKotlinClass(float.class);
        KClass intType = Reflection.getOrCreateKotlinClass(int.class);
        KClass longType = Reflection.getOrCreateKotlinClass(long.class);
        KClass shortType = Reflection.getOrCreateKotlinClass(short.class);
        PRIMITIVE_TYPES = CollectionUtils3.listOf(new KClass[]{booleanType, byteType, charType, doubleType, floatType, intType, longType, shortType});

        // Both maps are sized from the eight-element list through mapCapacity, with 16 as the
        // lowest capacity.
        int capacity = MapHelpers.mapCapacity(CollectionMath.sizeOrDefault(PRIMITIVE_TYPES, 10));
        LinkedHashMap primitiveToWrapper = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (KClass primitive : (List<KClass>) PRIMITIVE_TYPES) {
            // Kotlin's getJavaPrimitiveType and getJavaObjectType give the primitive and the boxed
            // Class of each entry, e.g. int and java.lang.Integer.
            primitiveToWrapper.put(JvmClassMappingKt.getJavaPrimitiveType(primitive), JvmClassMappingKt.getJavaObjectType(primitive));
        }
        PRIMITIVE_TO_WRAPPER = primitiveToWrapper;

        int wrapperCapacity = MapHelpers.mapCapacity(CollectionMath.sizeOrDefault(PRIMITIVE_TYPES, 10));
        LinkedHashMap wrapperToPrimitive = new LinkedHashMap<>(wrapperCapacity >= 16 ? wrapperCapacity : 16);
        for (KClass primitive : (List<KClass>) PRIMITIVE_TYPES) {
            wrapperToPrimitive.put(JvmClassMappingKt.getJavaObjectType(primitive), JvmClassMappingKt.getJavaPrimitiveType(primitive));
        }
        WRAPPER_TO_PRIMITIVE = wrapperToPrimitive;

        // The interfaces are listed in arity order because the loop below assigns each one its
        // arity by position.
        List functionTypes = CollectionUtils3.listOf(new Class[]{Function0.class, Function1.class, Function2.class,
                Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class,
                Function9.class, Function10.class, Function11.class, Function12.class, Function13.class,
                Function14.class, Function15.class, Function16.class, Function17.class, Function18.class,
                Function19.class, Function20.class, Function21.class, Function22.class});

        // Pairs each FunctionN interface with its arity N
        ArrayList arities = new ArrayList<>(CollectionMath.sizeOrDefault(functionTypes, 10));
        int arity = 0;
        for (Object functionType : functionTypes) {
            int nextArity = arity + 1;
            // The check fires only if the counter has wrapped past Integer.MAX_VALUE; with 23
            // entries, the arities end at 22.
            if (arity < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            arities.add(new ValuePair((Class) functionType, Integer.valueOf(arity)));
            arity = nextArity;
        }
        FUNCTION_ARITY = MapHelpers.toMap(arities);
    }
}
