package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralbemex.ralbemex.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class UiHelpers {
    /**
     * Volatile, so a holder written by one thread is seen by readers on other threads without
     * extra locking.
     */
    public static volatile SessionHolder primaryInstance;
    public static volatile SessionHolder secondaryInstance;
    /**
     * Built once during class initialization around a MultiCaseFunction with selector 5, with
     * tracking turned off; the numeric key is passed to ComposableLambdaImpl unchanged.
     */
    public static final ComposableLambdaImpl composableBlock;
    public static final SelectorAction selectorAction3;
    public static final SelectorFunction selectorFunction24;
    public static final SelectorFunction selectorFunction25;
    public static final SelectorFunction selectorFunction26;
    public static final SelectorFunction selectorFunction27;
    public static final SelectorFunction selectorFunction28;
    public static final SelectorFunction selectorFunction29;
    public static final SelectorAction selectorAction0;
    public static final SelectorAction selectorAction1;
    public static final SelectorAction selectorAction2;
    public static final SelectorFunction selectorFunction19;
    public static final SelectorFunction selectorFunction20;
    public static final SelectorFunction selectorFunction21;
    public static final SelectorFunction selectorFunction22;
    public static final SelectorFunction selectorFunction23;
    public static final Object nativeLock;

    static {
        // Every selector object is created once here and shared through final fields, so callers
        // reuse the same instances instead of allocating per use. The content function has to
        // exist before composableBlock wraps it, which is why it is built first.
        MultiCaseFunction content = new MultiCaseFunction((byte) 5);
        composableBlock = new ComposableLambdaImpl(-301843403, false, content);
        selectorAction3 = new SelectorAction((byte) 3);
        selectorFunction24 = new SelectorFunction((byte) 24);
        selectorFunction25 = new SelectorFunction((byte) 25);
        selectorFunction26 = new SelectorFunction((byte) 26);
        selectorFunction27 = new SelectorFunction((byte) 27);
        selectorFunction28 = new SelectorFunction((byte) 28);
        selectorFunction29 = new SelectorFunction((byte) 29);
        selectorAction0 = new SelectorAction((byte) 0);
        selectorAction1 = new SelectorAction((byte) 1);
        selectorAction2 = new SelectorAction((byte) 2);
        selectorFunction19 = new SelectorFunction((byte) 19);
        selectorFunction20 = new SelectorFunction((byte) 20);
        selectorFunction21 = new SelectorFunction((byte) 21);
        selectorFunction22 = new SelectorFunction((byte) 22);
        selectorFunction23 = new SelectorFunction((byte) 23);
        nativeLock = new Object();
    }

    /**
     * Returns a MultiRoleHolder2 built with selector 6 whose payload field holds the activity; the
     * holder keeps a strong reference to the activity for as long as the holder itself is
     * reachable.
     */
    public static MultiRoleHolder2 withThrows(FragmentActivity activity) {
        MultiRoleHolder2 result = new MultiRoleHolder2((byte) 6, false);
        result.payload = activity;
        return result;
    }

    /**
     * getClass() is called only to force a NullPointerException for a null classifier. The result
     * is true when getClassId() returns ClassModifier.FINAL and the kind is not ENUM_CLASS, so an
     * enum class whose id is FINAL still yields false.
     */
    public static final boolean isFinalClass(AbstractClassifier classifier) {
        classifier.getClass();
        return classifier.getClassId() == ClassModifier.FINAL && classifier.getClassKind() != ClassKind2.ENUM_CLASS;
    }

    /**
     * ASCII only: 'a' through 'z' give true, while accented letters such as 'é', digits and every
     * uppercase letter give false.
     */
    public static boolean isLowerCase(char c) {
        return c >= 'a' && c <= 'z';
    }

    /**
     * Compares canonical names instead of using instanceof, so the check needs no reference to
     * that class. It walks from the thrown class up through each superclass, so a subclass of the
     * named exception also matches; the loop stops once getSuperclass() returns null after Object.
     */
    public static final boolean isProcessCanceled(Throwable th) {
        Class<?> clz = th.getClass();
        do {
            if (ComposeParcelUtils.nullSafeEquals(clz.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            clz = clz.getSuperclass();
        } while (clz != null);
        return false;
    }

    /**
     * ASCII only, mirroring isLowerCase: 'A' through 'Z' give true and every other character gives
     * false.
     */
    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Translates a SQL LIKE pattern to a Java regex: '%' becomes '.*', '_' becomes '.', and '$'
     * plus each metacharacter listed below is prefixed with a backslash so it matches itself. A
     * backslash escapes the next character, which is then appended as is, except that an escaped
     * backslash is written doubled. Example: a%b_c gives a.*b.c and 1+1 gives 1\+1. A pattern
     * ending in a lone backslash throws an Exception.
     */
    public static final String likeToRegex(String str) throws Exception {
        StringBuilder sb = new StringBuilder();
        // z is true while the previous character was an unescaped backslash, so the current
        // character is taken literally and z is cleared again after it.
        boolean z = false;
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (z) {
                if (charAt == '\\') {
                    sb.append("\\\\");
                } else {
                    sb.append(charAt);
                }
                z = false;
            } else if (charAt != '$') {
                if (charAt == '%') {
                    sb.append(".*");
                } else if (charAt == '_') {
                    sb.append('.');
                } else if (charAt == '\\') {
                    Unit unit = Unit.INSTANCE;
                    z = true;
                } else if (!(charAt == '^' || charAt == '|' || charAt == '(' || charAt == ')' || charAt == '[' || charAt == ']' || charAt == '{' || charAt == '}' || charAt == '+' || charAt == '.' || charAt == '*' || charAt == '?')) {
                    sb.append(charAt);
                } else {
                    // Character.toChars(92) supplies the backslash that makes the following
                    // metacharacter match literally.
                    sb.append(Character.toChars(92));
                    sb.append(charAt);
                }
            } else {
                sb.append("\\$");
            }
        }
        // z still being set here means the pattern ended right after a backslash, leaving nothing
        // for it to escape.
        if (!z) {
            return sb.toString();
        }
        throw new Exception("LIKE pattern ends in backslash");
    }

    /**
     * Maps a type to its JVM form: a PrimitiveKinds value for primitives and mapped built-ins, a
     * StringTagKey internal name for classes, or a parsed descriptor for arrays. function receives
     * (type, result, mode) for built-in and class results, but not for error types or arrays, and
     * every call reached through a type variable gets TypeCallbacks.doNothing instead. Suspend,
     * inline, intersection, alias and variable types are reduced to another type and mapped again;
     * anything left over is reported through ProfileCreationCallback.throwUnsupported.
     */
    public static final Object mapTypeRecursive(Element2 type, FlagSet2 mode, Function3 function) {
        ContentRenderer config = ContentRenderer.DEFAULT;
        type.getClass();
        function.getClass();
        // A suspend function type is rebuilt as an ordinary function type from the same built-ins,
        // annotations and parameter lists plus one extra Continuation parameter, with nullable Any
        // as return type and the original nullability; that rebuilt type is then mapped in its
        // place.
        if (CommonUtils.isSuspendFunction(type)) {
            CommonUtils.isSuspendFunction(type);
            BuiltInsHolder builtIns = type.getConstructor().getDescriptor();
            ReadContext annotations = AttributeAnnotations.fromAttributes(type.getAnnotations());
            Element2 defaultValue = CommonUtils.getDefaultValue(type);
            List parameterTypes = CommonUtils.getParameterTypes(type);
            Iterable valueParameters = CommonUtils.getValueParameters(type);
            // The capacity comes from CollectionMath.sizeOrDefault, with 10 as the fallback when
            // the size of valueParameters is not known in advance.
            ArrayList argumentTypes = new ArrayList<>(CollectionMath.sizeOrDefault(valueParameters, 10));
            for (TypeProjection projection : (Iterable<TypeProjection>) valueParameters) {
                argumentTypes.add(projection.getType());
            }
            Annotations2.companion.getClass();
            Annotations2 emptyAnnotations = Annotations2.empty;
            // The added parameter is a Continuation of the return type.
            MethodDescriptor functionConstructor = builtIns.lookup(new QualifiedName("kotlin.coroutines.Continuation")).typeConstructor();
            Element2 firstParameter = CommonUtils.getFirstParameter(type);
            ArrayList allTypes = CollectionUtils.plus(argumentTypes, EmptyObjectArrays.simpleType(emptyAnnotations, functionConstructor,
                    ArrayUtils.listOf(new ProjectedType(firstParameter)), false));
            AnnotatedKotlinType nullableAny = type.getConstructor().getDescriptor().getNullableAnyType();
            nullableAny.getClass();
            return mapTypeRecursive(CommonUtils.createFunctionType(builtIns, annotations, defaultValue, parameterTypes, allTypes, nullableAny, false)
                    .withNullability(type.isMarkedNullable()), mode, function);
        }
        // A flexible type is reduced to its lower bound. When the type is neither simple nor
        // flexible, or the lower bound is missing, asSimpleType is asked again and getClass()
        // fails fast on a null result.
        AnnotatedKotlinType simpleType = CommonUtils2.asSimpleType(type);
        if (simpleType == null) {
            BoundedType flexibleType = CommonUtils2.asFlexibleType(type);
            if (flexibleType != null) {
                simpleType = CommonUtils2.getLowerBound(flexibleType);
                if (simpleType == null) {
                    simpleType = CommonUtils2.asSimpleType(type);
                    simpleType.getClass();
                }
            } else {
                simpleType = CommonUtils2.asSimpleType(type);
                simpleType.getClass();
            }
        }
        MethodDescriptor constructor = simpleType.getConstructor();
        Object mapped;
        mapping: {
            // Only class constructors can be built-ins; for them the code tries, in order, a
            // primitive, a primitive array, then a Kotlin-package class with a Java counterpart.
            // mapped stays null when none applies, which sends the type on to the general path
            // after this block.
            if (CommonUtils2.isClassConstructor(constructor)) {
                constructor.getClass();
                PrimitiveKind primitive;
                if (constructor instanceof MethodDescriptor) {
                    NavigationContext descriptor = ((MethodDescriptor) constructor).getVisibility();
                    descriptor.getClass();
                    primitive = BuiltInsHolder.getPrimitiveType((AbstractClassifier) descriptor);
                } else {
                    StringBuilder builder = StringBuilders.builderOf("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                    Class constructorClass = constructor.getClass();
                    Preconditions.throwError(Strings.appendClassName(ReflectionHelper.factory, constructorClass, builder));
                    primitive = null;
                }
                if (primitive != null) {
                    PrimitiveKinds jvmType;
                    switch (primitive.ordinal()) {
                        case 0:
                            jvmType = PrimitiveKinds.booleanKind;
                            break;
                        case 1:
                            jvmType = PrimitiveKinds.charKind;
                            break;
                        case 2:
                            jvmType = PrimitiveKinds.byteKind;
                            break;
                        case 3:
                            jvmType = PrimitiveKinds.shortKind;
                            break;
                        case 4:
                            jvmType = PrimitiveKinds.intKind;
                            break;
                        case 5:
                            jvmType = PrimitiveKinds.floatKind;
                            break;
                        case 6:
                            jvmType = PrimitiveKinds.longKind;
                            break;
                        case 7:
                            jvmType = PrimitiveKinds.doubleKind;
                            break;
                        default:
                            Failures.noWhenBranchMatched();
                            return null;
                    }
                    boolean nullable;
                    // A primitive is boxed when the type is nullable or carries
                    // CoreTypes.nullabilityAnnotation; nullable is handed to boxIfNeeded, so an
                    // Int? asks for the boxed form while a plain Int stays primitive.
                    if (!CommonUtils2.isNullableType(type)) {
                        QualifiedName annotation = CoreTypes.nullabilityAnnotation;
                        annotation.getClass();
                        if (!CommonUtils2.hasAnnotation(type, annotation)) {
                            nullable = false;
                        } else {
                            nullable = true;
                        }
                    } else {
                        nullable = true;
                    }
                    mapped = PrimitiveKinds.boxIfNeeded(jvmType, nullable);
                } else {
                    constructor.getClass();
                    PrimitiveKind arrayPrimitive;
                    if (constructor instanceof MethodDescriptor) {
                        NavigationContext descriptor = ((MethodDescriptor) constructor).getVisibility();
                        descriptor.getClass();
                        arrayPrimitive = BuiltInsHolder.getPrimitiveArrayType((AbstractClassifier) descriptor);
                    } else {
                        StringBuilder builder = StringBuilders.builderOf("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                        Class constructorClass = constructor.getClass();
                        Preconditions.throwError(Strings.appendClassName(ReflectionHelper.factory, constructorClass, builder));
                        arrayPrimitive = null;
                    }
                    if (arrayPrimitive != null) {
                        // A primitive array is described by its element descriptor prefixed with
                        // '['; a missing descriptor in PrimitiveKind2.byType is reported through
                        // ClassNullChecks.reportNull before throwing.
                        PrimitiveKind2 primitiveDescriptor = (PrimitiveKind2) PrimitiveKind2.byType.get(arrayPrimitive);
                        if (primitiveDescriptor == null) {
                            ClassNullChecks.reportNull(6);
                            throw null;
                        }
                        mapped = LocationHelper.parseDescriptor("[".concat(primitiveDescriptor.desc));
                    } else {
                        constructor.getClass();
                        int isBuiltIn;
                        if (constructor instanceof MethodDescriptor) {
                            NavigationContext descriptor = ((MethodDescriptor) constructor).getVisibility();
                            // isBuiltIn is 1 only for a non-null descriptor under the Kotlin
                            // package; any other class keeps mapped null and goes to the general
                            // path.
                            if (descriptor != null && BuiltInsHolder.isUnderKotlinPackage(descriptor)) {
                                isBuiltIn = 1;
                            } else {
                                isBuiltIn = 0;
                            }
                        } else {
                            StringBuilder builder = StringBuilders.builderOf("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                            Class constructorClass = constructor.getClass();
                            Preconditions.throwError(Strings.appendClassName(ReflectionHelper.factory, constructorClass, builder));
                            isBuiltIn = 0;
                        }
                        if (isBuiltIn != 0) {
                            constructor.getClass();
                            ClassDescriptor fqName;
                            if (constructor instanceof MethodDescriptor) {
                                NavigationContext descriptor = ((MethodDescriptor) constructor).getVisibility();
                                descriptor.getClass();
                                AbstractClassifier classifier = (AbstractClassifier) descriptor;
                                fqName = BuiltInsHolder.fqNameOf(classifier).name;
                                fqName.getClass();
                            } else {
                                StringBuilder builder = StringBuilders.builderOf("ClassicTypeSystemContext couldn't handle: ", constructor, ", ");
                                Class constructorClass = constructor.getClass();
                                Preconditions.throwError(Strings.appendClassName(ReflectionHelper.factory, constructorClass, builder));
                                fqName = null;
                            }
                            String registryName = MetricRegistry.prefix;
                            ClassRef javaClass = MetricRegistry.mapToJava(fqName);
                            // A Kotlin-package class with a Java counterpart becomes that class's
                            // internal name. Outside bidi mode, a class that appears as javaClass
                            // in a mutabilityMappings entry is left unmapped instead, leaving the
                            // labelled block with mapped null, so it is named by the general path
                            // below.
                            if (javaClass != null) {
                                mutability: {
                                    if (!mode.bidi) {
                                        List mappings = MetricRegistry.mutabilityMappings;
                                        if (mappings == null || !mappings.isEmpty()) {
                                            Iterator iterator = mappings.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break mutability;
                                                }
                                            } while (!((MutabilityEntry) iterator.next()).javaClass.equals(javaClass));
                                            mapped = null;
                                            break mapping;
                                        }
                                    }
                                }
                                String internalName = JvmClassName.internalNameOf(javaClass);
                                mapped = new StringTagKey(internalName);
                            } else {
                                mapped = null;
                            }
                        } else {
                            mapped = null;
                        }
                    }
                }
            } else {
                mapped = null;
            }
        }
        // mode.fixedWidth is applied after the built-in mapping, so a non-null primitive is
        // still boxed when the mode asks for it.
        if (mapped != null) {
            Object boxed = PrimitiveKinds.boxIfNeeded(mapped, mode.fixedWidth);
            function.invoke(type, boxed, mode);
            return boxed;
        }
        MethodDescriptor typeConstructor = type.getConstructor();
        // An intersection type is mapped through its normalized alternative; one without an
        // alternative is rejected, and the message lists its member types.
        if (typeConstructor instanceof IntersectionType) {
            IntersectionType intersection = (IntersectionType) typeConstructor;
            Element2 alternative = intersection.alternative;
            if (alternative != null) {
                return mapTypeRecursive(TypeUtils2.normalize(alternative), mode, function);
            }
            Preconditions.throwState("There should be no intersection type in existing descriptors, but found: "
                    .concat(CollectionUtils.joinToString(intersection.types, null, null, null, null, 63)));
            return null;
        }
        NavigationContext descriptor = typeConstructor.getVisibility();
        if (descriptor != null) {
            // Error types map to the fixed name error/NonExistentClass, and function is not called
            // for them.
            if (ErrorTypes.isErrorType(descriptor)) {
                StringTagKey errorType = new StringTagKey("error/NonExistentClass");
                AbstractClassifier errorClass = (AbstractClassifier) descriptor;
                return errorType;
            }
            boolean isClassifier = descriptor instanceof AbstractClassifier;
            // Arrays need exactly one type argument. An in-projected element maps to
            // java/lang/Object. Otherwise the variance ordinal picks the nested mode, 0 taking
            // baseline, 1 fallback and any other parent, each keeping the current mode when that
            // field is null, and the element is mapped with it. The result is '[' plus the
            // element's descriptor, and function is not called for the array itself.
            if (isClassifier && BuiltInsHolder.isArray(type)) {
                if (type.getArguments().size() == 1) {
                    TypeProjection projection = (TypeProjection) type.getArguments().get(0);
                    Element2 elementType = projection.getType();
                    elementType.getClass();
                    Object elementMapped;
                    if (projection.getVariance() == VarianceKind.IN_VARIANCE) {
                        elementMapped = new StringTagKey("java/lang/Object");
                    } else {
                        VarianceKind variance = projection.getVariance();
                        variance.getClass();
                        int ordinal = variance.ordinal();
                        FlagSet2 nestedMode;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                nestedMode = mode.parent;
                                if (nestedMode != null) {
                                    mode = nestedMode;
                                }
                            } else {
                                nestedMode = mode.fallback;
                                if (nestedMode != null) {
                                    mode = nestedMode;
                                }
                            }
                        } else {
                            nestedMode = mode.baseline;
                            if (nestedMode != null) {
                                mode = nestedMode;
                            }
                        }
                        elementMapped = mapTypeRecursive(elementType, mode, function);
                    }
                    return LocationHelper.parseDescriptor("[".concat(LocationHelper.descriptorOf((PrimitiveKinds) elementMapped)));
                }
                Preconditions.throwIllegalArgument("arrays must have one type argument");
                return null;
            }
            if (isClassifier) {
                // Inline classes are mapped as their underlying type unless mode.wrapEnabled is
                // set. The recursion uses a mode rebuilt from the current fields with true in the
                // second slot, and a null underlying type falls through to naming the class
                // itself.
                if (InlineClasses.isInlineClass(descriptor) && !mode.wrapEnabled) {
                    Element2 underlying = (Element2) InlineClasses.unwrapInlineType(type, new HashSet<>());
                    if (underlying != null) {
                        return mapTypeRecursive(underlying, new FlagSet2(mode.fixedWidth, true, mode.parent, mode.bidi,
                                mode.fallback, mode.baseline, mode.kerning, mode.ligatures), function);
                    }
                }
                // classifier.getParent() is what internalClassName names; calling getClass() on it
                // only makes a null parent fail here rather than deeper inside the naming.
                AbstractClassifier classifier = (AbstractClassifier) descriptor;
                classifier.getParent().getClass();
                // Enum entries are named through the enum class that contains them.
                if (classifier.getClassKind() == ClassKind2.ENUM_ENTRY) {
                    Object container = classifier.containingDeclaration();
                    container.getClass();
                    classifier = (AbstractClassifier) container;
                }
                AbstractClassifier parent = classifier.getParent();
                parent.getClass();
                // ContentRenderer.DEFAULT is the config passed down; internalClassName only
                // null-checks it.
                String internalName = internalClassName(parent, config);
                StringTagKey result = new StringTagKey(internalName);
                function.invoke(type, result, mode);
                return result;
            }
            // A type variable maps as its representative upper bound, made nullable when the use
            // is marked nullable. The callback is swapped for TypeCallbacks.doNothing, so function
            // is not called for anything reached from this variable.
            if (descriptor instanceof TypeVariableDescriptor) {
                Element2 upperBound = CommonUtils2.getRepresentativeUpperBound((TypeVariableDescriptor) descriptor);
                return mapTypeRecursive(type.isMarkedNullable() ? TypeNullability.makeNullableIfNeeded(upperBound, true) : upperBound, mode, TypeCallbacks.doNothing);
            }
            // Type aliases are expanded only when mode.kerning is set. Otherwise they
            // reach the "Unknown type" error.
            if (descriptor instanceof TypeAliasDescriptorImpl && mode.kerning) {
                return mapTypeRecursive(((TypeAliasDescriptorImpl) descriptor).getExpandedType(), mode, function);
            }
            ProfileCreationCallback.throwUnsupported(type, "Unknown type ");
            return null;
        }
        ProfileCreationCallback.throwUnsupported(type, "no descriptor for type constructor of ");
        return null;
    }

    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Rewrites a JVM method descriptor so that parameters whose type involves an inline class are
     * written as that class's object type. The last count descriptors pair with the callable's
     * parameters, count being its parameter count plus one when the descriptor ends in
     * DefaultConstructorMarker; earlier descriptors are copied unchanged. The result is the
     * original descriptor with an empty set when nothing was replaced, otherwise the rebuilt
     * descriptor and the replaced indices within the full parameter list.
     */
    public static final kotlin.Pair buildJvmSignature(CallableImpl callable, String descriptor) {
        descriptor.getClass();
        MethodSignature signature = ResultData.parseSignature(descriptor);
        ArrayList parameterTypes = signature.parameterTypes;
        // Example: for (ILkotlin/jvm/internal/DefaultConstructorMarker;)V and one callable
        // parameter, markerCount is 1 and count is 2, so no leading descriptors are kept; the zip
        // stops at the shorter parameter list, leaving the marker unpaired until it is re-appended
        // after the loop.
        int markerCount = ComposeParcelUtils.nullSafeEquals(CollectionUtils.lastOrNull(parameterTypes), "Lkotlin/jvm/internal/DefaultConstructorMarker;") ? 1 : 0;
        int count = Descriptors.getParameters(callable).size() + markerCount;
        Set boxedIndices = new LinkedHashSet<>();
        ArrayList types = new ArrayList<>();
        types.addAll(CollectionUtils.take(parameterTypes, parameterTypes.size() - count));
        ArrayList parameters = Descriptors.getParameters(callable);
        next: for (Pair2 pair : (ArrayList<Pair2>) CollectionUtils.zip(CollectionUtils.takeLast(count, parameterTypes), parameters)) {
            ValueParameter parameter = (ValueParameter) pair.first;
            String typeDescriptor = (String) pair.second;
            parameter.getClass();
            if (parameter.isValueParameter() && ResultData.containsInlineClass(parameter.getType())) {
                TypeRef parameterType = parameter.getType();
                // The generated sequence starts at the parameter type and drop(1) skips it, so
                // only the types that ClassFlagSet.nextType yields after it are tested; the first
                // inline-class type among them triggers the replacement.
                for (Iterator iterator = Sequences.drop(Sequences.generate(ClassFlagSet.nextType, parameterType), 1).iterator(); iterator.hasNext();) {
                    TypeRef candidate = (TypeRef) iterator.next();
                    if (ResultData.isInlineClassType(candidate)) {
                        // Record the position and use the class descriptor instead of the original one
                        boxedIndices.add(types.size());
                        HeaderInfo classifier = parameter.getType().getHeader();
                        classifier.getClass();
                        // The class name comes from the parameter's own type header with dots
                        // turned into slashes, so a class a.b.Foo is written La/b/Foo;.
                        String className = ((TypeResolver) (ClassifierInfo) classifier).jClass.getName().replace('.', '/');
                        className.getClass();
                        types.add("L" + className + ";");
                        continue next;
                    }
                }
            }
            types.add(typeDescriptor);
        }
        if (markerCount != 0) {
            types.add("Lkotlin/jvm/internal/DefaultConstructorMarker;");
        }
        // An empty boxedIndices means every pair kept its descriptor, so the input string is
        // returned as is rather than rebuilt.
        if (boxedIndices.isEmpty()) {
            return new kotlin.Pair(descriptor, EmptySets.INSTANCE);
        }
        String boxedDescriptor = CollectionUtils.joinToString(types, "", "(", ")", null, 56).concat(signature.returnDescriptor);
        return new kotlin.Pair(boxedDescriptor, boxedIndices);
    }

    /**
     * Uses the five-argument registerReceiver with a null scheduler and flags 0, so onReceive runs
     * on the main thread and only senders holding permission reach the receiver. The returned
     * Intent is the current sticky broadcast matching the filter, or null.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, String permission) {
        return context.registerReceiver(receiver, intentFilter, permission, null, 0);
    }

    /** The platform float rectangle as a Rect2 with the same edges. */
    public static Rect2 toRect(android.graphics.RectF rect) {
        return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Replaces the type's arguments with one projection per TypeBoundsPair, in the order of
     * bounds, then copies type with the new argument list through AppUtils2.copyWithTypeArgs.
     */
    public static final Element2 projectArguments(Element2 type, ArrayList bounds) {
        type.getArguments().size();
        bounds.size();
        ArrayList arguments = new ArrayList<>(CollectionMath.sizeOrDefault(bounds, 10));
        for (TypeBoundsPair pair : (ArrayList<TypeBoundsPair>) bounds) {
            pair.getClass();
            Element2 upperBound = pair.upperBound;
            Element2 lowerBound = pair.lowerBound;
            TypeVariableDescriptor typeParam = pair.typeParam;
            TypeCheckerHolder.instance.areEqual(lowerBound, upperBound);
            ProjectedType argument;
            project: {
                // Equal bounds, or a parameter declared in, give the plain lower bound. Otherwise
                // a Nothing lower bound gives out of the upper bound, a nullable Any upper bound
                // gives in of the lower bound, and anything else gives out of the upper bound. A
                // projection matching the parameter's declared variance is made invariant, since
                // it would only repeat that declaration. Example: an invariant T bounded
                // Nothing..String becomes out String.
                if (!ComposeParcelUtils.nullSafeEquals(lowerBound, upperBound)) {
                    VarianceKind variance = typeParam.getVariance();
                    VarianceKind inVariance = VarianceKind.IN_VARIANCE;
                    if (variance != inVariance) {
                        boolean lowerIsNothing = BuiltInsHolder.isNothing(lowerBound);
                        VarianceKind outVariance = VarianceKind.OUT_VARIANCE;
                        VarianceKind invariant = VarianceKind.INVARIANT;
                        if (lowerIsNothing && typeParam.getVariance() != inVariance) {
                            argument = new ProjectedType(upperBound, outVariance == typeParam.getVariance() ? invariant : outVariance);
                            break project;
                        }
                        // A null upper bound is reported through BuiltInsHolder.throwNullArgument
                        // before the isAny check could dereference it.
                        if (upperBound == null) {
                            BuiltInsHolder.throwNullArgument(140);
                            throw null;
                        }
                        argument = BuiltInsHolder.isAny(upperBound) && upperBound.isMarkedNullable()
                                ? new ProjectedType(lowerBound, inVariance == typeParam.getVariance() ? invariant : inVariance)
                                : new ProjectedType(upperBound, outVariance == typeParam.getVariance() ? invariant : outVariance);
                        break project;
                    }
                }
                argument = new ProjectedType(lowerBound);
            }
            arguments.add(argument);
        }
        return AppUtils2.copyWithTypeArgs(type, arguments, null, 6);
    }

    /**
     * Matches the Activity constants: -1 is RESULT_OK and 0 is RESULT_CANCELED; any other code,
     * such as 1, comes back as its decimal text.
     */
    public static String resultCodeName(int resultCode) {
        if (resultCode == -1) {
            return "RESULT_OK";
        }
        if (resultCode != 0) {
            return String.valueOf(resultCode);
        }
        return "RESULT_CANCELED";
    }

    /**
     * The throwable leaves this method unchanged, checked or not, because rethrowUnchecked's
     * generic cast is erased; the outer throw never runs and only tells the compiler that control
     * does not continue.
     */
    public static final void sneakyThrow(Throwable th) {
        try {
            throw th;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** A dialog with the title and message and an OK button that closes it. */
    public static final void showAlert(Context context, String title, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = title;
        params.message = message;
        builder.setPositiveButton(context.getString(android.R.string.ok), null);
        builder.show();
    }

    public static final void showMessageDialog(FragmentActivity activity, String title, String message) {
        // Nothing is shown when both title and message are null; otherwise a missing one becomes
        // an empty string. cancelable false stops back presses and outside touches from closing
        // the dialog, leaving the OK button with its DialogClickListener2 to close it.
        if (!(title == null && message == null)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.title = title == null ? "" : title;
            params.message = message == null ? "" : message;
            params.cancelable = false;
            String string = activity.getString(android.R.string.ok);
            DialogClickListener2 dismissAction = new DialogClickListener2(activity, (byte) 1);
            params.positiveButtonText = string;
            params.positiveButtonListener = dismissAction;
            builder.show();
        }
    }

    /**
     * Walks backward one code point at a time, so a surrogate pair is copied as a unit and a
     * supplementary character is never split; abc gives cba and an empty string gives an empty
     * string.
     */
    public static final String reverseString(String str) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        while (length > 0) {
            length = str.offsetByCodePoints(length, -1);
            sb.append(Character.toChars(str.codePointAt(length)));
        }
        return sb.toString();
    }

    /**
     * Default-argument bridge: mask value 1 replaces z with false, value 4 replaces parameter with
     * null, and the second flag is true only when value 2 is absent, as no argument supplies it.
     * Example: mask 0 keeps z, sets second true and wraps parameter in a one-element set; mask 7
     * gives false, false and a null set.
     */
    public static JavaTypeAttributes create$default(CommonSupertypeMode usage, boolean z, TypeVariableDescriptor parameter, int mask) {
        boolean first = (mask & 1) != 0 ? false : z;
        boolean second = (mask & 2) == 0;
        Set set = null;
        if ((mask & 4) != 0) {
            parameter = null;
        }
        Set parameters = parameter != null ? AnimationVectors.setOf(parameter) : set;
        return new JavaTypeAttributes(usage, second, first, parameters, 34);
    }

    /**
     * Only lowercase ASCII changes: XOR with the space character, 32, clears bit 5, turning 'a'
     * (97) into 'A' (65). Uppercase and other characters come back unchanged, so this never
     * lowercases.
     */
    public static char toggleCase(char c) {
        return isLowerCase(c) ? (char) (c ^ ' ') : c;
    }

    /**
     * Converts a completed, unsuccessful task into a new terminal task: a canceled one into
     * Tasks.forCanceled(), a failed one into Tasks.forException with the same exception. A
     * successful or still running task goes to Preconditions.throwCheck with a message naming the
     * task, and null is returned after it.
     */
    public static Task normalizeTask(Task task) {
        if (task.isComplete()) {
            if (task.isSuccessful()) {
                Preconditions.throwCheck("Task is successful:" + task);
                return null;
            } else if (task.isCanceled()) {
                return Tasks.forCanceled();
            } else {
                Exception exception = task.getException();
                if (exception != null) {
                    return Tasks.forException(exception);
                }
                // A failed task with no exception still yields a failed task, carrying an
                // IllegalStateException that describes the inconsistency.
                return Tasks.forException(new IllegalStateException("Task was not successful or canceled, but exception is null"));
            }
        } else {
            Preconditions.throwCheck("Task is not complete:" + task);
            return null;
        }
    }

    /**
     * Lists the default locale as language-country, then appends ", " and the US locale unless the
     * default already equals Locale.US. Example: a French-France default gives fr-FR, en-US, and a
     * US default gives only en-US.
     */
    public static String localeDescription() {
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        String language = locale.getLanguage();
        if (language != null) {
            sb.append(language);
            String country = locale.getCountry();
            if (country != null) {
                sb.append("-");
                sb.append(country);
            }
        }
        Locale locale2 = Locale.US;
        if (!locale.equals(locale2)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            String language2 = locale2.getLanguage();
            if (language2 != null) {
                sb.append(language2);
                String country2 = locale2.getCountry();
                if (country2 != null) {
                    sb.append("-");
                    sb.append(country2);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Each paletteColorNN accessor returns the long held in the PaletteTokens field with the same
     * number, with no conversion.
     */
    public static long paletteColor20() {
        return PaletteTokens.color20;
    }

    /**
     * Escapes bytes C-style: double quote, apostrophe and backslash get a backslash prefix, bytes
     * 7 to 13 use their letter escapes, printable ASCII 32 to 126 is copied, and every other byte
     * becomes a backslash and three octal digits. The initial capacity is only a size hint, since
     * escapes make the result longer than the input.
     */
    public static String byteArrayToEscapedString(ByteArrays2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                    break;
                                }
                                // Non-printable bytes are written as three-digit octal escapes
                                sb.append('\\');
                                // The byte is widened with sign extension, but the masks keep only
                                // its low eight bits: -1 gives digits 3, 7, 7 for \377, and 0
                                // gives \000. Adding 48 turns each digit into its ASCII character.
                                sb.append((char) (((value >>> 6) & 3) + 48));
                                sb.append((char) (((value >>> 3) & 7) + 48));
                                sb.append((char) ((value & 7) + 48));
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static long paletteColor18() {
        return PaletteTokens.color18;
    }

    public static long paletteColor03() {
        return PaletteTokens.color03;
    }

    /**
     * Links a DeferredResult and a WeakCancelableFuture to each other, then hands the
     * DeferredResult to resolver.label. The tag holds the resolver's class until label returns and
     * is then replaced with label's return value. If label throws, one compare-and-set moves the
     * backing AbstractFuture from no value to a Failure and AbstractFuture.complete runs; when a
     * value was already set the exception is dropped.
     */
    public static WeakCancelableFuture runWithResult(NameResolver resolver) {
        DeferredResult completer = new DeferredResult();
        completer.callback = new AcquirableLock();
        WeakCancelableFuture future = new WeakCancelableFuture(completer);
        completer.completer = future;
        completer.tag = resolver.getClass();
        try {
            completer.tag = resolver.label(completer);
        } catch (Exception e) {
            AbstractFuture.Failure failure = new AbstractFuture.Failure(e);
            AbstractFuture.AtomicHelper helper = AbstractFuture.helper;
            AbstractFuture delegate = future.sync;
            if (helper.casValue(delegate, null, failure)) {
                AbstractFuture.complete(delegate);
            }
        }
        return future;
    }

    public static long paletteColor02() {
        return PaletteTokens.color02;
    }

    /**
     * Top app bar for the journal: a navigation icon that calls onNavigate, and an actions lambda
     * built from the other three callbacks plus a showMarkers flag. The flag follows the selected
     * tab: ordinal 0 keeps false, 1 reads showTrackMarkers and 2 reads showDrawMarkers.
     */
    public static final void ComposeJournalTopAppBar(JournalUiState2 state, Function0 onNavigate, Function0 onScrollTop, Function0 onSetEndMarker,
            Function0 onToggleShowMarkers, Composer composer, int changed) {
        composer.startRestartGroup(1506952213);
        // Each parameter gets a three-bit slot: 4, 32, 256, 2048 and 16384 mark changed, while 2,
        // 16, 128, 1024 and 8192 mark unchanged. Masking with 0x2493 keeps bit 0 and those five
        // unchanged bits, and 9362 is the five without bit 0, so the body is skipped only when all
        // five report unchanged.
        int flags = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16)
                | (composer.changedInstance(onScrollTop) ? 256 : 128) | (composer.changedInstance(onSetEndMarker) ? 2048 : 1024)
                | (composer.changedInstance(onToggleShowMarkers) ? 16384 : 8192);
        boolean showMarkers = false;
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            int ordinal = state.selectedTab.ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                Failures.noWhenBranchMatched();
                return;
            }
            int tabOrdinal = state.selectedTab.ordinal();
            if (tabOrdinal != 0) {
                if (tabOrdinal != 1) {
                    if (tabOrdinal != 2) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    showMarkers = state.showDrawMarkers;
                } else {
                    showMarkers = state.showTrackMarkers;
                }
            }
            // The test tag journal_top_app_bar lets UI tests find the bar; both slot lambdas pass
            // through ByteUtils.rememberState with fixed group keys so they are kept between
            // recompositions.
            AppBarKt.NavigationAppBar(TestTagElement.testTag(EmptyModifier.INSTANCE, "journal_top_app_bar"),
                    ByteUtils.rememberState(-2139226021, new TopBarNavigationIcon(onNavigate), composer),
                    ByteUtils.rememberState(11467460, new JournalComposable(onSetEndMarker, onToggleShowMarkers, onScrollTop, showMarkers), composer),
                    0.0F, null, null, composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
        // the ComposeLambda registered here reruns this function with the same arguments and the
        // caller's original changed flags.
        androidx.compose.runtime.ScopeUpdateScope composerState = composer.endRestartGroup();
        if (composerState != null) {
            composerState.updateScope(new ComposeLambda(state, onNavigate, onScrollTop, onSetEndMarker, onToggleShowMarkers, changed, (byte) 1));
        }
    }

    /**
     * Builds a slash-separated internal name. A class C nested in B in package p.q gives
     * "p/q/B$C", a class in the root package gives just its simple name, and a null or special
     * name uses ReservedNames.ANONYMOUS.
     */
    public static final String internalClassName(AbstractClassifier classifier, ContentRenderer config) {
        // config is only null-checked here and passed on unchanged when the outer class is named
        // recursively.
        config.getClass();
        Object container = classifier.containingDeclaration();
        container.getClass();
        Identifier name = classifier.getName();
        Identifier noName = ReservedNames.NO_NAME;
        String simpleName = (name == null || name.special ? ReservedNames.ANONYMOUS : name).asString();
        if (container instanceof PackageFragmentNode) {
            QualifiedName packageName = ((PackageFragmentNode) container).getFqName();
            if (packageName.name.isRoot()) {
                return simpleName;
            }
            return new StringBuilder(StringUtils2.replaceChar(packageName.name.value, '.', '/')).append('/').append(simpleName).toString();
        }
        AbstractClassifier outerClass;
        if (container instanceof AbstractClassifier) {
            outerClass = (AbstractClassifier) container;
        } else {
            outerClass = null;
        }
        // Recursion climbs one containing class per call until a package fragment ends it; any
        // other container goes to ErrorMessages.throwUnexpected.
        if (outerClass != null) {
            String outerName = internalClassName(outerClass, config);
            return new StringBuilder(outerName).append('$').append(simpleName).toString();
        }
        ErrorMessages.throwUnexpected("Unexpected container: ", container, " for ", classifier);
        return null;
    }

    /**
     * Builds one new IndexedParameter per zipped pair, so the result is as long as the shorter list.
     * Index, annotations, name, flags and source are kept, and owner becomes the new containing
     * declaration.
     */
    public static final ArrayList copyValueParameters(ArrayList newTypes, List oldParameters, CallableNode owner) {
        oldParameters.getClass();
        newTypes.size();
        oldParameters.size();
        ArrayList pairs = CollectionUtils.zip(oldParameters, newTypes);
        int capacity = CollectionMath.sizeOrDefault(pairs, 10);
        ArrayList result = new ArrayList<>(capacity);
        for (Pair2 pair : (ArrayList<Pair2>) pairs) {
            Element2 newType = (Element2) pair.first;
            IndexedParameter parameter = (IndexedParameter) pair.second;
            int index = parameter.index;
            ReadContext annotations = parameter.getAnnotations();
            Identifier name = parameter.getName();
            name.getClass();
            boolean declaresDefault = parameter.isDataParameter();
            boolean crossinline = parameter.isAbstract;
            boolean noinline = parameter.isInner;
            Element2 varargType;
            // When the old parameter's returnType is set, an element type for the new type is
            // computed through the owner's built-ins and passed in that constructor slot;
            // otherwise null is passed.
            if (parameter.returnType != null) {
                BuiltInsHolder builtIns = Descriptors.resolveReturnType(owner);
                builtIns.getClass();
                varargType = builtIns.getArrayElementType(newType);
            } else {
                varargType = null;
            }
            ProtoDefaults source = parameter.getTable();
            source.getClass();
            result.add(new IndexedParameter(owner, null, index, annotations, name, newType, declaresDefault, crossinline, noinline, varargType, source));
        }
        return result;
    }

    public static long paletteColor21() {
        return PaletteTokens.color21;
    }

    public static long paletteColor27() {
        return PaletteTokens.color27;
    }

    public static long paletteColor08() {
        return PaletteTokens.color08;
    }

    public static long paletteColor31() {
        return PaletteTokens.color31;
    }

    public static final void JournalListItem(ShareFormat item, String title, String subtitle, Function1 onClick, ActionHandler2 modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(236908169);
        // item and modifier are not checked with the composer for flags. Their slots, at bits 1 and 13,
        // come only from the caller's changed, so skipping needs the caller to report both
        // unchanged.
        int flags = changed | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            ActionHandler2 rowModifier = modifier.then(PaddingPresets.HORIZONTAL_FILL);
            // 0x1c00 covers the onClick slot, and a value of 2048 there means onClick reported
            // changed. The remembered click action is rebuilt in that case or when item changed,
            // so a closure over an old item or callback is not reused.
            int clickChanged = ((flags & 0x1c00) == 2048 | composer.changed(item)) ? 1 : 0;
            // rememberedValue() returns ProtocolConstants.DEFAULT_CODE for a slot never written,
            // which is why each remember step below compares against it before building a value.
            Object onItemClick = composer.rememberedValue();
            if (clickChanged != 0 || onItemClick == ProtocolConstants.DEFAULT_CODE) {
                onItemClick = new ActionDispatcher(onClick, item, (byte) 13);
                composer.updateRememberedValue(onItemClick);
            }
            ActionHandler2 clickableModifier = ComposeParcelUtils.offsetModifierDefault(Clickables.clickable(rowModifier, false, null, (Function0) onItemClick, 15), 0.0F, 4.0F, 1);
            // The list item receives title and subtitle through two separately keyed remembered
            // content lambdas and uses the clickable, offset row modifier built above.
            ListItems.listItem(ByteUtils.rememberState(1854651371, new ContentLambda4(title, (byte) 0), composer), clickableModifier,
                    ByteUtils.rememberState(401184904, new ContentLambda4(subtitle, (byte) 1), composer), null, composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope composerState = composer.endRestartGroup();
        if (composerState != null) {
            composerState.updateScope(new ComposeLambda(item, title, subtitle, onClick, modifier, changed, (byte) 0));
        }
    }

    public static long paletteColor05() {
        return PaletteTokens.color05;
    }

    public static long paletteColor35() {
        return PaletteTokens.color35;
    }

    public static String escapeByteSequence(ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                    break;
                                }
                                // Non-printable bytes are written as three-digit octal escapes
                                sb.append('\\');
                                sb.append((char) (((value >>> 6) & 3) + 48));
                                sb.append((char) (((value >>> 3) & 7) + 48));
                                sb.append((char) ((value & 7) + 48));
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static long paletteColor06() {
        return PaletteTokens.color06;
    }

    /**
     * Confirmation dialog for deleting a track or draw item: TRACKS picks the track strings and
     * any other kind picks the draw strings. A non-blank name is formatted into the title through
     * the current Resources, while a blank one uses a fixed title.
     */
    public static final void DeleteItemDialog(DeleteDialog dialog, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-373409191);
        int flags;
        // When the caller left slot 1 unset (values 2 and 4 clear), the dialog is compared here;
        // value 8 set selects changedInstance, an identity check, over changed, an equality check.
        if ((changed & 6) == 0) {
            flags = changed | (((changed & 8) == 0 ? composer.changed(dialog) : composer.changedInstance(dialog)) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        int unchanged = 0;
        // 0x13 keeps bit 0 and the unchanged bits of both slots, 2 and 16; 18 is both unchanged
        // with bit 0 clear, the only state that skips the body.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Tab kind = dialog.kind;
            String name = dialog.name;
            boolean isTrack;
            if (kind == Tab.TRACKS) {
                isTrack = true;
            } else {
                isTrack = false;
            }
            String title;
            if (!StringChecks.isBlank(name)) {
                // Separate replace groups keep the named and unnamed title branches apart, so
                // switching between them replaces the slots instead of reusing the other branch's.
                composer.startReplaceGroup(-267717325);
                int titleRes = isTrack ? R.string.delete_track_named : R.string.delete_draw_named;
                Object[] args = {name};
                title = ((Resources) composer.consume(AndroidLocals.localResources)).getString(titleRes, Arrays.copyOf(args, 1));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-267594937);
                title = Hashing.stringResource(isTrack ? R.string.del_track_title : R.string.del_draw_title, composer);
                composer.endReplaceGroup();
            }
            // (flags & 0x70) == 32 means onEvent reported changed; only then, or on first
            // composition, is the remembered dismiss action rebuilt around the new onEvent.
            int eventChanged = (flags & 0x70) == 32 ? 1 : unchanged;
            Object onDismiss = composer.rememberedValue();
            if (eventChanged != 0 || onDismiss == ProtocolConstants.DEFAULT_CODE) {
                onDismiss = new SwitchedFunction0(onEvent, (byte) 6);
                composer.updateRememberedValue(onDismiss);
            }
            // Both the confirm content and the body get isTrack, so their text follows the same
            // TRACKS check as the title.
            LocalMapConfig.groupedComposable((Function0) onDismiss, ByteUtils.rememberState(1946540705, new DeleteConfirmContent((byte) 1, onEvent, isTrack), composer), null,
                    ByteUtils.rememberState(1512035107, new ComposeContentRenderer(onEvent, (byte) 2), composer),
                    ByteUtils.rememberState(1077529509, new ContentLambda4(title, (byte) 2), composer),
                    ByteUtils.rememberState(-1287206938, new DeleteConfirmContent((byte) 2, dialog, isTrack), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope composerState = composer.endRestartGroup();
        if (composerState != null) {
            composerState.updateScope(new LambdaWrapper(dialog, onEvent, changed, (byte) 1));
        }
    }

    public static long paletteColor37() {
        return PaletteTokens.color37;
    }

    /**
     * Returns lower and upper approximations of type with captured types removed. A flexible type
     * approximates each bound and rebuilds flexible types from the results. A captured type
     * becomes its projected type on one side and nullable Any or Nothing on the other. A type
     * whose argument count matches its constructor's parameters is approximated argument by
     * argument, and any other type, including one without arguments, is its own lower and upper
     * bound.
     */
    public static final ApproximationBounds approximateBounds(Element2 type) {
        type.getClass();
        if (type.unwrap() instanceof BoundedType) {
            ApproximationBounds lowerBounds = approximateBounds(CommonUtils2.getLowerBound(type));
            ApproximationBounds upperBounds = approximateBounds(CommonUtils2.getUpperBound(type));
            return new ApproximationBounds(
                    AbstractKeyWriter.inheritEnhancement(EmptyObjectArrays.flexibleType(CommonUtils2.getLowerBound((Element2) lowerBounds.lower),
                            CommonUtils2.getUpperBound((Element2) upperBounds.lower)), type),
                    AbstractKeyWriter.inheritEnhancement(EmptyObjectArrays.flexibleType(CommonUtils2.getLowerBound((Element2) lowerBounds.upper),
                            CommonUtils2.getUpperBound((Element2) upperBounds.upper)), type));
        }
        MethodDescriptor constructor = type.getConstructor();
        boolean captured = type.getConstructor() instanceof Portable;
        int useNothingLower = 1;
        // Captured projection ordinal 1 gives (projected type, nullable Any) and ordinal 2 gives
        // (Nothing, projected type); the projected type and Nothing take the captured type's
        // nullability, and ordinal 0 is rejected.
        if (captured) {
            constructor.getClass();
            TypeProjection projection = ((Portable) constructor).getTypeProjection();
            Element2 projectedType = projection.getType();
            projectedType.getClass();
            Element2 adjustedType = TypeNullability.makeNullableIfNeeded(projectedType, type.isMarkedNullable());
            int ordinal = projection.getVariance().ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new ApproximationBounds(TypeNullability.makeNullableIfNeeded(type.getConstructor().getDescriptor().getNothingType(), type.isMarkedNullable()), adjustedType);
                }
                Failures.throwForObject(projection, "Only nontrivial projections should have been captured, not: ");
                return null;
            }
            return new ApproximationBounds(adjustedType, type.getConstructor().getDescriptor().getNullableAnyType());
        }
        if (!type.getArguments().isEmpty() && type.getArguments().size() == constructor.getParameters().size()) {
            ArrayList lowerArguments = new ArrayList<>();
            ArrayList upperArguments = new ArrayList<>();
            List arguments = type.getArguments();
            List parameters = constructor.getParameters();
            parameters.getClass();
            for (Pair2 pair : (ArrayList<Pair2>) CollectionUtils.zip(parameters, arguments)) {
                TypeProjection argument = (TypeProjection) pair.first;
                TypeVariableDescriptor parameter = (TypeVariableDescriptor) pair.second;
                parameter.getClass();
                VarianceKind variance = parameter.getVariance();
                if (variance == null) {
                    VarianceCombiner.throwNull(35);
                    throw null;
                }
                if (argument == null) {
                    VarianceCombiner.throwNull(36);
                    throw null;
                }
                VarianceCombiner combiner = VarianceCombiner.instance;
                // A star projection counts as out; otherwise the parameter's declared variance is
                // combined with the argument's. Ordinal 0 bounds the argument by itself, 1 by
                // itself and nullable Any, and 2 by Nothing and itself.
                int ordinal = (argument.isStarProjection() ? VarianceKind.OUT_VARIANCE : VarianceCombiner.combine(variance, argument.getVariance())).ordinal();
                TypeBoundsPair bounds;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        bounds = new TypeBoundsPair(parameter, Descriptors.resolveReturnType(parameter).getNothingType(), Objects.requireNonNull(argument.getType()));
                    } else {
                        bounds = new TypeBoundsPair(parameter, Objects.requireNonNull(argument.getType()),
                                Objects.requireNonNull(Descriptors.resolveReturnType(parameter).getNullableAnyType()));
                    }
                } else {
                    bounds = new TypeBoundsPair(parameter, Objects.requireNonNull(argument.getType()),
                            Objects.requireNonNull(argument.getType()));
                }
                // Star projections go into both lists as they are, without recursive
                // approximation.
                if (argument.isStarProjection()) {
                    lowerArguments.add(bounds);
                    upperArguments.add(bounds);
                    continue;
                }
                // Each bound is approximated recursively. The lower result's argument takes the
                // tightest range, from the upper of the lower bound to the lower of the upper
                // bound, and the upper result's takes the widest, from the lower of the lower
                // bound to the upper of the upper bound. Nothing and String have no arguments, so
                // each approximates to itself.
                ApproximationBounds lowerApproximation = approximateBounds(bounds.lowerBound);
                Element2 lowerOfLower = (Element2) lowerApproximation.lower;
                Element2 upperOfLower = (Element2) lowerApproximation.upper;
                ApproximationBounds upperApproximation = approximateBounds(bounds.upperBound);
                Element2 lowerOfUpper = (Element2) upperApproximation.lower;
                Element2 upperOfUpper = (Element2) upperApproximation.upper;
                TypeVariableDescriptor typeParam;
                TypeBoundsPair lowerPair = new TypeBoundsPair(typeParam = bounds.typeParam, upperOfLower, lowerOfUpper);
                TypeBoundsPair upperPair = new TypeBoundsPair(typeParam, lowerOfLower, upperOfUpper);
                lowerArguments.add(lowerPair);
                upperArguments.add(upperPair);
            }
            // The lower approximation falls back to Nothing when any argument has differing bounds
            differing: {
                allEqual: {
                    if (!lowerArguments.isEmpty()) {
                        Iterator iterator = lowerArguments.iterator();
                        TypeBoundsPair entry;
                        do {
                            if (!iterator.hasNext()) {
                                break allEqual;
                            }
                            entry = (TypeBoundsPair) iterator.next();
                            entry.getClass();
                        } while (TypeCheckerHolder.instance.areEqual(entry.lowerBound, entry.upperBound));
                        break differing;
                    }
                }
                useNothingLower = 0;
            }
            // Example: with argument bounds Nothing..String the lower pair's bounds differ, so the
            // lower approximation is Nothing, while projectArguments turns the upper pair into out
            // String.
            return new ApproximationBounds(useNothingLower != 0 ? type.getConstructor().getDescriptor().getNothingType() : projectArguments(type, lowerArguments),
                    projectArguments(type, upperArguments));
        }
        return new ApproximationBounds(type, type);
    }

    public static long paletteColor32() {
        return PaletteTokens.color32;
    }

    public static long paletteColor40() {
        return PaletteTokens.color40;
    }

    public static long paletteColor33() {
        return PaletteTokens.color33;
    }

    public static long paletteColor30() {
        return PaletteTokens.color30;
    }

    public static long paletteColor36() {
        return PaletteTokens.color36;
    }

    public static long paletteColor39() {
        return PaletteTokens.color39;
    }

    public static long paletteColor38() {
        return PaletteTokens.color38;
    }

    public static long paletteColor19() {
        return PaletteTokens.color19;
    }

    /**
     * Journal screen root: it builds a pager state that survives configuration changes, keeps
     * pager and selected tab in step through two launched effects, gives a back handler a
     * selection flag and an onEvent action, lays out a scaffold with the top bar and paged content
     * inside the system bar insets, and then shows whatever dialog the state holds.
     */
    public static final void ComposeJournalScreen(JournalUiState2 state, Function1 onEvent, ActionHandler2 modifier, Function0 onScrollTop,
            Function0 onSetEndMarker, Function0 onToggleShowMarkers, Composer composer, int changed, int defaults) {
        state.getClass();
        Tab tab = state.selectedTab;
        onEvent.getClass();
        composer.startRestartGroup(957996660);
        int flags = changed | (composer.changed(state) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        // The modifier slot is filled with 0x180 without asking the composer. Each defaulted
        // callback likewise gets both bits of its slot set (0xc00, 0x6000, 0x30000) instead of a
        // comparison, and 0xd80 already includes the 0x180.
        int flagsWithModifier = flags | 0x180;
        int scrollTopDefault = defaults & 8;
        int flags2;
        Function0 scrollTop;
        if (scrollTopDefault != 0) {
            flags2 = flags | 0xd80;
            scrollTop = onScrollTop;
        } else {
            scrollTop = onScrollTop;
            flags2 = flagsWithModifier | (composer.changedInstance(onScrollTop) ? 2048 : 1024);
        }
        int endMarkerDefault = defaults & 0x10;
        int flags3;
        Function0 setEndMarker;
        if (endMarkerDefault != 0) {
            flags3 = flags2 | 0x6000;
            setEndMarker = onSetEndMarker;
        } else {
            setEndMarker = onSetEndMarker;
            flags3 = flags2 | (composer.changedInstance(onSetEndMarker) ? 16384 : 8192);
        }
        int toggleMarkersDefault = defaults & 0x20;
        Function0 toggleMarkers;
        int flags4;
        if (toggleMarkersDefault != 0) {
            flags4 = flags3 | 0x30000;
            toggleMarkers = onToggleShowMarkers;
        } else {
            toggleMarkers = onToggleShowMarkers;
            flags4 = flags3 | (composer.changedInstance(onToggleShowMarkers) ? 131072 : 65536);
        }
        ActionHandler2 resultModifier;
        Function0 finalScrollTop;
        Function0 finalSetEndMarker;
        Function0 finalToggleMarkers;
        // 0x12493 keeps bit 0 and the unchanged bit of each of the six slots; 74898 is all six
        // unchanged with bit 0 clear, the only state that skips composition.
        if (composer.shouldExecute((0x12493 & flags4) != 74898, flags4 & 1)) {
            Object empty = ProtocolConstants.DEFAULT_CODE;
            // A defaulted callback becomes a remembered NoOpAction, so the default keeps its
            // identity across recompositions. Composer slots are read in call order, so these
            // remember steps and the defaults mask that gates them must stay stable for a call
            // site.
            if (scrollTopDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpAction((byte) 21);
                    composer.updateRememberedValue(remembered);
                }
                scrollTop = (Function0) remembered;
            }
            if (endMarkerDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpAction((byte) 22);
                    composer.updateRememberedValue(remembered);
                }
                setEndMarker = (Function0) remembered;
            }
            if (toggleMarkersDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpAction((byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                toggleMarkers = (Function0) remembered;
            }
            int ordinal = tab.ordinal();
            // The page count function is remembered once; the saveable pager factory is rebuilt
            // when the tab ordinal changes, and the pager's lazyValue is set to the page count on
            // every pass, including after a restore.
            Object rememberedPageCount = composer.rememberedValue();
            if (rememberedPageCount == empty) {
                rememberedPageCount = new NoOpAction((byte) 24);
                composer.updateRememberedValue(rememberedPageCount);
            }
            Function0 pageCount = (Function0) rememberedPageCount;
            Object[] inputs = new Object[0];
            ClosableHandle saver = LazyIntSetting.DEFAULT_SERIALIZER;
            boolean pagerInputsChanged = composer.changed(ordinal) | composer.changed(0.0F);
            Object factory = composer.rememberedValue();
            if (pagerInputsChanged || factory == empty) {
                factory = new FloatFactory(ordinal, pageCount);
                composer.updateRememberedValue(factory);
            }
            LazyIntSetting pagerState = (LazyIntSetting) RememberHelpers.rememberSaveable(inputs, saver, (Function0) factory, composer, 0);
            pagerState.lazyValue.setValue(pageCount);
            // rememberUpdatedState gives the pager effect the latest tab through one stable State
            // object, so a tab change alone does not restart that effect.
            SettableValue currentTab = BoundsSupplier.rememberUpdatedState(tab, composer);
            boolean syncChanged = (flags4 & 0xe) == 4 | composer.changed(pagerState);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new UriCoroutine(state, pagerState, null, (byte) 17);
                composer.updateRememberedValue(syncEffect);
            }
            // The first effect is keyed on the tab, so each tab change cancels it and starts it
            // again with the state and pager; the second is keyed on the pager state and works
            // with onEvent and currentTab.
            Utilities.launchedEffect(composer, tab, (Function2) syncEffect);
            boolean pagerOrTabChanged = composer.changed(pagerState) | composer.changed(currentTab);
            int eventFlags = flags4 & 0x70;
            boolean pageEffectChanged = pagerOrTabChanged | eventFlags == 32;
            Object pageEffect = composer.rememberedValue();
            if (pageEffectChanged || pageEffect == empty) {
                PagerChangeEffect effect = new PagerChangeEffect(pagerState, onEvent, currentTab, null, (byte) 11);
                composer.updateRememberedValue(effect);
                pageEffect = effect;
            }
            Utilities.launchedEffect(composer, pagerState, (Function2) pageEffect);
            // hasSelection is true whenever the state holds a selected item id, and it is the flag
            // given to the back handler effect.
            boolean hasSelection = state.selectedItemId != null;
            int eventChanged = eventFlags == 32 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            if (eventChanged != 0 || onBack == empty) {
                onBack = new SwitchedFunction0(onEvent, (byte) 10);
                composer.updateRememberedValue(onBack);
            }
            LocalMapConfig.backHandlerEffect(hasSelection, (Function0) onBack, composer, 0);
            ActionHandler2 screenModifier = TestTagElement.testTag(PaddingPresets.BOTH_FILL, "journal_screen");
            WeakHashMap insetsByView = WindowInsetsHolder.viewMap;
            AndroidWindowInsets insets = WindowInsetsHolder.current(composer).systemBars;
            DragUtils.scaffold(screenModifier,
                    ByteUtils.rememberState(1361766704,
                    new ComposeLambda(state, finalScrollTop = scrollTop, onEvent, finalSetEndMarker = setEndMarker, finalToggleMarkers = toggleMarkers), composer),
                    null, null, null, 0, 0L, 0L, insets, ByteUtils.rememberState(-999081211, new JournalComposable(state, pagerState, onEvent), composer), composer,
                    805306416);
            // The dialog host runs after the scaffold in the same group, receiving only onEvent's
            // slot bits (0x70) as changed flags, so slot 1 is zero and it compares the dialog
            // itself.
            resultTryCompose(state.dialog, onEvent, composer, eventFlags);
            // After a composed pass the restart lambda receives EmptyModifier, while the scaffold
            // always uses its own tagged fill modifier.
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            finalScrollTop = scrollTop;
            finalSetEndMarker = setEndMarker;
            finalToggleMarkers = toggleMarkers;
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope composerState = composer.endRestartGroup();
        if (composerState != null) {
            // ProgramInvoker also carries the defaults mask, so a restart resolves defaulted
            // callbacks the same way as this pass.
            composerState.updateScope(new ProgramInvoker(state, onEvent, resultModifier, finalScrollTop, finalSetEndMarker, finalToggleMarkers, changed, defaults));
        }
    }

    public static long paletteColor29() {
        return PaletteTokens.color29;
    }

    public static long paletteColor34() {
        return PaletteTokens.color34;
    }

    public static long paletteColor07() {
        return PaletteTokens.color07;
    }

    public static long paletteColor04() {
        return PaletteTokens.color04;
    }

    public static long paletteColor23() {
        return PaletteTokens.color23;
    }

    public static long paletteColor10() {
        return PaletteTokens.color10;
    }

    /**
     * Finds the first supertype that is a class or an enum class, skipping Any and interfaces. It
     * returns that supertype's member scope if it is a static class scope (LazyClassMemberScope), and otherwise searches from
     * that supertype upward. It returns null when no such supertype exists.
     */
    public static final LazyClassMemberScope findInheritedScope(AbstractClassifier classifier) {
        classifier.getClass();
        Iterator iterator = classifier.getDefaultType().getConstructor().getSupertypes().iterator();
        LazyClassMemberScope scope;
        AbstractClassifier superclass;
        while (true) {
            boolean hasNext = iterator.hasNext();
            scope = null;
            if (!hasNext) {
                superclass = null;
                break;
            }
            Element2 supertype = (Element2) iterator.next();
            if (BuiltInsHolder.isAny(supertype)) {
                continue;
            }
            NavigationContext descriptor = supertype.getConstructor().getVisibility();
            // Only the first supertype that is a class or an enum class is taken; later supertypes
            // are not inspected, and the search continues upward from it when its member scope is
            // of another kind.
            if (DescriptorChecks.isKind(descriptor, ClassKind2.CLASS) || DescriptorChecks.isKind(descriptor, ClassKind2.ENUM_CLASS)) {
                descriptor.getClass();
                superclass = (AbstractClassifier) descriptor;
                break;
            }
        }
        if (superclass == null) {
            return null;
        }
        SelectorIndex memberScope = superclass.getMemberScope();
        if (memberScope instanceof LazyClassMemberScope) {
            scope = (LazyClassMemberScope) memberScope;
        }
        if (scope == null) {
            return findInheritedScope(superclass);
        }
        return scope;
    }

    public static long paletteColor26() {
        return PaletteTokens.color26;
    }

    public static long paletteColor25() {
        return PaletteTokens.color25;
    }

    /**
     * For a suspend callable whose caller's last generic parameter is a parameterized
     * SuspendContinuation, returns the first lower bound of its single wildcard argument, for
     * example String for SuspendContinuation<? super String>. Non-suspend callables, any other
     * last parameter, more than one type argument, or a non-wildcard argument give null.
     */
    public static final Type suspendReturnType(CallableImpl callable) {
        if (callable.isSuspend()) {
            Object lastParameter = CollectionUtils.lastOrNull(callable.getCaller().getParameters());
            ParameterizedType type;
            if (lastParameter instanceof ParameterizedType) {
                type = (ParameterizedType) lastParameter;
            } else {
                type = null;
            }
            if (ComposeParcelUtils.nullSafeEquals(type != null ? type.getRawType() : null, SuspendContinuation.class)) {
                Type[] actualTypeArguments = type.getActualTypeArguments();
                actualTypeArguments.getClass();
                Object argument = ArrayHelpers.singleOrNull(actualTypeArguments);
                WildcardType wildcard;
                if (argument instanceof WildcardType) {
                    wildcard = (WildcardType) argument;
                } else {
                    wildcard = null;
                }
                if (wildcard != null) {
                    Type[] lowerBounds = wildcard.getLowerBounds();
                    if (lowerBounds != null) {
                        return (Type) ArrayHelpers.first(lowerBounds);
                    }
                }
            }
        }
        return null;
    }

    public static long paletteColor24() {
        return PaletteTokens.color24;
    }

    public static long paletteColor22() {
        return PaletteTokens.color22;
    }

    /**
     * Reverses the array from toByteArray in place by swapping pairs from both ends; with an odd
     * length the middle byte stays put, so 1, 2, 3 becomes 3, 2, 1 after a single swap, half being
     * 1.
     */
    public static final byte[] reversedBytes(ByteString4 source) {
        byte[] bytes = source.toByteArray();
        int half = bytes.length / 2;
        for (int i = 0; i < half; i++) {
            byte b = bytes[i];
            bytes[i] = bytes[bytes.length - i - 1];
            bytes[bytes.length - i - 1] = b;
        }
        return bytes;
    }

    public static long paletteColor09() {
        return PaletteTokens.color09;
    }

    public static long paletteColor28() {
        return PaletteTokens.color28;
    }

    /**
     * Reading the static field makes the JVM initialize DeferredConstants if that has not happened
     * yet; the local value is then discarded.
     */
    public static void ensureInitialized() {
        DeferredConstants instance = DeferredConstants.instance;
    }

    /**
     * Shows the dialog that matches the type of dialog: a rename dialog for RenameRequest,
     * DeleteItemDialog for a DeleteDialog of any kind except MARKERS, a marker confirmation for a
     * MARKERS DeleteDialog, a modal sheet for ClearDialog, and nothing for null. Each branch sits
     * in its own replace group, so switching dialogs discards the previous branch's remembered
     * state; any other non-null type ends in Failures.noWhenBranchMatched.
     */
    public static final void resultTryCompose(JournalDialog dialog, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(1872333249);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (((changed & 8) == 0 ? composer.changed(dialog) : composer.changedInstance(dialog)) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        int changedValue = 1;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean isRename = dialog instanceof RenameRequest;
            Object empty = ProtocolConstants.DEFAULT_CODE;
            if (isRename) {
                composer.startReplaceGroup(-60277723);
                // currentTitle is passed as the saveable input. The remembered initial-value
                // provider is rebuilt when dialog's slot reports changed.
                Object[] inputs = {((RenameRequest) dialog).currentTitle};
                // The dialog slot counts as changed when its bits equal 4, or when value 8 is set
                // and changedInstance reports a new instance.
                int dialogChanged = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changedInstance(dialog)) ? 0 : 1;
                Object initialValue = composer.rememberedValue();
                if (dialogChanged != 0 || initialValue == empty) {
                    initialValue = new DispatchFunction6(dialog, (byte) 12);
                    composer.updateRememberedValue(initialValue);
                }
                // rememberSaveable keeps the edited name across configuration changes, and a
                // change in currentTitle starts it again from the provider.
                SettableValue nameState = (SettableValue) RememberHelpers.rememberSaveable(inputs, (Function0) initialValue, composer, 0);
                int eventChanged = (flags & 0x70) != 32 ? 0 : changedValue;
                Object onDismiss = composer.rememberedValue();
                if (eventChanged != 0 || onDismiss == empty) {
                    onDismiss = new SwitchedFunction0(onEvent, (byte) 2);
                    composer.updateRememberedValue(onDismiss);
                }
                LocalMapConfig.groupedComposable((Function0) onDismiss, ByteUtils.rememberState(1335875057, new JournalLambda(onEvent, nameState, (byte) 9), composer), null,
                        ByteUtils.rememberState(1746485423, new ComposeContentRenderer(onEvent, (byte) 0), composer),
                        ByteUtils.rememberState(-2137871507, new Function2Dispatch(dialog, (byte) 5), composer),
                        ByteUtils.rememberState(214917324, new ComposeLambda2(nameState, (byte) 2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                        16276);
                composer.endReplaceGroup();
            } else {
                boolean isDelete = dialog instanceof DeleteDialog;
                Tab markers = Tab.MARKERS;
                DeleteDialog deleteDialog;
                if (isDelete && (deleteDialog = (DeleteDialog) dialog).kind != markers) {
                    composer.startReplaceGroup(-59070273);
                    // flags & 0x7e passes both parameter slots without bit 0, so DeleteItemDialog
                    // can skip on its own when neither dialog nor onEvent changed.
                    DeleteItemDialog(deleteDialog, onEvent, composer, flags & 0x7e);
                    composer.endReplaceGroup();
                } else if (isDelete) {
                    composer.startReplaceGroup(-58933129);
                    DeleteDialog markerDialog = (DeleteDialog) dialog;
                    boolean hasPhotos = markerDialog.hasPhotos;
                    Tab kind = markerDialog.kind;
                    // A dialog reaching here has kind MARKERS, so hasPhotos alone picks the photo
                    // warning with the photo-specific confirm label, or the plain marker
                    // confirmation with the platform OK label.
                    int messageRes = kind == markers && hasPhotos ? R.string.marker_delete_with_photos_warning
                            : kind == markers ? R.string.confirm_delete_marker_dialog
                            : kind == Tab.TRACKS ? R.string.del_track_title : R.string.del_draw_title;
                    int confirmRes = kind == markers && hasPhotos ? R.string.marker_delete_with_photos : android.R.string.ok;
                    int eventChanged = (flags & 0x70) == 32 ? 1 : 0;
                    Object onDismiss = composer.rememberedValue();
                    if (eventChanged != 0 || onDismiss == empty) {
                        onDismiss = new SwitchedFunction0(onEvent, (byte) 3);
                        composer.updateRememberedValue(onDismiss);
                    }
                    LocalMapConfig.groupedComposable((Function0) onDismiss, ByteUtils.rememberState(1136875065, new JournalTabIconContent(onEvent, confirmRes), composer), null,
                            ByteUtils.rememberState(596445559, new ComposeContentRenderer(onEvent, (byte) 1), composer), null,
                            ByteUtils.rememberState(1933284948, new ScopeLambda(messageRes, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer,
                            1575984, 16308);
                    composer.endReplaceGroup();
                } else if (dialog instanceof ClearDialog) {
                    composer.startReplaceGroup(-56627287);
                    int eventChanged = (flags & 0x70) == 32 ? 1 : 0;
                    Object onDismiss = composer.rememberedValue();
                    if (eventChanged != 0 || onDismiss == empty) {
                        onDismiss = new SwitchedFunction0(onEvent, (byte) 1);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The clear confirmation is a modal sheet whose dismiss action is the
                    // remembered onEvent wrapper, rebuilt only when onEvent's slot reports
                    // changed.
                    SheetHost.modalSheet((Function0) onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                            ByteUtils.rememberState(-628369635, new SwitchFunction3(onEvent, (byte) 3), composer), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // A null dialog still opens and closes an empty replace group, so a group
                    // exists at this position and the next dialog replaces it.
                    if (dialog != null) {
                        composer.startReplaceGroup(-279036985);
                        composer.endReplaceGroup();
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(-278884347);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope composerState = composer.endRestartGroup();
        if (composerState != null) {
            composerState.updateScope(new LambdaWrapper(dialog, onEvent, changed, (byte) 0));
        }
    }

    public static long paletteColor17() {
        return PaletteTokens.color17;
    }

    public static long paletteColor16() {
        return PaletteTokens.color16;
    }

    public static long paletteColor11() {
        return PaletteTokens.color11;
    }

    public static long paletteColor12() {
        return PaletteTokens.color12;
    }

    public static long paletteColor01() {
        return PaletteTokens.color01;
    }

    public static long paletteColor13() {
        return PaletteTokens.color13;
    }

    public static long paletteColor14() {
        return PaletteTokens.color14;
    }

    public static long paletteColor15() {
        return PaletteTokens.color15;
    }

    /**
     * Subclasses supply these view measurements and scroll checks; being instance methods, they
     * are not reached from any of the static members above.
     */
    public abstract boolean canScrollBy(float value);

    public abstract boolean isViewAnchored(View view);

    public abstract boolean isPointInside(float first, float second);

    public abstract boolean onChildScroll(View view, float velocity);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams params, int edge);

    public abstract void setMarginsHorizontal(ViewGroup.MarginLayoutParams params, int start, int end);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams params);

    public abstract float getFractionForIndex(int offset);

    public abstract int getCollapsedOffset();

    public abstract int getMaxHeight();

    public abstract int getScrollRange();

    public abstract int getViewOffset(View view);

    public abstract int getAnchorOffset(CoordinatorLayout parent);

    public abstract int getMarginTop(ViewGroup.MarginLayoutParams params);

    public abstract int getContentEnd();

    public abstract int getContentStart();

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erased to Throwable, so the cast
        // never fails at runtime and the compiler sees only an unchecked throw; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /** Equal when both are null or a.equals(b). */
    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The section composable that LambdaDispatcher kind 11 restarts: it composes the section from its model. */
    public static void renderSection(SectionModel model, Composer composer, int changed) {
        // changed is passed before composer, the reverse of this method's parameter order.
        model.render(changed, composer);
    }
}
