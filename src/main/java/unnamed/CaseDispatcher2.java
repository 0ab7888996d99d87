/*
 * Runs one of many small deferred computations, chosen by the kind byte fixed at construction, on
 * the payload object. Each case casts the payload to the type that case expects, so a kind paired
 * with the wrong payload fails with a ClassCastException. Most cases serve a descriptor model of
 * classes and members: building constructor functions for a type alias, collecting member names,
 * resolving overrides inherited from supertypes, building annotation argument maps and creating
 * cached package scopes. Others wrap the payload in a small holder, hash a map or blend a colour.
 * The dispatcher keeps nothing between calls, so every invoke recomputes its result, apart from
 * the cache that case 25 fills inside its payload.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 28 each have their own case, and any other kind value falls through to the default
 * branch.
 */
public final class CaseDispatcher2 implements Function0 {
    public final byte kind;
    public final Object payload;

    public CaseDispatcher2(Object o, byte b) {
        this.kind = b;
        this.payload = o;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // These are shared fallbacks. Cases 23 and 24 return emptyMap when they build nothing, and
        // cases 0, 19 and 25 start from or fall back to emptyList.
        Object emptyMap = EmptyMaps.EMPTY;
        List emptyList = EmptyList.INSTANCE;
        // Only case 2 adds to this sum.
        int hashSum = 0;
        List partList = null;
        // result stays null unless case 23, 24 or 25 assigns it, so the later null checks in those
        // cases mean "nothing was built".
        Object result = null;
        Object payload = this.payload;
        switch (kind) {
            // Returns the empty list when there is no class descriptor; otherwise returns one
            // built function per constructor of the class, skipping any that cannot be substituted.
            case 0:
                {
                    TypeAliasDescriptorImpl typeAlias = (TypeAliasDescriptorImpl) payload;
                    AbstractClassifier classDescriptor = typeAlias.getClassDescriptor();
                    if (classDescriptor != null) {
                        Collection supertypes = classDescriptor.constructors();
                        // Calling getClass on a null reference throws NullPointerException, so
                        // this line and its many repeats below act as not-null checks.
                        supertypes.getClass();
                        Iterable supertypeIterable = (Iterable) supertypes;
                        ArrayList built = new ArrayList<>();
                        for (ClassConstructorDescriptorImpl supertype : (Iterable<ClassConstructorDescriptorImpl>) supertypeIterable) {
                            InAppMessageFactory provider = SubstitutedMethod.EMPTY_PROVIDER;
                            LockBasedStorageManager storageManager = typeAlias.storageManager;
                            supertype.getClass();
                            provider.getClass();
                            EmptyCollection emptyAnnotations = ValuePolicies.uncheckedErrors;
                            storageManager.getClass();
                            TypeSubstitutorImpl substitutor;
                            // The substitutor is rebuilt from the expanded type for every
                            // constructor, so all of them are substituted against the same type.
                            if (typeAlias.getClassDescriptor() == null) {
                                substitutor = null;
                            } else {
                                substitutor = TypeSubstitutorImpl.create(typeAlias.getExpandedType());
                            }
                            SubstitutedMethod function;
                            // A null substitutor, a failed substitution or a failed argument build
                            // each drop this constructor rather than ending the loop.
                            if (substitutor != null) {
                                ClassConstructorDescriptorImpl substituted = (ClassConstructorDescriptorImpl) supertype.substitute(substitutor);
                                if (substituted != null) {
                                    ReadContext annotations = supertype.getAnnotations();
                                    int variance = supertype.getKind();
                                    // A constructor whose kind is 0 stops the whole build with a
                                    // NullPointerException from throw null; it is not just
                                    // skipped.
                                    if (variance == 0) {
                                        throw null;
                                    }
                                    ProtoDefaults defaultType = typeAlias.getTable();
                                    defaultType.getClass();
                                    function = new SubstitutedMethod(storageManager, typeAlias, substituted, null, annotations, variance, defaultType);
                                    ClassConstructorDescriptorImpl substitutedFunction = substituted;
                                    // A null parameter list is reported with code 28 and then ends
                                    // the build through throw null.
                                    List typeArguments = supertype.getValueParameters();
                                    if (typeArguments == null) {
                                        ClassNullChecks.reportNull(28);
                                        throw null;
                                    }
                                    // Value parameters are rebuilt against the new function
                                    // through the same substitutor. A null result drops this
                                    // constructor.
                                    ArrayList builtArguments = BaseFunctionDescriptor.getSubstitutedValueParameters(function, typeArguments, substitutor, false, false, null);
                                    if (builtArguments != null) {
                                        // The return type is taken from the substituted function
                                        // and carries the alias's own type as its abbreviation.
                                        AnnotatedKotlinType returnType = Features.withAbbreviation(TypeUtils.toSimpleType(substitutedFunction.returnType.unwrap()), typeAlias.getCamera());
                                        ReceiverDescriptor receiver = supertype.dispatchReceiver;
                                        VarianceKind invariant = VarianceKind.INVARIANT;
                                        ReceiverDescriptor substitutedReceiver = receiver != null
                                                ? new ReceiverParameterImpl(function, substitutor.substitute(receiver.getType(), invariant)) : null;
                                        AbstractClassifier owner = typeAlias.getClassDescriptor();
                                        List contextReceivers;
                                        if (owner != null) {
                                            Iterable items = supertype.contextReceivers();
                                            items.getClass();
                                            int capacity = CollectionSizer.sizeOrDefault(items, 10);
                                            ArrayList mapped = new ArrayList<>(capacity);
                                            int index = 0;
                                            for (Object item : items) {
                                                int nextIndex = index + 1;
                                                // index can only turn negative after int overflow,
                                                // and that case is raised as an error before any
                                                // element is mapped.
                                                if (index < 0) {
                                                    CollectionUtils3.throwIndexOverflow();
                                                    throw null;
                                                }
                                                ReceiverDescriptor holder = (ReceiverDescriptor) item;
                                                Element2 substitutedType = substitutor.substitute(holder.getType(), invariant);
                                                Identifier label = holder instanceof ContextReceiverParameter ? ((ContextReceiverParameter) holder).value.getLabelName() : null;
                                                ReceiverValue value = new ReceiverValue(owner, substitutedType, label);
                                                // Each context receiver gets a positional name made
                                                // of the prefix, an underscore and its index, so the
                                                // second receiver is named with suffix _1.
                                                Identifier name = Identifier.of(ContextReceiverParameter.NAME_PREFIX + "_" + index);
                                                mapped.add(new ContextReceiverParameter(owner, value, emptyAnnotations, name));
                                                index = nextIndex;
                                            }
                                            contextReceivers = mapped;
                                        } else {
                                            contextReceivers = emptyList;
                                        }
                                        // Every built function is final and takes the alias's
                                        // visibility and members, whatever the original
                                        // constructor declared.
                                        function.initialize(substitutedReceiver, null, contextReceivers, typeAlias.getMembers(), builtArguments, returnType, ClassModifier.FINAL, typeAlias.visibility);
                                    } else {
                                        function = null;
                                    }
                                } else {
                                    function = null;
                                }
                            } else {
                                function = null;
                            }
                            if (function != null) {
                                built.add(function);
                            }
                        }
                        // A class with no constructors yields a new empty list, not the shared
                        // emptyList.
                        emptyList = built;
                    }
                    return emptyList;
                }
            case 1:
                {
                    // The label appears only in the scope's descriptive text. The scope itself is
                    // chained over the type parameter's upper bounds.
                    Callback7 callback7 = (Callback7) payload;
                    return ExceptionUtils.chainedScope("Scope for type parameter " + ((Identifier) callback7.label).asString(),
                            ((TypeVariableDescriptor) callback7.target).getUpperBounds());
                }
            case 2:
                // This sums, over all entries, (127 × key hash) XOR value hash, with arrays hashed
                // by content. It follows the java.lang.annotation.Annotation hashCode rule. For
                // example, key "a" (hash 97) with Integer 1 gives 12319 ^ 1 = 12318. Because this
                // is a sum, the entry order does not matter. A null value throws at
                // value.hashCode().
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) payload).entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    hashSum = hashSum + ((value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value instanceof char[] ? Arrays.hashCode((char[]) value) : value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value instanceof short[] ? Arrays.hashCode((short[]) value) : value instanceof int[] ? Arrays.hashCode((int[]) value) : value instanceof float[] ? Arrays.hashCode((float[]) value) : value instanceof long[] ? Arrays.hashCode((long[]) value) : value instanceof double[] ? Arrays.hashCode((double[]) value) : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode()) ^ (key.hashCode() * 127));
                }
                return Integer.valueOf(hashSum);
            case 3:
                {
                    RequestContext context = (RequestContext) payload;
                    return context.channels.lookup(context.dispatcher).getCamera();
                }
            case 4:
                {
                    // The projected type must not be null; the getClass check enforces this.
                    Element2 type = ((TypeProjection) payload).getType();
                    type.getClass();
                    return type;
                }
            case 5:
                return (Class) payload;
            case 6:
                {
                    Object value = ((ValueHolder7) payload).value;
                    // A null value means the holder was never filled in. The helper is called with
                    // the name "result", and throw null then guarantees the branch cannot return.
                    if (value == null) {
                        ComposeParcelUtils.throwUninitializedProperty("result");
                        throw null;
                    }
                    return (DeclaredTypeNode) value;
                }
            case 7:
                {
                    Type javaType = ((AnnotatedType) payload).javaType();
                    javaType.getClass();
                    // The payload's Java type must not be null. Its type arguments are extracted
                    // by ReflectionTypes.
                    return ReflectionTypes.typeArgumentsOf(javaType);
                }
            case 8:
                {
                    // The two longs are the start and end colours of the blend.
                    SixLongKey range = ((RenderConfig) payload).interpolator;
                    long first = range.first;
                    long second = range.second;
                    // The blend fraction is the emphasizedAccelerate easing sampled at 0.0, so the
                    // colour is fixed by that curve's starting value rather than by any changing
                    // input.
                    long color = ColorFactory.lerp(MotionEasings.emphasizedAccelerate.get(0.0f), first, second);
                    return new Color2(color);
                }
            case 9:
                {
                    // Cases 9 to 12, 14, 21 and 26 to 28 each wrap the payload in a new holder
                    // object on every call. Cases 21 and 28 build the same PropertySetter type.
                    LazyCallbackTarget target = (LazyCallbackTarget) payload;
                    return new VolatileSetter(target);
                }
            case 10:
                {
                    BaseCallbackTarget holder = (BaseCallbackTarget) payload;
                    return new VolatileValueSupplier(holder);
                }
            case 11:
                {
                    LazyResolvedScope resolvedScope = (LazyResolvedScope) payload;
                    return new LazyCallFunction(resolvedScope);
                }
            case 12:
                {
                    MutablePropertyRef1 resolvedHolder = (MutablePropertyRef1) payload;
                    return new DelegatingWrapper2(resolvedHolder);
                }
            case 13:
                // This gives the raw Class of the reflected method's return type, unlike case 20,
                // which converts the generic return type.
                return ((JavaMethodMember) payload).getMethod().getReturnType();
            case 14:
                {
                    LazyDeclaredScope declaredScope = (LazyDeclaredScope) payload;
                    return new DeclaredScopeDelegate(declaredScope);
                }
            case 15:
                {
                    // This gathers the names a class exposes: function names from all supertypes'
                    // member scopes, plus the function and property names in its own proto.
                    LayoutStateHolder holder = (LayoutStateHolder) payload;
                    HashSet names = new HashSet<>();
                    LoadedClass classData = (LoadedClass) holder.fourthValue;
                    AbstractTypeKey supertypes = classData.supertypes;
                    ClientConfig2 context = classData.context;
                    ClassProto proto = classData.proto;
                    Iterator iterator = supertypes.getSupertypes().iterator();
                    while (iterator.hasNext()) {
                        for (DeclarationDescriptor descriptor : (Collection<DeclarationDescriptor>) AppUtils2.collectMembers(((Element2) iterator.next()).getMemberScope(), null, 3)) {
                            // From supertypes, only function descriptors contribute names;
                            // inherited properties are skipped here.
                            if (!(descriptor instanceof SimpleFunctionDescriptor) && !(descriptor instanceof FunctionDescriptor)) {
                                continue;
                            }
                            names.add(((ChainableCollection) descriptor).getName());
                        }
                    }
                    Iterable functions = proto.functions;
                    functions.getClass();
                    for (ClassMessage function : (Iterable<ClassMessage>) functions) {
                        // Proto entries store names as indices, which are resolved through the
                        // class context's name table.
                        names.add(TypeHelpers.getName((ScreenContext) context.nameTable, function.nameIndex));
                    }
                    Iterable properties = proto.properties;
                    properties.getClass();
                    for (ProtoProperty property : (Iterable<ProtoProperty>) properties) {
                        names.add(TypeHelpers.getName((ScreenContext) context.nameTable, property.nameIndex));
                    }
                    // Both arguments are the same set, so the result holds exactly the collected
                    // names.
                    return kotlin.collections.SetsKt.plus(names, (Iterable) names);
                }
            case 16:
                {
                    // Keys are read in the LinkedHashMap's insertion order.
                    Iterable keys = (Iterable) (Collection) ((LinkedHashMap) ((ResourceEntry) payload).holder.map).keySet();
                    ArrayList kept = new ArrayList<>();
                    for (Object key : keys) {
                        ClassRef classRef = (ClassRef) key;
                        // Nested classes and any key in RequestRunner.SHARED_KEYS are dropped
                        // before their packages are taken.
                        if (!classRef.isNested() && !RequestRunner.SHARED_KEYS.contains(classRef)) {
                            kept.add(key);
                        }
                    }
                    int capacity = CollectionSizer.sizeOrDefault(kept, 10);
                    ArrayList packages = new ArrayList<>(capacity);
                    // One package is added per kept class, with duplicates kept. Two top-level
                    // classes in one package therefore give that package twice.
                    for (ClassRef classRef : (ArrayList<ClassRef>) kept) {
                        packages.add(classRef.getPackage());
                    }
                    return packages;
                }
            case 17:
                {
                    TypeParameterImpl typeParameter = (TypeParameterImpl) payload;
                    ClientConfig2 owner = typeParameter.owner;
                    // The throw segments come from the owner's formatter, resolved against the
                    // owner's name table, and are returned as a list.
                    return CollectionUtils.toList(((ClientOptions) owner.options).formatter.getThrowSegments(typeParameter.descriptor, (ScreenContext) owner.nameTable));
                }
            case 18:
                {
                    RequestAccess requestAccess = (RequestAccess) payload;
                    Collection collected = new HashSet<>();
                    // For each declared name, both variables and functions are looked up. The
                    // HashSet merges any descriptor returned under more than one lookup.
                    for (Identifier name : (Set<Identifier>) (Set) requestAccess.declarations.nameSupplier.invoke()) {
                        LookupLocation location = LookupLocation.FOR_NON_TRACKED_SCOPE;
                        collected.addAll(requestAccess.getVariables(name, location));
                        collected.addAll(requestAccess.getFunctions(name, location));
                    }
                    return collected;
                }
            case 19:
                {
                    DescriptorMemberScope memberScope = (DescriptorMemberScope) payload;
                    // These are the scope's own declared descriptors. They are returned first,
                    // with inherited results appended after them.
                    List descriptors = memberScope.computeAllDescriptors();
                    // The conflict handler passed to resolveOverrides appends fake overrides and
                    // conflicts here.
                    ArrayList conflicts = new ArrayList<>(3);
                    AbstractClassifier container = memberScope.containingDeclaration;
                    Collection members = container.typeConstructor().getSupertypes();
                    members.getClass();
                    Iterable memberIterable = (Iterable) members;
                    ArrayList collected = new ArrayList<>();
                    for (Element2 member : (Iterable<Element2>) memberIterable) {
                        // This pools every member from all direct supertypes' scopes, in supertype
                        // order.
                        CollectionUtils2.addAll(collected, (Iterable) AppUtils2.collectMembers(member.getMemberScope(), null, 3));
                    }
                    ArrayList named = new ArrayList<>();
                    for (Object element : collected) {
                        if (element instanceof ChainableCollection) {
                            named.add(element);
                        }
                    }
                    // Members are grouped by name in first-seen order, so resolution runs name by
                    // name in a stable order.
                    LinkedHashMap byName = new LinkedHashMap<>();
                    for (Object element : named) {
                        Identifier name = ((ChainableCollection) element).getName();
                        Object group = byName.get(name);
                        if (group == null) {
                            group = new ArrayList<>();
                            byName.put(name, group);
                        }
                        ((List) group).add(element);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        Object key = entry.getKey();
                        key.getClass();
                        Identifier name = (Identifier) key;
                        Iterable group = (List) entry.getValue();
                        // Each name's group is split into functions and non-functions, because the
                        // two kinds are resolved separately.
                        LinkedHashMap byKind = new LinkedHashMap<>();
                        for (Object element : group) {
                            Boolean isFunction = (ChainableCollection) element instanceof FunctionSymbol;
                            Object kindGroup = byKind.get(isFunction);
                            if (kindGroup == null) {
                                kindGroup = new ArrayList<>();
                                byKind.put(isFunction, kindGroup);
                            }
                            ((List) kindGroup).add(element);
                        }
                        for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                            boolean functions = (Boolean) kindEntry.getKey();
                            List fromSupertypes = (List) kindEntry.getValue();
                            OverridingUtil resolver = OverridingUtil.INSTANCE;
                            Collection declared;
                            // Only the function group is matched against this scope's declared
                            // members of the same name. Non-functions are resolved against an
                            // empty declared list, so every inherited one reaches the handler.
                            if (functions) {
                                ArrayList matching = new ArrayList<>();
                                Iterator iterator = descriptors.iterator();
                                while (iterator.hasNext()) {
                                    Object descriptor = iterator.next();
                                    if (ComposeParcelUtils.nullSafeEquals(((FunctionSymbol) descriptor).getName(), name)) {
                                        matching.add(descriptor);
                                    }
                                }
                                declared = matching;
                            } else {
                                declared = emptyList;
                            }
                            // The resolver compares the inherited members with the declared ones
                            // for this name and reports results through the handler into
                            // conflicts.
                            resolver.resolveOverrides(name, fromSupertypes, declared, container, new ScopeConflictHandler(conflicts, memberScope));
                        }
                    }
                    // Declared descriptors come first, followed by whatever the handler collected,
                    // compacted.
                    return CollectionUtils.plus(descriptors, Hashing.compact(conflicts));
                }
            case 20:
                {
                    Type genericReturnType = ((JavaMethodMember) payload).method.getGenericReturnType();
                    genericReturnType.getClass();
                    // The generic return type is converted with not-null nullability; the
                    // remaining flags are passed as they stand.
                    return ExceptionUtils.createType(genericReturnType, EmptyMaps.EMPTY, Nullability.NOT_NULL, true, false, null, 24);
                }
            case 21:
                {
                    LazyFieldAccessor fieldAccessor = (LazyFieldAccessor) payload;
                    return new PropertySetter(fieldAccessor);
                }
            case 22:
                return ExceptionUtils.computeCaller((PropertyAccessor) payload, true);
            case 23:
                {
                    LazyKotlinType holder = (LazyKotlinType) payload;
                    Map targets = AnnotationTargets.targetsByName;
                    Object argument = holder.argument;
                    AnnotationRef reference;
                    if (argument instanceof AnnotationRef) {
                        reference = (AnnotationRef) argument;
                    } else {
                        reference = null;
                    }
                    Retention2 mapped;
                    EnumTypeResolver wrapped;
                    // The mapped retention is looked up by the referenced enum entry's name. A
                    // non-reference argument, or a name with no mapping, leaves wrapped null and
                    // gives the empty map.
                    if (reference != null && (mapped = (Retention2) AnnotationTargets.retentionsByName.get(Identifier.of(reference.entry.name()).asString())) != null) {
                        QualifiedName qualifiedName = Annotations.retentionName;
                        qualifiedName.getClass();
                        QualifiedName parent = qualifiedName.parent();
                        Identifier shortName = qualifiedName.name.shortName();
                        // The class reference is split from the retention annotation's qualified
                        // name into its parent package and short name.
                        ClassRef classRef = new ClassRef(parent, shortName);
                        Identifier entryName = Identifier.of(mapped.name());
                        wrapped = new EnumTypeResolver(classRef, entryName);
                    } else {
                        wrapped = null;
                    }
                    if (wrapped != null) {
                        // The result is a one-entry map keyed by the retention argument.
                        result = Collections.singletonMap(DeprecatedTarget.RETENTION_ARGUMENT, wrapped);
                        result.getClass();
                    }
                    return result != null ? result : emptyMap;
                }
            case 24:
                {
                    Object argument = ((AnnotationDescriptorImpl) payload).argument;
                    AnnotationMeta targets;
                    // An array argument resolves all of its elements. A single reference is
                    // wrapped in a one-element list first, and anything else gives the empty map.
                    if (argument instanceof ArrayArgument) {
                        Map targetMap = AnnotationTargets.targetsByName;
                        targets = AnnotationTargets.resolveTargets(((ArrayArgument) argument).getElements());
                    } else if (argument instanceof AnnotationRef) {
                        Map targetMap = AnnotationTargets.targetsByName;
                        targets = AnnotationTargets.resolveTargets(CollectionUtils3.listOf(argument));
                    } else {
                        targets = null;
                    }
                    if (targets != null) {
                        result = Collections.singletonMap(DeprecatedTarget.TARGET_ARGUMENT, targets);
                        result.getClass();
                    }
                    return result != null ? result : emptyMap;
                }
            case 25:
                {
                    FacadeData facadeData = (FacadeData) payload;
                    Supplier2 classSupplier = facadeData.kotlinClass;
                    ClassifierType property = FacadeData.classifiers[0];
                    // With no class behind the facade, the empty lookup scope is returned and
                    // nothing is cached.
                    ClassKey4 classKey = (ClassKey4) classSupplier.invoke();
                    SelectorIndex packageScope;
                    if (classKey != null) {
                        Supplier2 moduleSupplier = facadeData.moduleData;
                        PropertyRef moduleProperty = DeclarationContainerData.PROPERTIES[0];
                        Object moduleData = moduleSupplier.invoke();
                        moduleData.getClass();
                        ByteBufferSource source = ((ContentPair) moduleData).value;
                        DeserializedDescriptorResolver provider = (DeserializedDescriptorResolver) source.provider;
                        ConcurrentHashMap cache = (ConcurrentHashMap) source.cache;
                        Class javaClass = classKey.type;
                        ClassRef classRef = ReflectionTypes.classIdOf(javaClass);
                        // Scopes are cached per class reference in the module's concurrent map, so
                        // one class is normally built only once.
                        Object cached = cache.get(classRef);
                        if (cached == null) {
                            QualifiedName packageName = ReflectionTypes.classIdOf(javaClass).packageFqName;
                            ClassPayload metadata = classKey.payload;
                            HeaderKind classKind = (HeaderKind) metadata.kind;
                            HeaderKind multifileKind = HeaderKind.MULTIFILE_CLASS;
                            List classes;
                            // A multifile facade class expands into its part classes. Any other
                            // kind stands alone as a one-element list.
                            if (classKind == multifileKind) {
                                String[] partNames = metadata.partNames;
                                if (classKind != multifileKind) {
                                    partNames = null;
                                }
                                if (partNames != null) {
                                    partList = Arrays.asList(partNames);
                                    result = partList;
                                    result.getClass();
                                }
                                List names = result != null ? partList : emptyList;
                                ArrayList parts = new ArrayList<>();
                                classes = parts;
                                Iterator iterator = names.iterator();
                                while (iterator.hasNext()) {
                                    // Part names are internal names; replacing '/' with '.' and
                                    // splitting gives the part's package and short name, so
                                    // "a/b/C" becomes package a.b and class C.
                                    JvmClassName internalName = JvmClassName.byInternalName((String) iterator.next());
                                    QualifiedName partName = new QualifiedName(internalName.internalName.replace('/', '.'));
                                    QualifiedName partParent = partName.parent();
                                    Identifier shortName = partName.name.shortName();
                                    ClassRef partRef = new ClassRef(partParent, shortName);
                                    ConnectionFailedAdapter lookup = (ConnectionFailedAdapter) source.classLookup;
                                    provider.getDeserialization().level.getClass();
                                    AppComponent found = lookup.findKotlinClass(partRef, BinaryVersionDefaults.INSTANCE);
                                    ClassKey4 part = found != null ? (ClassKey4) found.kotlinClass : null;
                                    // Parts that cannot be found are dropped silently. The scope
                                    // is built from the parts that remain.
                                    if (part != null) {
                                        parts.add(part);
                                    }
                                }
                            } else {
                                classes = CollectionUtils3.listOf(classKey);
                            }
                            DataRepository module = provider.getDeserialization().clock;
                            DispatcherAdapter container = new DispatcherAdapter(module, packageName);
                            ArrayList builders = new ArrayList<>();
                            Iterator iterator = classes.iterator();
                            while (iterator.hasNext()) {
                                // Classes for which the provider builds nothing are skipped.
                                ScopedResolution builder = provider.create(container, (ClassKey4) iterator.next());
                                if (builder != null) {
                                    builders.add(builder);
                                }
                            }
                            List builderList = CollectionUtils.toList(builders);
                            // The scope's descriptive name takes the form "package <package name>
                            // (<class key>)".
                            SelectorIndex created = CompositeSet.create("package " + packageName + " (" + classKey + ")", builderList);
                            // If another thread stored a scope first, putIfAbsent returns it and
                            // the new one is discarded, so all callers share one scope per class.
                            cached = cache.putIfAbsent(classRef, created);
                            if (cached == null) {
                                cached = created;
                            }
                        }
                        cached.getClass();
                        packageScope = (SelectorIndex) cached;
                    } else {
                        packageScope = EmptyLookupScope.INSTANCE;
                    }
                    return packageScope;
                }
            case 26:
                {
                    LazyCallbackProperty lazyCallbackProperty = (LazyCallbackProperty) payload;
                    return new CallableProxy(lazyCallbackProperty);
                }
            case 27:
                {
                    LazyCallableProperty lazyCallable = (LazyCallableProperty) payload;
                    return new PropertySetterImpl(lazyCallable);
                }
            case 28:
                {
                    LazyFieldAccessor lazyFieldAccessor = (LazyFieldAccessor) payload;
                    return new PropertySetter(lazyFieldAccessor);
                }
            default:
                {
                    // A suspend return type, when present, takes precedence over the caller's
                    // declared return type.
                    CallableImpl returnTypeSource = (CallableImpl) payload;
                    Type type = UiHelpers.suspendReturnType(returnTypeSource);
                    return type == null ? returnTypeSource.getCaller().getReturnType() : type;
                }
        }
    }
}
