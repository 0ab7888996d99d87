/*
 * Packs thirty small one-argument functions into one Function1 class. Each static instance carries
 * a kind byte from 0 to 29, and invoke switches on that byte to cast its argument and compute a
 * result. The kinds cover constants (Unit, 0, true, null), Java reflection queries on classes,
 * type variables and parameterized types, descriptor checks and lookups, and the formatting of map
 * entries and properties for listings. An instance holds no state but its kind, so the shared
 * constants can be passed anywhere a Function1 is expected.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReflectionFunction implements Function1 {
    public static final ReflectionFunction unitResult = new ReflectionFunction((byte) 0);
    public static final ReflectionFunction entryToString = new ReflectionFunction((byte) 1);
    public static final ReflectionFunction isRequiredTypeCheck = new ReflectionFunction((byte) 2);
    public static final ReflectionFunction isNonNullCheck = new ReflectionFunction((byte) 3);
    public static final ReflectionFunction declaringClass = new ReflectionFunction((byte) 4);
    public static final ReflectionFunction typeParameters = new ReflectionFunction((byte) 5);
    public static final ReflectionFunction hasKnownOwner = new ReflectionFunction((byte) 6);
    public static final ReflectionFunction nullOutput = new ReflectionFunction((byte) 7);
    public static final ReflectionFunction nullOutputTwo = new ReflectionFunction((byte) 8);
    public static final ReflectionFunction nullOutputThree = new ReflectionFunction((byte) 9);
    public static final ReflectionFunction toNonNullable = new ReflectionFunction((byte) 10);
    public static final ReflectionFunction wrapIterable = new ReflectionFunction((byte) 11);
    public static final ReflectionFunction describeFirst = new ReflectionFunction((byte) 12);
    public static final ReflectionFunction firstTypeVariableBound = new ReflectionFunction((byte) 13);
    public static final ReflectionFunction nonStaticOuterClass = new ReflectionFunction((byte) 14);
    public static final ReflectionFunction classTypeParameters = new ReflectionFunction((byte) 15);
    public static final ReflectionFunction parameterizedOwner = new ReflectionFunction((byte) 16);
    public static final ReflectionFunction typeArguments = new ReflectionFunction((byte) 17);
    public static final ReflectionFunction describeDefault = new ReflectionFunction((byte) 18);
    public static final ReflectionFunction elseBranch = new ReflectionFunction((byte) 19);
    public static final ReflectionFunction tryBranch = new ReflectionFunction((byte) 20);
    public static final ReflectionFunction identity = new ReflectionFunction((byte) 21);
    public static final ReflectionFunction emptyString = new ReflectionFunction((byte) 22);
    public static final ReflectionFunction applyAnnotations = new ReflectionFunction((byte) 23);
    public static final ReflectionFunction finalValue = new ReflectionFunction((byte) 24);
    public static final ReflectionFunction newValue = new ReflectionFunction((byte) 25);
    public static final ReflectionFunction isInterfaceCheck = new ReflectionFunction((byte) 26);
    public static final ReflectionFunction isObjectType = new ReflectionFunction((byte) 27);
    public static final ReflectionFunction zeroInt = new ReflectionFunction((byte) 28);
    public static final ReflectionFunction alwaysTrue = new ReflectionFunction((byte) 29);

    /**
     * Selects the branch in invoke. A value outside 0–29 matches no case and falls through to
     * return true.
     */
    public final byte kind;
    public ReflectionFunction(byte kind) { this.kind=kind; }


    @Override
    public Object invoke(Object argument) {
        // Most branches call getClass() on the cast argument, which throws NullPointerException on
        // null before any other work.
        switch (kind) {
            case 29:
                return true;


            case 0:
                return Unit.INSTANCE;
            case 28:
                return 0;
            case 27: {
                ClassifierDescriptorInfo rt = (ClassifierDescriptorInfo) argument;
                ErrorMarker factoryVal = ErrorUtils.INSTANCE;

                rt.getClass();
                // The container is the storage's originalContainer when set, otherwise the return
                // descriptor. The result is true only when that container equals the adapter
                // created for Object.class.
                DeclarationContainer targetJavaClass = ((CallableImpl) rt).storage.originalContainer;
                DeclarationContainer container =
                        targetJavaClass == null ? rt.getReturnDescriptor() : targetJavaClass;
                Object objectClass = AdapterFactory.factory.create(Object.class);

                return ObjectUtils.areEqual(container, objectClass);
            }
            case 26: {
                ClassifierDescriptorInfo rt1 = (ClassifierDescriptorInfo) argument;
                ErrorMarker liveContent = ErrorUtils.INSTANCE;

                rt1.getClass();
                DeclarationContainer uc = ((CallableImpl) rt1).storage.originalContainer;
                if (uc == null) {
                    uc = rt1.getReturnDescriptor();
                }
                // Only a ClassifierInfo container can count: its Java class must be an interface,
                // and anything else gives false.
                ClassifierInfo containerClass = uc instanceof ClassifierInfo ? (ClassifierInfo) uc : null;

                return containerClass != null && CollectionUtils3.toClass(containerClass).isInterface();
            }
            case 25:
                return ((IndexedParameter) argument).getName();
            case 24: {
                DeclarationDescriptor dl = (DeclarationDescriptor) argument;
                int valueKeyId = Descriptors.NONE;

                // Returns the descriptor's original, the counterpart that kind 25 pairs with a
                // parameter's name.
                return dl.getOriginal();
            }
            case 23: {
                DescriptorWriter ut = (DescriptorWriter) argument;
                DeclarationRenderer.Companion defaults = DeclarationRenderer.Companion;

                // Adds the two annotation names to the writer's existing imports as a union, so
                // repeated application adds no duplicates.
                ut.setImports(ListUtils.union(ut.getImports(),
                        CollectionUtils3.toSet(new QualifiedName[]{Annotations.IMPORT,
                                Annotations.NATIVE})));
                return Unit.INSTANCE;
            }
            case 22: {
                IndexedParameter descriptor=(IndexedParameter)argument;
                DeclarationRenderer.Companion defaults = DeclarationRenderer.Companion;
                return "";
            }
            case 21: {
                Element2 element=(Element2)argument;
                DeclarationRenderer.Companion defaults = DeclarationRenderer.Companion;
                return element;
            }
            case 20: {
                ClassifierNode k = (ClassifierNode) argument;

                k.getClass();
                // Kinds 20 and 19 step through a ClassifierNode tree: 20 yields the children, 19
                // the next node.
                return k.children;
            }
            case 19:{
                ClassifierNode k = (ClassifierNode) argument;

                k.getClass();
                return k.next;
            }
            case 18: {
                Property2 property2 = (Property2) argument;
                // Formats one listing line from the property and its Java constructor, such as "
                // - p (ctor)". Kind 12 does the same with the Java method.
                return "  - " + property2 + " (" + Preconditions2.getJavaConstructor(property2) + ")";
            }
            case 17: {
                ParameterizedType type = (ParameterizedType) argument;

                type.getClass();
                Type[] actualTypeArguments = type.getActualTypeArguments();
                actualTypeArguments.getClass();

                // Type arguments in declaration order: Map<String, Integer> yields [String,
                // Integer].
                return ArrayUtils.toList(actualTypeArguments);
            }
            case 16: {
                ParameterizedType packageFqName = (ParameterizedType) argument;

                packageFqName.getClass();
                Type ownerType = packageFqName.getOwnerType();

                // Owner type only when it is itself parameterized: for
                // Outer<String>.Inner<Integer> this returns Outer<String>. A plain or absent owner
                // gives null.
                return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
            }
            case 15: {
                Class javaMethodDescriptor = (Class) argument;

                javaMethodDescriptor.getClass();
                TypeVariable[] typeParameters = javaMethodDescriptor.getTypeParameters();
                typeParameters.getClass();

                return ArrayUtils.asList(typeParameters);
            }
            case 14: {
                Class javaGetter = (Class) argument;

                javaGetter.getClass();
                // Non-static classes yield their declaring class, which is null for a top-level
                // class. Static nested classes always yield null.
                Class targetJavaClass7 = !Modifier.isStatic(javaGetter.getModifiers()) ? javaGetter.getDeclaringClass() : null;

                return targetJavaClass7;
            }
            case 13: {
                TypeVariable variable = (TypeVariable) argument;

                variable.getClass();
                Type[] bounds = variable.getBounds();
                bounds.getClass();
                // Only the first bound is examined, and it is returned only if it is a type
                // variable: for <T, U extends T>, U gives T, while T (bound Object) gives null.
                Object firstBound = ArrayUtils.firstOrNull(bounds);

                return firstBound instanceof TypeVariable ? (TypeVariable) firstBound : null;
            }
            case 12: {
                Property2 property2 = (Property2) argument;

                property2.getClass();
                return "  - " + property2 + " (" + Preconditions2.getJavaMethod(property2) + ")";
            }
            case 11: {
                ReadContext lk1 = (ReadContext) argument;
                lk1.getClass();
                // Wraps the context in a TypedIterable of mode 1 without reading from it here.
                return new TypedIterable(lk1, (byte) 1);
            }
            case 10:
                ChainableCollection yl = (ChainableCollection) argument;

                yl.getClass();
                // Delegates the whole check to AppUtils2.isSpecialTypeChain.
                return AppUtils2.isSpecialTypeChain(yl);
            case 9: {
                FunctionSymbol symbol = (FunctionSymbol) argument;

                symbol.getClass();
                return null;
            }
            case 8: {
                FunctionSymbol symbol = (FunctionSymbol) argument;

                symbol.getClass();
                return null;
            }
            case 7: {
                FunctionSymbol symbol = (FunctionSymbol) argument;

                symbol.getClass();
                return null;
            }
            case 6: {
                Element2 element5 = (Element2) argument;

                element5.getClass();
                // True when the element's constructor is a Portable.
                return element5.getConstructor() instanceof Portable;
            }
            case 5: {
                ClassifierInfo classifierInfo = (ClassifierInfo) argument;

                classifierInfo.getClass();
                return classifierInfo.getTypeParameters();
            }
            case 4: {
                ClassifierInfo composeImpl = (ClassifierInfo) argument;

                composeImpl.getClass();
                // Only when isConstant() holds is the Java class's declaring class looked up and
                // wrapped by the adapter factory. A top-level class or a failed check gives null.
                if (composeImpl.isConstant()) {
                    Class javaClass = CollectionUtils3.toClass(composeImpl);
                    Class outerClass = javaClass.getDeclaringClass();

                    return (outerClass != null) ? AdapterFactory.factory.create(outerClass) : null;
                }
                return null;
            }
            case 3: {
                ChainableCollection yl1 = (ChainableCollection) argument;
                int flags3 = Flags3.value;

                yl1.getClass();

                // Kind 3 is kind 2 narrowed to FunctionSymbol: other arguments give false without
                // computing a signature.
                return !(yl1 instanceof FunctionSymbol) ? false : CollectionUtils.contains(DescriptorNames.names, JvmSignatures.computeJvmSignature(yl1));
            }
            case 2:
                ChainableCollection yl2 = (ChainableCollection) argument;
                int flags3 = Flags3.value;

                yl2.getClass();

                // Matches the argument's computed JVM signature against the fixed
                // DescriptorNames.names collection.
                return CollectionUtils.contains(DescriptorNames.names, JvmSignatures.computeJvmSignature(yl2));
            case 1: {
                Map.Entry entry = (Map.Entry) argument;

                entry.getClass();
                String key = (String) entry.getKey();

                Object value = entry.getValue();
                String value2;
                // Primitive and object arrays go through the matching Arrays.toString, so an int[]
                // {1, 2} under key "ids" gives "ids=[1, 2]" rather than an array identity string.
                if (value instanceof boolean[]) {
                    value2 = Arrays.toString((boolean[]) value);
                    value2.getClass();

                } else if (value instanceof char[]) {
                    value2 = Arrays.toString((char[]) value);
                    value2.getClass();
                } else if (value instanceof byte[]) {
                    value2 = Arrays.toString((byte[]) value);
                    value2.getClass();
                } else if (value instanceof short[]) {
                    value2 = Arrays.toString((short[]) value);
                    value2.getClass();
                } else if (value instanceof int[]) {
                    value2 = Arrays.toString((int[]) value);
                    value2.getClass();
                } else if (value instanceof float[]) {
                    value2 = Arrays.toString((float[]) value);
                    value2.getClass();
                } else if (value instanceof long[]) {
                    value2 = Arrays.toString((long[]) value);
                    value2.getClass();
                } else if (value instanceof double[]) {
                    value2 = Arrays.toString((double[]) value);
                    value2.getClass();
                } else if (value instanceof Object[]) {
                    value2 = Arrays.toString((Object[]) value);
                    value2.getClass();
                } else {
                    // Non-array values use their own toString; a null value reaches this call and
                    // throws NullPointerException.
                    value2 = value.toString();
                }
                return key + "=" + value2;
            }
        }
        return true;
    }
}
