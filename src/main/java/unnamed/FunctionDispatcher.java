/*
 * Packs many unrelated one-argument callbacks into one Function1 class. caseIndex picks the body
 * that invoke runs, and target holds the object that body works on, cast to the type that case
 * expects. The argument is also cast per case, so a mismatched target, argument or index fails
 * with ClassCastException at call time. The bodies include reading a class's reflected annotations
 * into a member-annotations result, loading class descriptors from serialized class data, picking
 * annotation report levels by API version, resolving built-in classes and computing erased upper
 * bounds of type parameters. Cases that only have side effects return Unit.INSTANCE.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 14 have their own cases; any other value falls to
     * the default case, which computes a type parameter's erased upper bound.
     */
    public final byte caseIndex;
    /**
     * Receiver for the chosen branch, set once at construction. Its expected type depends on
     * caseIndex.
     */
    public final Object target;

    public FunctionDispatcher(Object target, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            // Reflects over the class held in arg. The declared methods, constructors and fields
            // each get a visitor from a ViewStateHolder2 and are fed their annotations. The result
            // wraps the holder's two maps together with defaultValues.
            case 0: {
                BindingFactory session = (BindingFactory) this.target;
                ClassKey4 holder = (ClassKey4) arg;
                HashMap memberAnnotations = new HashMap();
                HashMap propertyConstants = new HashMap();
                HashMap defaultValues = new HashMap();
                // Only memberAnnotations and propertyConstants go to the holder. defaultValues
                // reaches the result exactly as it was created, empty.
                ViewStateHolder2 stateHolder = new ViewStateHolder2(session, memberAnnotations, propertyConstants);
                Class type = holder.type;

                for (Method method : type.getDeclaredMethods()) {
                    // Each method gets its own visitor, keyed by its name and the signature that
                    // Signatures.ofMethod builds from it.
                    ListRegistry visitor = stateHolder.createConcatHandle(new KeyScope(method.getName()), Signatures.ofMethod(method));
                    for (Annotation annotation : method.getDeclaredAnnotations()) {
                        ReflectAnnotations.processAnnotation(visitor, annotation);
                    }

                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    int length = parameterAnnotations.length;
                    for (int i = 0; i < length; i++) {
                        for (Annotation annotation : parameterAnnotations[i]) {
                            // The annotation's class is taken through its Kotlin class and back to
                            // a Java class before its class id is built.
                            Class annotationType = CollectionUtils3.javaClassOf(CollectionUtils3.kotlinClassOf(annotation));
                            ArgumentVisitor argumentVisitor = visitor.getOrCreateCache(i, ClassIds.of(annotationType), new AnnotationWrapper(annotation));
                            // When getOrCreateCache returns null, the annotation's arguments are
                            // not read.
                            if (argumentVisitor != null) {
                                ReflectAnnotations.processArguments(argumentVisitor, annotation, annotationType);
                            }
                        }
                    }

                    // Closes this method's visitor once its own annotations and all its parameter
                    // annotations have been passed in.
                    visitor.flushListeners();
                }

                for (Constructor constructor : type.getDeclaredConstructors()) {
                    // Every constructor uses the same reserved constructor name, so only the
                    // signature from Signatures.ofConstructor tells them apart.
                    ListRegistry visitor = stateHolder.createConcatHandle(new KeyScope(ReservedNames.CONSTRUCTOR.asString()), Signatures.ofConstructor(constructor));
                    for (Annotation annotation : constructor.getDeclaredAnnotations()) {
                        ReflectAnnotations.processAnnotation(visitor, annotation);
                    }

                    Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
                    // With no parameter annotations there is nothing to walk, so the offset is not
                    // computed.
                    if (parameterAnnotations.length != 0) {
                        // synthetic leading parameters carry no annotations
                        int offset = constructor.getParameterTypes().length - parameterAnnotations.length;
                        int length = parameterAnnotations.length;
                        for (int i = 0; i < length; i++) {
                            for (Annotation annotation : parameterAnnotations[i]) {
                                Class annotationType = CollectionUtils3.javaClassOf(CollectionUtils3.kotlinClassOf(annotation));
                                // Example: a constructor with 3 parameter types but 2 annotation
                                // arrays gets offset 1. Annotations in array 0 are then filed
                                // under parameter 1 and array 1 under parameter 2.
                                ArgumentVisitor argumentVisitor = visitor.getOrCreateCache(i + offset, ClassIds.of(annotationType), new AnnotationWrapper(annotation));
                                if (argumentVisitor != null) {
                                    ReflectAnnotations.processArguments(argumentVisitor, annotation, annotationType);
                                }
                            }
                        }
                    }

                    visitor.flushListeners();
                }

                for (Field field : type.getDeclaredFields()) {
                    // Fields use a tag handle instead of a concat handle and have no parameters to
                    // walk.
                    KmlExporter visitor = stateHolder.createTagHandle(new KeyScope(field.getName()), Signatures.ofField(field));
                    for (Annotation annotation : field.getDeclaredAnnotations()) {
                        ReflectAnnotations.processAnnotation(visitor, annotation);
                    }

                    visitor.flushListeners();
                }

                return new MemberAnnotations(memberAnnotations, propertyConstants, defaultValues);
            }
            case 1: {
                // Returns whatever the supplier reached through target's source produces; arg is
                // ignored.
                TypeSupplierHolder holder = (TypeSupplierHolder) this.target;
                return (AnnotatedKotlinType) holder.source.supplier.invoke();
            }
            // Looks up the fragment for the qualified name and binds the cache's components to it
            // before returning it. A missing fragment gives null, and components that are still
            // null go to Checks.throwUninitialized.
            case 2: {
                FragmentCache cache = (FragmentCache) this.target;
                QualifiedName fqName = (QualifiedName) arg;
                ResourceEntry fragment = cache.findFragment(fqName);
                if (fragment != null) {
                    ClientOptions components = cache.components;
                    if (components == null) {
                        Checks.throwUninitialized("components");
                        throw null;
                    }

                    fragment.bind(components);
                }

                return fragment;
            }
            // Resolves the supertypes held in arg. When none are present, it uses the resolver's
            // upper-bounds spec as a one-element list, or an empty list when that spec is null. It
            // then stores the transformParameters result back into the holder.
            case 3: {
                AbstractTypeKey resolver = (AbstractTypeKey) this.target;
                ParameterHolder supertypes = (ParameterHolder) arg;
                resolver.getVariance();
                Collection collection = supertypes.getAll();
                if (collection.isEmpty()) {
                    TypeRef defaultType = resolver.getUpperBoundsSpec();
                    Collection fallback;
                    if (defaultType != null) {
                        fallback = CollectionUtils3.singletonList(defaultType);
                    } else {
                        fallback = null;
                    }

                    // Example: no supertypes and a null spec leave collection as
                    // EmptyCollections.LIST, so transformParameters gets an empty list.
                    collection = fallback == null ? EmptyCollections.LIST : fallback;
                }

                List list;
                // A collection that is already a List is used as is, with no copy.
                if (collection instanceof List) {
                    list = (List) collection;
                } else {
                    list = CollectionUtils.toList((Iterable) collection);
                }

                supertypes.setResolved(resolver.transformParameters(list));
                return Unit.INSTANCE;
            }
            // Cancels the target handle; arg is ignored.
            case 4: {
                ((CancelHandle) this.target).cancel();
                return Unit.INSTANCE;
            }
            // Builds a class descriptor for the class id in the request. Registered factories are
            // tried first, and ids in SHARED_KEYS give null. Otherwise class data from the
            // request, or from the components' logger source, feeds a new LoadedClass. Its context
            // comes from the package fragment for a top-level class or from the outer class for a
            // nested one.
            case 5: {
                RequestRunner materializer = (RequestRunner) this.target;
                TypeKeyPair request = (TypeKeyPair) arg;
                ClassRef classId = request.key;
                ClientOptions components = materializer.owner;

                // The first factory that returns a non-null descriptor ends the search, so the
                // order of listeners sets the priority.
                for (Object factory : components.listeners) {
                    ResultData created = (ResultData) ((ClassDescriptorFactory) factory).getClassDescriptor(classId);
                    if (created != null) {
                        return created;
                    }
                }

                // Ids in SHARED_KEYS get null from here even when class data for them exists.
                if (RequestRunner.SHARED_KEYS.contains(classId)) {
                    return null;
                }

                ClassData classData = request.value;
                // Class data carried in the request is used directly; the lookup happens only when
                // it is absent, and a failed lookup gives null.
                if (classData == null) {
                    classData = (ClassData) ((ClassDataSource) components.logger).findClassData(classId);
                    if (classData == null) {
                        return null;
                    }
                }

                ScreenContext nameResolver = classData.nameResolver;
                ClassProto proto = classData.proto;
                Version2 version = classData.version;
                ProtoDefaults source = classData.source;
                ClientConfig2 context;
                ClassRef outerClassId = classId.getOuterClass();
                // A class with no outer class is top-level and needs a new context rooted in a
                // fragment of its package.
                if (outerClassId == null) {
                    CollectionSource provider = components.executor;
                    QualifiedName packageName = classId.packageFqName;
                    ArrayList fragments = new ArrayList();
                    provider.addTo(packageName, fragments);

                    // first fragment that is not deserialized or that declares the class
                    PackageFragmentNode fragment = null;
                    for (Object element : fragments) {
                        PackageFragmentNode candidate = (PackageFragmentNode) element;
                        // A fragment that is not a DeserializedFragment is accepted without
                        // checking its class names.
                        if (!(candidate instanceof DeserializedFragment)) {
                            fragment = candidate;
                            break;
                        }

                        Identifier shortName = classId.getPackage();
                        if (((PackageMemberScope) ((DeserializedFragment) candidate).getMemberScope()).getClassNames().contains(shortName)) {
                            fragment = candidate;
                            break;
                        }
                    }

                    if (fragment == null) {
                        return null;
                    }

                    // requireNonNull makes a proto without a type table fail here with
                    // NullPointerException.
                    ConnectionFailedAdapter typeTable = new ConnectionFailedAdapter(Objects.requireNonNull(proto.typeTable));
                    KindProto requirementMessage = proto.typeProvider;
                    ListHolder requirements = RequirementTables.fromProto(requirementMessage);
                    context = new ClientConfig2(components, nameResolver, fragment, typeTable, requirements, version, null, null, EmptyCollections.LIST);
                } else {
                    // A nested class reuses its outer class's context. The outer class is fetched
                    // through the materializer's lookup, and anything other than a LoadedClass
                    // makes this class unresolvable.
                    ResultData outer = materializer.lookup(outerClassId, null);
                    LoadedClass outerClass;
                    if (outer instanceof LoadedClass) {
                        outerClass = (LoadedClass) outer;
                    } else {
                        outerClass = null;
                    }

                    if (outerClass == null) {
                        return null;
                    }

                    Identifier shortName = classId.getPackage();
                    // The outer class's scope must list the identifier from getPackage, or null is
                    // returned.
                    if (!outerClass.getClassScope().getClassNames().contains(shortName)) {
                        return null;
                    }

                    context = outerClass.context;
                }

                return new LoadedClass(context, proto, nameResolver, version, source);
            }
            // Picks the report level for an annotation name. A level found in
            // DefaultStates.ANNOTATIONS is used directly. A name with no nullability status gives
            // IGNORE. Otherwise the status's before or after level is chosen by comparing its
            // since version with the target version.
            case 6: {
                ApiVersion currentVersion = (ApiVersion) this.target;
                QualifiedName fqName = (QualifiedName) arg;
                AnnotationStates defaults = DefaultStates.ANNOTATIONS;
                ValidationMode severity = (ValidationMode) defaults.cache.invoke(fqName);
                if (severity == null) {
                    AnnotationStates statuses = NullabilityDefaults.STATUSES;
                    NullabilityStatus status = (NullabilityStatus) statuses.cache.invoke(fqName);
                    if (status == null) {
                        severity = ValidationMode.IGNORE;
                    } else {
                        ApiVersion since = status.sinceVersion;
                        // Example: since.packed 5 with a current packed of 7 gives -2, so
                        // reportLevelAfter applies; a current packed of 4 gives 1, so
                        // reportLevelBefore applies. A null since always gives reportLevelBefore.
                        if (since != null && since.packed - currentVersion.packed <= 0) {
                            severity = status.reportLevelAfter;
                        } else {
                            severity = status.reportLevelBefore;
                        }
                    }
                }

                return severity;
            }
            // Builds one HIDDEN deprecation annotation that points from a List member to a stdlib
            // extension. Example: the pair ("getFirst", "first") yields the message "'getFirst()'
            // member of List is redundant in Kotlin and might be removed soon. Please use
            // 'first()' stdlib extension instead" with replacement text "first()".
            case 7: {
                BuiltInsCustomizer check = (BuiltInsCustomizer) this.target;
                ValuePair names = (ValuePair) arg;
                String memberName = (String) names.first;
                String replacement = (String) names.second;
                List problems = CollectionUtils3.singletonList(DeprecatedAnnotationFactory.createAnnotation(check.module.getFlow(),
                        Strings.concat("'", memberName,
                        "()' member of List is redundant in Kotlin and might be removed soon. Please use '",
                        replacement, "()' stdlib extension instead"), replacement + "()", "HIDDEN"));
                return problems.isEmpty() ? SharedDefaults.EMPTY_ANNOTATIONS : new AnnotationListImpl(problems, (byte) 0);
            }
            // Resolves a built-in class by its short name in the built-ins package scope. A null
            // scope goes to BuiltInsHolder.reportNull. A classifier that is found but is not a
            // ResultData raises AssertionError. A missing classifier goes to
            // Failures.throwIllegalState with the full name.
            case 8: {
                Identifier name = (Identifier) arg;
                DataRepository module = ((BuiltInsHolder) this.target).getModule();
                QualifiedName packageName = NumberType.BUILT_INS_PACKAGE_FQ_NAME;
                SelectorIndex scope = module.findEntry(packageName).state;
                if (scope == null) {
                    BuiltInsHolder.reportNull(11);
                    throw null;
                }

                NavigationContext classifier = scope.select(name, LookupLocation.FROM_BUILTINS);
                Object result = null;
                if (classifier != null) {
                    if (!(classifier instanceof ResultData)) {
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                    }

                    result = (ResultData) classifier;
                } else {
                    Failures.throwIllegalState(packageName.child(name), " is not found", "Built-in class ");
                }

                return result;
            }
            case 9: {
                ((CancelHandle) this.target).cancel();
                return Unit.INSTANCE;
            }
            case 10: {
                // Maps the annotation instance in arg using the resolver's context and options.
                AnnotationResolver resolver = (AnnotationResolver) this.target;
                AnnotationInstance annotation = (AnnotationInstance) arg;
                return AnnotationMapper.map(resolver.context, annotation, resolver.options);
            }
            case 11: {
                // Creates a fragment list node for the name that shares the module's storage
                // manager.
                ValueFactory module = (ValueFactory) this.target;
                QualifiedName fqName = (QualifiedName) arg;
                LockBasedStorageManager storage = module.storageManager;
                return new FragmentListNode(module, fqName, storage);
            }
            // Finds the state for a name among entries keyed either by that name or by its parent;
            // a root name has no parent, so only the exact key can match. Among the matches, the
            // entry whose name relative to fqName is shortest wins. With no match the result is
            // null.
            case 12: {
                AnnotationStates annotationStates = (AnnotationStates) this.target;
                QualifiedName fqName = (QualifiedName) arg;
                Map states = (Map) annotationStates.states;
                // Insertion order is kept, so on equal lengths the entry that appears first in
                // states wins.
                Map matching = new LinkedHashMap();

                for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                    QualifiedName key = (QualifiedName) entry.getKey();
                    if (!fqName.equals(key)) {
                        // Example: for a.b.c, the keys a.b.c and a.b match, while a.b.d and a are
                        // skipped.
                        if (!Checks.areEqual(fqName.name.isRoot() ? null : fqName.parent(), key)) {
                            continue;
                        }
                    }

                    matching.put(entry.getKey(), entry.getValue());
                }

                if (matching.isEmpty()) {
                    matching = null;
                }

                Object result = null;
                if (matching != null) {
                    // entry whose name relative to fqName is shortest
                    Iterator iterator = ((Iterable) matching.entrySet()).iterator();
                    Object closest;
                    if (!iterator.hasNext()) {
                        closest = null;
                    } else {
                        closest = iterator.next();
                        if (iterator.hasNext()) {
                            int closestLength = QualifiedName.relativeName((QualifiedName) ((Map.Entry) closest).getKey(), fqName).name.text.length();
                            do {
                                Object candidate = iterator.next();
                                int length = QualifiedName.relativeName((QualifiedName) ((Map.Entry) candidate).getKey(), fqName).name.text.length();
                                // The strict comparison keeps the earlier entry when the two
                                // lengths are equal.
                                if (closestLength > length) {
                                    closest = candidate;
                                    closestLength = length;
                                }
                            } while (iterator.hasNext());
                        }
                    }

                    Map.Entry closestEntry = (Map.Entry) closest;
                    if (closestEntry != null) {
                        result = closestEntry.getValue();
                    }
                }

                return result;
            }
            case 13: {
                // Resumes the continuation with Unit and returns that same Unit.
                Resumable continuation = (Resumable) this.target;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                return unit;
            }
            case 14: {
                // The matrix values go to transformToScreen only when the color space reports
                // sRGB; the branch returns Unit either way.
                float[] values = ((androidx.compose.ui.graphics.Matrix) arg).getValues();
                ColorSpace node = (ColorSpace) this.target;
                if (node.isSrgb()) {
                    node.transformToScreen(values);
                }

                return Unit.INSTANCE;
            }
            // Computes the erased upper bound of the request's type parameter. A parameter already
            // in the visited set gets the default type instead of being expanded again. Otherwise
            // each parameter collected from its default type is substituted: with a star
            // projection if it was already visited, or with its own erased bound while this
            // parameter is marked visited. The substituted upper bounds must then reduce to at
            // most one type.
            default: {
                BoundsComputer computer = (BoundsComputer) this.target;
                ParameterRequest request = (ParameterRequest) arg;
                TypeVariableDescriptor parameter = request.getParameter();
                JavaTypeAttributes attributes = request.getAttributes();
                Set visited = attributes.getVisitedTypeParameters();
                Object result = null;
                if (visited != null && visited.contains(parameter.getOriginal())) {
                    result = computer.defaultType(attributes);
                } else {
                    AnnotatedKotlinType defaultType = parameter.getCamera();
                    Iterable parameters = TypeParamUtils.collectParameters(defaultType, visited);
                    // The map is sized from the parameter count, or from 10 when sizeOrDefault
                    // cannot tell the count; any capacity below 16 is raised to 16.
                    int capacity = CapacityMath.capacity(CollectionSizer.sizeOrDefault(parameters, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // A LinkedHashMap keeps the substitutions in the order the parameters were
                    // collected.
                    Map substitutions = new LinkedHashMap(initialCapacity);

                    for (TypeVariableDescriptor other : (Iterable<TypeVariableDescriptor>) parameters) {
                        TypeProjection projection = visited != null && visited.contains(other)
                                ? TypeUtils2.starProjection(other, attributes)
                                : TaggedDispatcher.projectTypeArgument(other, attributes, computer, computer.erasedBound(other, attributes.addVisitedTypeParameter(parameter)));
                        substitutions.put(other.getViewport(), projection);
                    }

                    TypeSubstitutorImpl substitutor = TypeSubstitutorImpl.create(InAppMessageFactory.createLookupResolver(TypedConverter.instance, substitutions));
                    List upperBounds = parameter.getUpperBounds();
                    Set bounds = computer.computeBounds(substitutor, upperBounds, attributes);
                    // An empty bound set falls back to the default type, exactly one bound is
                    // returned as is, and more than one goes to StateErrors.raise.
                    if (!bounds.isEmpty()) {
                        if (bounds.size() == 1) {
                            result = (TypeRef) CollectionUtils.single(bounds);
                        } else {
                            StateErrors.raise("Should only be one computed upper bound if no need to intersect all bounds");
                        }
                    } else {
                        result = computer.defaultType(attributes);
                    }
                }

                return result;
            }
        }
    }
}
