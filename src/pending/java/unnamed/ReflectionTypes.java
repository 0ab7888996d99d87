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

public abstract class ReflectionTypes {
    public static final List PRIMITIVE_TYPES;
    public static final LinkedHashMap PRIMITIVE_TO_WRAPPER;
    public static final LinkedHashMap WRAPPER_TO_PRIMITIVE;
    public static final Map FUNCTION_ARITY;

    public static final ClassLoader classLoaderOf(Class type) {
        type.getClass();
        ClassLoader loader = type.getClassLoader();
        if (loader == null) {
            loader = ClassLoader.getSystemClassLoader();
        }

        loader.getClass();
        return loader;
    }

    public static final ClassRef classIdOf(Class type) {
        type.getClass();
        if (type.isPrimitive()) {
            DispatchHelper.throwIllegalArgumentWith((Object) type, "Can't compute ClassId for primitive type: ");
            return null;
        } else if (type.isArray()) {
            DispatchHelper.throwIllegalArgumentWith((Object) type, "Can't compute ClassId for array type: ");
            return null;
        } else {
            ClassRef classRef;
            QualifiedName qualifiedName;
            if (type.getEnclosingMethod() == null && type.getEnclosingConstructor() == null && type.getSimpleName().length() != 0) {
                Class declaringClass = type.getDeclaringClass();
                if (declaringClass != null) {
                    ClassRef outer = classIdOf(declaringClass);
                    Identifier simpleName = Identifier.of(type.getSimpleName());
                    classRef = outer.withDeclaration(simpleName);
                } else {
                    qualifiedName = new QualifiedName(type.getName());
                    classRef = new ClassRef(qualifiedName.parent(), qualifiedName.name.asString());
                }
            } else {
                // Local and anonymous classes
                qualifiedName = new QualifiedName(type.getName());
                classRef = new ClassRef(qualifiedName.parent(), ExecutorHelper.escape(qualifiedName.name.asString()), true);
            }

            return classRef;
        }
    }

    public static final String jvmDescriptorOf(Class type) {
        String descriptor;
        if (type.isPrimitive()) {
            primitive: {
                String primitiveName = type.getName();
                switch (primitiveName.hashCode()) {
                    case -1325958191:
                        if (primitiveName.equals("double")) {
                            descriptor = "";
                            break primitive;
                        }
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

                DispatchHelper.throwIllegalArgumentWith((Object) type, "Unsupported primitive type: ");
                return null;
            }
        } else if (type.isArray()) {
            descriptor = type.getName().replace('.', '/');
            descriptor.getClass();
        } else {
            String internalName = type.getName().replace('.', '/');
            internalName.getClass();
            descriptor = "" + internalName + ";";
        }

        return descriptor;
    }

    public static final List typeArgumentsOf(Type type) {
        type.getClass();
        if (!(type instanceof ParameterizedType)) {
            return b92.switch_;
        } else {
            ParameterizedType parameterized = (ParameterizedType) type;
            return parameterized.getOwnerType() == null ? ArrayUtils.asList(parameterized.getActualTypeArguments()) : TypeUtils.toList(new ExpandedSequence(TypeUtils.createTypeAdapter(DefaultSource.typeProvider, type), DefaultSource.typeTransformer, IteratorSelector.INSTANCE));
        }
    }

    static {
        ClassFactory factory = ReflectionLookup.factory;
        KotlinClassRef booleanType = factory.classOf(boolean.class);
        KotlinClassRef byteType = factory.classOf(byte.class);
        KotlinClassRef charType = factory.classOf(char.class);
        KotlinClassRef doubleType = factory.classOf(double.class);
        KotlinClassRef floatType = factory.classOf(float.class);
        KotlinClassRef intType = factory.classOf(int.class);
        KotlinClassRef longType = factory.classOf(long.class);
        KotlinClassRef shortType = factory.classOf(short.class);
        PRIMITIVE_TYPES = KotlinHelpers.listOf(new KotlinClassRef[]{booleanType, byteType, charType, doubleType, floatType, intType, longType, shortType});

        int capacity = MapHelper.mapCapacity(IterableHelper.sizeOrDefault(PRIMITIVE_TYPES, 10));
        LinkedHashMap primitiveToWrapper = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (KotlinClassRef primitive : (List<KotlinClassRef>) PRIMITIVE_TYPES) {
            primitiveToWrapper.put(KotlinHelpers.primitiveTypeOf(primitive), KotlinHelpers.wrapperTypeOf(primitive));
        }
        PRIMITIVE_TO_WRAPPER = primitiveToWrapper;

        int wrapperCapacity = MapHelper.mapCapacity(IterableHelper.sizeOrDefault(PRIMITIVE_TYPES, 10));
        LinkedHashMap wrapperToPrimitive = new LinkedHashMap<>(wrapperCapacity >= 16 ? wrapperCapacity : 16);
        for (KotlinClassRef primitive : (List<KotlinClassRef>) PRIMITIVE_TYPES) {
            wrapperToPrimitive.put(KotlinHelpers.wrapperTypeOf(primitive), KotlinHelpers.primitiveTypeOf(primitive));
        }
        WRAPPER_TO_PRIMITIVE = wrapperToPrimitive;

        List functionTypes = KotlinHelpers.listOf(new Class[]{Function0.class, Function1.class, Function2.class,
                Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class,
                Function9.class, Function10.class, Function11.class, Function12.class, Function13.class,
                Function14.class, Function15.class, Function16.class, Function17.class, Function18.class,
                Function19.class, Function20.class, Function21.class, Function22.class});

        // Pairs each FunctionN interface with its arity N
        ArrayList arities = new ArrayList<>(IterableHelper.sizeOrDefault(functionTypes, 10));
        int arity = 0;
        for (Object functionType : functionTypes) {
            int nextArity = arity + 1;
            if (arity < 0) {
                KotlinHelpers.throwIndexOverflow();
                throw null;
            }
            arities.add(new ValuePair((Class) functionType, Integer.valueOf(arity)));
            arity = nextArity;
        }
        FUNCTION_ARITY = PairHelper.toMap(arities);
    }
}
