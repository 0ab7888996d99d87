package unnamed;

import java.util.List;

/**
 * The Kotlin built-in classes (Any, Nothing, String, the primitives, arrays, collections...) of a
 * module: each is looked up once by name in the kotlin package of the built-ins module and kept
 * (FunctionDispatcher kind 8 does the lookup).
 * The static checks tell built-in classes and types apart by their qualified names.
 */
public abstract class BuiltInsHolder {
    public static final QualifiedName ANY = NumberType.BUILT_INS_PACKAGE_FQ_NAME.child(Identifier.of("Any"));
    public static final QualifiedName NOTHING = NumberType.BUILT_INS_PACKAGE_FQ_NAME.child(Identifier.of("Nothing"));
    public static final QualifiedName STRING = NumberType.BUILT_INS_PACKAGE_FQ_NAME.child(Identifier.of("String"));
    public static final QualifiedName ARRAY = NumberType.BUILT_INS_PACKAGE_FQ_NAME.child(Identifier.of("Array"));

    public final LockBasedStorageManager storageManager;
    /** The built-in classes by short name, each looked up once. */
    public final MemoizedFunction builtInClassesByName;
    /** The module the built-in classes are read from; null until it is set. */
    public DataRepository builtInsModule;

    public BuiltInsHolder(LockBasedStorageManager storageManager) {
        storageManager.getClass();
        this.storageManager = storageManager;
        this.builtInClassesByName = storageManager.createMemoizedFunction(new FunctionDispatcher(this, (byte) 8));
    }

    public void setBuiltInsModule(DataRepository module) {
        module.getClass();
        this.builtInsModule = module;
    }

    /**
     * Makes the built-ins module (createBuiltInsModule): its package fragments are the built-in
     * packages the built-ins loader (LazyValueSupplier.BUILT_INS_LOADER) reads for it, with this
     * holder's class factories, platform filter and additional members; it depends on itself only.
     * A fallback holder's module is the one used where no other built-ins are found.
     */
    public void initialize(boolean isFallback) {
        ValueFactory module = new ValueFactory(Identifier.create("<built-ins module>"), this.storageManager, this, null);
        this.builtInsModule = module;
        ResourceBundleLoader loader = (ResourceBundleLoader) LazyValueSupplier.BUILT_INS_LOADER.invoke();
        module.initialize(loader.load(this.storageManager, module, getAdditionalClassNames(), getAccessChecker(), getClassFinder(), isFallback));
        module.setDependencies(module);
    }

    /** Which functions read for the built-in classes are available: all but platform-dependent ones. */
    public AccessChecker getAccessChecker() {
        return AccessChecker.NO_PLATFORM_DEPENDENT;
    }

    /** The members added to the built-in classes beyond their metadata: none. */
    public ElementFinder getClassFinder() {
        return ElementFinder.NONE;
    }

    /** The factories of classes with no metadata of their own (the function classes): none here. */
    public Iterable getAdditionalClassNames() {
        return java.util.Collections.emptyList();
    }

    /** The built-ins module as the module descriptor it is; it must have been set. */
    public final ValueFactory getValueFactory() {
        return (ValueFactory) getModule();
    }

    /** The built-ins module; it must have been set. */
    public final DataRepository getModule() {
        DataRepository module = this.builtInsModule;
        if (module == null) {
            throw new IllegalStateException("Built-ins module is not set for " + this);
        }
        return module;
    }

    /** The built-in class kotlin.simpleName. */
    public final ResultData getBuiltInClass(String simpleName) {
        return (ResultData) this.builtInClassesByName.invoke(Identifier.of(simpleName));
    }

    /** The top-level built-in class with that qualified name. */
    public final ResultData lookup(QualifiedName fqName) {
        fqName.getClass();
        NavigationContext classifier = null;
        if (!fqName.name.isRoot()) {
            FragmentListNode fragment = getModule().findEntry(fqName.parent());
            classifier = fragment.state.select(fqName.name.shortName(), LookupLocation.FROM_BUILTINS);
        }
        if (!(classifier instanceof ResultData)) {
            throw new AssertionError("Can't find built-in class " + fqName);
        }
        return (ResultData) classifier;
    }

    public final AnnotatedKotlinType getAnyType() {
        return getBuiltInClass("Any").getCamera();
    }

    /** Any?, the default upper bound. */
    public final AnnotatedKotlinType getNullableAnyType() {
        return getAnyType().makeNullableInternal(true);
    }

    public final AnnotatedKotlinType getNothingType() {
        return getBuiltInClass("Nothing").getCamera();
    }

    /** Nothing?, the type of null. */
    public final AnnotatedKotlinType getNullableNothingType() {
        return getNothingType().makeNullableInternal(true);
    }

    public final AnnotatedKotlinType getUnitType() {
        return getBuiltInClass("Unit").getCamera();
    }

    public final AnnotatedKotlinType getStringType() {
        return getBuiltInClass("String").getCamera();
    }

    /** Array<argument>: the argument invariant, the array not null (Array<String> for String). */
    public final AnnotatedKotlinType arrayTypeOf(Element2 argument) {
        AnnotatedKotlinType array = getBuiltInClass("Array").getCamera();
        return EmptyObjectArrays.simpleType(Annotations2.EMPTY, array.getConstructor(),
                java.util.Collections.singletonList(new ProjectedType(argument, VarianceKind.INVARIANT)), false);
    }

    /** The type of that primitive kind (kotlin.Int ...). */
    public final AnnotatedKotlinType getPrimitiveType(PrimitiveKind kind) {
        return getBuiltInClass(kind.simpleName.asString()).getCamera();
    }

    public final AnnotatedKotlinType primitiveType(PrimitiveKind kind) {
        return getPrimitiveType(kind);
    }

    /** The primitive array type of that kind (kotlin.IntArray for INT). */
    public final AnnotatedKotlinType findByKind(PrimitiveKind kind) {
        return getBuiltInClass(kind.arrayName.asString()).getCamera();
    }

    /**
     * The element type of an array type: the type argument of Array, or the primitive of a
     * primitive array (IntArray gives Int).
     */
    public final Element2 getArrayElementType(Element2 arrayType) {
        if (isArray(arrayType)) {
            List arguments = arrayType.getArguments();
            if (arguments.size() != 1) {
                throw new IllegalStateException();
            }
            return ((TypeProjection) arguments.get(0)).getType();
        }
        PrimitiveKind kind = getPrimitiveArrayType(classifierOf(arrayType));
        if (kind != null) {
            return getPrimitiveType(kind);
        }
        throw new IllegalStateException("not array: " + arrayType);
    }

    /** The classifier a type is made from, or null. */
    public static Object classifierOf(Element2 type) {
        MethodDescriptor constructor = type.getConstructor();
        return constructor == null ? null : constructor.getVisibility();
    }

    /**
     * The qualified name of a declaration: the package's own name, or its container's name
     * followed by its own; null for a declaration outside any package.
     */
    public static QualifiedName fqNameOf(Object descriptor) {
        if (descriptor instanceof PackageFragmentNode) {
            return ((PackageFragmentNode) descriptor).getFqName();
        }
        if (!(descriptor instanceof DeclarationDescriptor)) {
            return null;
        }
        DeclarationDescriptor declaration = (DeclarationDescriptor) descriptor;
        QualifiedName container = fqNameOf(declaration.getContainingDeclaration());
        return container == null ? null : container.child(declaration.getName());
    }

    public static boolean isConstructedFrom(Element2 type, QualifiedName fqName) {
        return fqName.equals(fqNameOf(classifierOf(type)));
    }

    /** Whether the declaration is in the kotlin package or one under it. */
    public static boolean isUnderKotlinPackage(Object descriptor) {
        Object current = descriptor;
        while (current instanceof DeclarationDescriptor) {
            if (current instanceof PackageFragmentNode) {
                return isUnderKotlin(((PackageFragmentNode) current).getFqName());
            }
            current = ((DeclarationDescriptor) current).getContainingDeclaration();
        }
        if (current instanceof PackageFragmentNode) {
            return isUnderKotlin(((PackageFragmentNode) current).getFqName());
        }
        return false;
    }

    /** Whether the declaration belongs to a built-ins package (kotlin or one under it). */
    public static boolean isBuiltIn(Object descriptor) {
        return isUnderKotlinPackage(descriptor);
    }

    private static boolean isUnderKotlin(QualifiedName fqName) {
        String name = fqName.toString();
        return name.equals("kotlin") || name.startsWith("kotlin.");
    }

    /** The primitive kind of a built-in primitive class (kotlin.Int gives INT), or null. */
    public static PrimitiveKind getPrimitiveType(AbstractClassifier descriptor) {
        return primitiveKindOf(descriptor);
    }

    private static PrimitiveKind primitiveKindOf(Object descriptor) {
        QualifiedName fqName = fqNameOf(descriptor);
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            if (NumberType.BUILT_INS_PACKAGE_FQ_NAME.child(kind.simpleName).equals(fqName)) {
                return kind;
            }
        }
        return null;
    }

    /** The element kind of a built-in primitive array class (kotlin.IntArray gives INT), or null. */
    public static PrimitiveKind getPrimitiveArrayType(Object descriptor) {
        QualifiedName fqName = fqNameOf(descriptor);
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            if (NumberType.BUILT_INS_PACKAGE_FQ_NAME.child(kind.arrayName).equals(fqName)) {
                return kind;
            }
        }
        return null;
    }

    /** Whether the class is kotlin.reflect.KClass. */
    public static boolean isKClass(Object descriptor) {
        return Annotations.kClass.equals(fqNameOf(descriptor));
    }

    public static boolean isAny(Element2 type) {
        return isConstructedFrom(type, ANY);
    }

    /** Nothing, not Nothing?. */
    public static boolean isNothing(Element2 type) {
        return isConstructedFrom(type, NOTHING) && !type.isMarkedNullable();
    }

    public static boolean isArray(Element2 type) {
        return isConstructedFrom(type, ARRAY);
    }

    /** String, not String?. */
    public static boolean isStringType(Element2 type) {
        return isConstructedFrom(type, STRING) && !type.isMarkedNullable();
    }

    /** A non-null type of a primitive class (Int, Boolean ...). */
    public static boolean isPrimitiveType(Element2 type) {
        if (type.isMarkedNullable()) {
            return false;
        }
        return primitiveKindOf(classifierOf(type)) != null;
    }

    /** A @NotNull argument was null: index tells which one. */
    public static void throwNullArgument(int index) {
        throw new IllegalArgumentException("Argument for @NotNull parameter " + index + " of BuiltInsHolder must not be null");
    }

    /** A @NotNull result was null: index tells which one. */
    public static void reportNull(int index) {
        throw new IllegalStateException("@NotNull method of BuiltInsHolder must not return null (" + index + ")");
    }
}
