/*
 * Gives reflective access to a Java class's declaration: its classifier identity, kind, names,
 * supertypes, annotations, type parameters and members. Most data comes from a ResolverData built
 * lazily in PUBLICATION mode, so several threads may run the initializer but only the first
 * published result is kept. The kind, inner and inline checks prefer the metadata proto from
 * getProto and fall back to java.lang.Class when it is null. getClassId maps primitives, arrays
 * and void onto built-in references, and toString is built from it.
 */
package unnamed;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class TypeResolver extends DeclarationContainer implements DeclarationProvider, ClassifierInfo, ParameterContainer, TypeArgs {

    /**
     * Holds the string form of each pair's fully qualified name, gathered once at class load; the
     * HashSet drops duplicates.
     */
    public static final HashSet kotlinClassNames;
    public final Class jClass;
    public final Lazy lazyData;

    static {
        Iterable allPairs = TypePairRegistry.allPairs;
        HashSet names = new HashSet<>();
        for (ClassRef classRef : (Iterable<ClassRef>) allPairs) {
            names.add(classRef.getFqName().name.toString());
        }
        kotlinClassNames = names;
    }

    /**
     * Only stores the class; nothing is resolved until a method that reads lazyData is first
     * called.
     */
    public TypeResolver(Class jClass) {
        this.jClass = jClass;
        ResolverDataInitializer initializer = new ResolverDataInitializer(this, (byte) 0);
        this.lazyData = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    /**
     * Builds a final CLASS descriptor named by ttVar.getPackage(), inside a package fragment for
     * ttVar.packageFqName. Its single supertype is the repository's any type. The descriptor is
     * then initialised with a stub static scope over the same storage manager and an empty set.
     */
    public static SyntheticClassDescriptor createClassDescriptor(ClassRef ttVar, ContentPair u) {
        ClientOptions options = u.key;
        DataRepository repository = options.clock;
        QualifiedName packageFqName = ttVar.packageFqName;
        DispatcherAdapter fragment = new DispatcherAdapter(repository, packageFqName);
        Identifier name = ttVar.getPackage();
        List supertypes = CollectionUtils3.listOf(options.clock.getFlow().getAnyType());
        LockBasedStorageManager storage = options.codec;
        ClassModifier modifier = ClassModifier.FINAL;
        ClassKind2 kind = ClassKind2.CLASS;
        SyntheticClassDescriptor descriptor = new SyntheticClassDescriptor(fragment, name, modifier, kind, supertypes, storage);
        descriptor.initialize(new StaticScopeStub(descriptor, storage), EmptySets.INSTANCE, null);
        return descriptor;
    }

    /**
     * Merges the functions with this name from the member scope with those from getEmptyScope,
     * both looked up FROM_REFLECTION; the member-scope results come first.
     */
    @Override
    public final Collection getFunctions(Identifier identifier) {
        SelectorIndex memberScope = getClassData().getCamera().getMemberScope();
        LookupLocation location = LookupLocation.FROM_REFLECTION;
        Collection collection = memberScope.collect(identifier, location);
        SelectorIndex emptyScope = getClassData().getEmptyScope();
        // getClass() throws NullPointerException if the second scope is null, before it is used.
        emptyScope.getClass();
        return CollectionUtils.plus(collection, (Iterable) emptyScope.collect(identifier, location));
    }

    /**
     * A class with a known function arity is checked with isFunctionOfArity. Otherwise the class
     * mapped in WRAPPER_TO_PRIMITIVE, when there is one, replaces jClass for the isInstance test.
     * For a class with neither entry, jClass.isInstance(value) alone decides.
     */
    @Override
    public final boolean matchesType(Object value) {
        Map arities = ReflectionTypes.FUNCTION_ARITY;
        Class jClass = this.jClass;
        Number arity = (Integer) arities.get(jClass);
        if (arity != null) {
            return PlatformUtils.isFunctionOfArity(arity.intValue(), value);
        }
        Class wrapper = (Class) ReflectionTypes.WRAPPER_TO_PRIMITIVE.get(jClass);
        return (wrapper != null ? wrapper : jClass).isInstance(value);
    }

    /**
     * Returns null unless the class data is a LoadedClass whose proto has an extension property at
     * index. That property is deserialized for this class using the descriptor's name table, type
     * table and binary version.
     */
    @Override
    public final FunctionDescriptor getLocalProperty(int index) {
        AbstractClassifier classData = getClassData();
        LoadedClass descriptor;
        if (classData instanceof LoadedClass) {
            descriptor = (LoadedClass) classData;
        } else {
            descriptor = null;
        }
        if (descriptor != null) {
            ClassProto classProto = descriptor.proto;
            NameResolverType extension = ProtoNameTable.annotationKey;
            extension.getClass();
            ProtoProperty property = (ProtoProperty) ProtoExtensions.getExtensionOrNull(classProto, extension, index);
            if (property != null) {
                DescribableWrapper wrapper = new DescribableWrapper(this);
                ClientConfig2 protoContext = descriptor.context;
                ScreenContext first = (ScreenContext) protoContext.nameTable;
                ConnectionFailedAdapter second = (ConnectionFailedAdapter) protoContext.typeTable;
                BinaryVersion2 binaryVersion = descriptor.version;
                OpDispatcher flag = OpDispatcher.SYNCHRONIZED_FLAG;
                return (FunctionDescriptor) DeserializerUtil.deserialize(jClass, wrapper, property, first, second, binaryVersion, flag);
            }
        }
        return null;
    }

    @Override
    public final Collection getSupertypeList() {
        // getClass() below throws if the lazily computed value is null, so callers always receive
        // a non-null collection; the annotation, type-parameter and parameter getters use the same
        // check.
        LazySoftValue supertypes = ((ResolverData) lazyData.getValue()).supertypes;
        PropertyRef property = ResolverData.properties[4];
        Object value = supertypes.invoke();
        value.getClass();
        return (Collection) value;
    }

    /**
     * Returns null when getProto is null; otherwise it returns what getOrNull yields for index in
     * the proto's type parameter list.
     */
    @Override
    public final FlagDescriptor getLocalPropertyMetadata(int index) {
        ClassModel model = getProto();
        if (model != null) {
            return (FlagDescriptor) CollectionUtils.getOrNull(index, Features.typeParameterList(model));
        }
        return null;
    }

    @Override
    public final String getQualifiedName() {
        // Unlike the list getters, this result is returned without a null check.
        LazySoftValue qualifiedName = ((ResolverData) lazyData.getValue()).qualifiedName;
        PropertyRef property = ResolverData.properties[3];
        return (String) qualifiedName.invoke();
    }

    /**
     * With no proto, true only for a nested class that isn't static, which is a Java inner class.
     * For example, a non-static member class of Outer gives true, while a static nested class or a
     * top-level class gives false. With a proto, the answer comes from the proto's inner flag.
     */
    @Override
    public final boolean isConstant() {
        ClassModel model = getProto();
        if (model == null) {
            Class jClass = this.jClass;
            return jClass.getDeclaringClass() != null && !Modifier.isStatic(jClass.getModifiers());
        }
        return Registry.innerFlag.getValue(Registry.flagProperties[10], model);
    }

    /**
     * Same merge as getFunctions, but it uses collectAll to gather properties.
     */
    @Override
    public final Collection getProperties(Identifier identifier) {
        SelectorIndex memberScope = getClassData().getCamera().getMemberScope();
        LookupLocation location = LookupLocation.FROM_REFLECTION;
        Collection collection = memberScope.collectAll(identifier, location);
        SelectorIndex emptyScope = getClassData().getEmptyScope();
        emptyScope.getClass();
        return CollectionUtils.plus(collection, (Iterable) emptyScope.collectAll(identifier, location));
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode both go through toClass, so two resolvers for the same Java
        // class are equal and hash alike. Keep the two in step.
        return other instanceof TypeResolver && CollectionUtils3.toClass(this).equals(CollectionUtils3.toClass((ClassifierInfo) other));
    }

    @Override
    public final GenericDeclaration findJavaDeclaration() {
        return jClass;
    }

    @Override
    public final List getAnnotations() {
        LazySoftValue annotations = ((ResolverData) lazyData.getValue()).annotations;
        PropertyRef property = ResolverData.properties[1];
        Object value = annotations.invoke();
        value.getClass();
        return (List) value;
    }

    @Override
    public final List getTypeParameters() {
        LazySoftValue typeParameters = ((ResolverData) lazyData.getValue()).typeParameters;
        PropertyRef property = ResolverData.properties[6];
        Object value = typeParameters.invoke();
        value.getClass();
        return (List) value;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils3.toClass(this).hashCode();
    }

    /**
     * Maps the Java class to a ClassRef. For example, int[] gives kind.arrayName in the built-ins
     * package, String[] gives the generic Array reference, int gives kind.simpleName, void gives
     * voidRef, and any other class goes through classIdOf and may then be remapped.
     */
    public final ClassRef getClassId() {
        ClassRef voidRef = BuiltinClassRefs.voidRef;
        Class jClass = this.jClass;
        boolean array = jClass.isArray();
        PrimitiveKind kind = null;
        if (array) {
            Class componentType = jClass.getComponentType();
            componentType.getClass();
            if (componentType.isPrimitive()) {
                kind = PrimitiveKind2.forName(componentType.getSimpleName()).getKind();
            }
            if (kind != null) {
                return new ClassRef(NumberType.BUILT_INS_PACKAGE_FQ_NAME, kind.arrayName);
            }
            // non-primitive arrays all map to the generic array class
            QualifiedName arrayName = BuiltInsHolder.ARRAY;
            return new ClassRef(arrayName.parent(), arrayName.name.shortName());
        }
        // Checked before isPrimitive because void.class also reports isPrimitive() as true.
        if (jClass.equals(void.class)) {
            return BuiltinClassRefs.voidRef;
        }
        if (jClass.isPrimitive()) {
            kind = PrimitiveKind2.forName(jClass.getSimpleName()).getKind();
        }
        if (kind != null) {
            return new ClassRef(NumberType.BUILT_INS_PACKAGE_FQ_NAME, kind.simpleName);
        }
        ClassRef classRef = ReflectionTypes.classIdOf(jClass);
        // Only classes that are not local (isTopLevel holds ClassRef's local flag) are offered to
        // mapToJava. A null result keeps the original reference.
        if (!classRef.isTopLevel) {
            String prefix = MetricRegistry.prefix;
            ClassRef mapped = MetricRegistry.classRefOf(classRef.getFqName());
            if (mapped != null) {
                return mapped;
            }
        }
        return classRef;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final Collection getDescriptorSupertypes() {
        // getClass() throws if the class data returns null supertypes.
        Collection supertypes = getClassData().getSupertypes();
        supertypes.getClass();
        return supertypes;
    }

    /**
     * Prefers the kind recorded in the proto. With no proto or no recorded kind, reflection checks
     * run in a fixed order. Annotations are tested first because every annotation type is also an
     * interface. An enum constant with a body is an anonymous subclass whose superclass is the
     * enum, so it is reported as ENUM_ENTRY.
     */
    public final ClassKind2 getKind() {
        ClassModel model = getProto();
        if (model != null) {
            ClassKind2 kind = Registry.kindOf(model);
            if (kind != null) {
                return kind;
            }
        }
        Class jClass = this.jClass;
        if (jClass.isAnnotation()) {
            return ClassKind2.ANNOTATION_CLASS;
        }
        if (jClass.isInterface()) {
            return ClassKind2.INTERFACE;
        }
        if (jClass.isEnum()) {
            return ClassKind2.ENUM_CLASS;
        }
        if (jClass.getSuperclass() != null && jClass.getSuperclass().isEnum()) {
            return ClassKind2.ENUM_ENTRY;
        }
        return ClassKind2.CLASS;
    }

    /**
     * Both accessors go through lazyData, so the first call to either one triggers the shared
     * computation.
     */
    public final AbstractClassifier getClassData() {
        return ((ResolverData) lazyData.getValue()).getClassData();
    }

    public final ClassModel getProto() {
        return ((ResolverData) lazyData.getValue()).getProto();
    }

    /**
     * Walks every member of the scope and keeps those that are ChainableCollection, aren't hidden
     * and match declarationKind. Each kept member is converted with the visitor, and members the
     * visitor maps to null are dropped. The result keeps the scope's iteration order.
     */
    public final List filterMembers(SelectorIndex selectorIndex, DeclarationKind declarationKind) {
        NoConstructorVisitor visitor = new NoConstructorVisitor(this, (byte) 0);
        Iterable members = (Iterable) AppUtils2.collectMembers(selectorIndex, null, 3);
        ArrayList destination = new ArrayList<>();
        for (DeclarationDescriptor element : (Iterable<DeclarationDescriptor>) members) {
            ChainableCollection candidate;
            CallableDescriptorBase callable;
            if (element instanceof ChainableCollection
                    && !ComposeParcelUtils.nullSafeEquals((candidate = (ChainableCollection) element).getVisibility(), VisibilityKinds.hidden)
                    && declarationKind.matches(candidate)) {
                callable = (CallableDescriptorBase) element.accept(visitor, Unit.INSTANCE);
            } else {
                callable = null;
            }
            if (callable != null) {
                destination.add(callable);
            }
        }
        return CollectionUtils.toList(destination);
    }

    @Override
    public final String getSimpleName() {
        LazySoftValue simpleName = ((ResolverData) lazyData.getValue()).simpleName;
        PropertyRef property = ResolverData.properties[2];
        return (String) simpleName.invoke();
    }

    @Override
    public final List getParameters() {
        LazySoftValue parameters = ((ResolverData) lazyData.getValue()).parameters;
        PropertyRef property = ResolverData.properties[8];
        Object value = parameters.invoke();
        value.getClass();
        return (List) value;
    }

    @Override
    public final Object getDefaultValue() {
        // Read from the lazy data's defaultValue each time.
        return ((ResolverData) lazyData.getValue()).defaultValue.getValue();
    }

    @Override
    public final Collection getDeclaredMembers() {
        // Returns the proto's enumEntries, or the empty collection when there is no proto or no
        // entries list, so the result is never null.
        ClassModel model = getProto();
        Collection entries;
        if (model != null) {
            entries = model.enumEntries;
        } else {
            entries = null;
        }
        return entries == null ? EmptyCollections.EMPTY : entries;
    }

    @Override
    public final String toString() {
        // Builds "class ", then the package text with '.' appended (left out for the root
        // package), then the relative name with '.' replaced by '$'. For example, package a.b with
        // relative name Outer.Inner gives class a.b.Outer$Inner.
        ClassRef classRef = getClassId();
        QualifiedName packageFqName = classRef.packageFqName;
        return "class "
                .concat((packageFqName.name.isRoot() ? "" : CommonUtils3.appendAndReturn(new StringBuilder(), packageFqName.name.text, '.'))
                .concat(StringUtils2.replaceChar(classRef.relativeName.name.text, '.', '$')));
    }

    @Override
    public final boolean isInline() {
        // False whenever there is no proto; otherwise it is read from the proto's inline flag.
        ClassModel model = getProto();
        return model != null && Registry.inlineFlag.getValue(Registry.flagProperties[14], model);
    }
}
