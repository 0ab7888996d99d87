/*
 * Type constructor for a class read through Java reflection: it lazily builds the class's type
 * parameters and computes its supertypes. Supertypes come from the Java generic superclass and
 * interfaces, each transformed and nullability-enhanced through the owner's type resolver. These
 * are joined by a type for the class's mapped classifier and by an extra supertype, taken either
 * from an IMPLEMENTS annotation naming a built-in or from the platform class map. Parameters and
 * storage use the lock-based storage manager found in the owner's components.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ReflectedConstructor extends AbstractTypeKey {
    public final ClassInfo descriptor;
    /**
     * Computed once through the storage manager by a ParametersFactory of kind 2, and read by
     * getParameters.
     */
    public final LazyValue parameters;

    public ReflectedConstructor(ClassInfo cls) {
        // The owner's components must hold a ComponentSet with a LockBasedStorageManager;
        // otherwise the casts throw ClassCastException.
        super((LockBasedStorageManager) ((ComponentSet) cls.owner.components).storageManager);
        this.descriptor = cls;
        SocketConnection owner = cls.owner;
        LockBasedStorageManager source = (LockBasedStorageManager) ((ComponentSet) owner.components).storageManager;
        this.parameters = new LazyValue(source, new ParametersFactory(cls, (byte) 2));
    }

    /**
     * Always returns DEFAULT.
     */
    @Override
    public LoopCheckKind getKind() {
        Object components = this.descriptor.owner.components;
        return LoopCheckKind.DEFAULT;
    }

    @Override
    public AbstractClassifier getDescriptor() {
        return this.descriptor;
    }

    /**
     * The result lists the enhanced Java supertypes first, then the mapped type, then the
     * implemented type; the Any type is returned only when all three yield nothing.
     */
    @Override
    public final Collection computeSupertypes() {
        ClassInfo descriptor = this.descriptor;
        SocketConnection owner = descriptor.owner;
        Class clazz = descriptor.classRef.clazz;
        Type type = Object.class;
        boolean isObject = clazz.equals(Object.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        Collection collection;
        // Object has no Java supertypes. For any other class the generic superclass comes first,
        // or Object when reflection reports none, as it does for interfaces, followed by the
        // generic interfaces in declaration order.
        if (isObject) {
            collection = emptyList;
        } else {
            SpreadList spread = new SpreadList(2);
            ArrayList items = spread.items;
            Type genericSuperclass = clazz.getGenericSuperclass();
            spread.add(genericSuperclass != null ? genericSuperclass : type);
            spread.addAll(clazz.getGenericInterfaces());
            Iterable supertypes = CollectionUtils3.listOf(items.toArray(new Type[items.size()]));
            ArrayList list = new ArrayList<>(CollectionMath.capacityFor(supertypes, 10));
            collection = list;
            for (Type supertype : (Iterable<Type>) supertypes) {
                list.add(new JavaClassifierTypeImpl(supertype));
            }
        }
        ArrayList result = new ArrayList<>(collection.size());
        ArrayList incomplete = new ArrayList<>(0);
        ClassScope scope = descriptor.scope;
        QualifiedName implementsName = KnownAnnotations.IMPLEMENTS;
        // Looks up the IMPLEMENTS annotation on the class; only its first option value is
        // considered, and only if it is a string constant.
        ComponentBindings annotation = scope.findClass(implementsName);
        QualifiedName implementedName;
        parse: {
            if (annotation == null) {
                implementedName = null;
            } else {
                Object firstValue = CollectionUtils.firstOrNull((Iterable) annotation.getOptions().values());
                ConstantHolder constant;
                if (firstValue instanceof StringConstant) {
                    constant = (StringConstant) firstValue;
                } else {
                    constant = null;
                }
                if (constant != null) {
                    String text = (String) constant.value;
                    if (text != null) {
                        // Accept the value only if it is a dotted Java identifier.
                        int length = text.length();
                        // At the start and after a dot, the next char must be a Java identifier
                        // start; inside a segment, identifier parts are taken and a dot opens a
                        // new segment; any other char rejects the text. E.g. "a.b" ends inside a
                        // segment and is accepted, while "a." ends after a dot and "1a" fails at
                        // once, so both are rejected.
                        NameParseState state = NameParseState.BEGINNING;
                        int i = 0;
                        while (true) {
                            NameParseState afterDot = NameParseState.AFTER_DOT;
                            if (i < length) {
                                char charAt = text.charAt(i);
                                int ordinal = state.ordinal();
                                step: {
                                    if (ordinal != 0) {
                                        if (ordinal == 1) {
                                            if (charAt == '.') {
                                                state = afterDot;
                                                break step;
                                            }
                                            if (!Character.isJavaIdentifierPart(charAt)) {
                                                break;
                                            }
                                            break step;
                                        }
                                        if (ordinal != 2) {
                                            // Reached only for a state ordinal other than 0, 1 or
                                            // 2, in which case the whole method returns null.
                                            WhenErrors.noBranchMatched();
                                            return null;
                                        }
                                    }
                                    if (!Character.isJavaIdentifierStart(charAt)) {
                                        break;
                                    }
                                    state = NameParseState.MIDDLE;
                                }
                                i++;
                                continue;
                            }
                            if (state != afterDot) {
                                implementedName = new QualifiedName(text);
                                break parse;
                            }
                            break;
                        }
                    }
                }
                implementedName = null;
            }
        }
        // A parsed name is kept only if its path is not the root and starts with the built-ins
        // package; any other name is dropped.
        if (implementedName != null) {
            NamePath path = implementedName.path;
            if (!path.isRoot()) {
                Identifier builtIns = StandardPackages.BUILT_INS;
                if (!path.startsWith(builtIns)) {
                    implementedName = null;
                }
            } else {
                implementedName = null;
            }
        } else {
            implementedName = null;
        }
        VarianceKind invariant = VarianceKind.INVARIANT;
        TypeNode implementedType;
        resolve: {
            QualifiedName targetName;
            // Without an annotation name, the class's own fully qualified name is looked up in the
            // platform class map; if there is no entry, there is no implemented type.
            if (implementedName == null) {
                LinkedHashMap allMappings = PlatformClassMap.all;
                QualifiedName ownName = BuiltInsHolder.fqNameOf(descriptor);
                targetName = (QualifiedName) PlatformClassMap.mapping.get(ownName);
                if (targetName == null) {
                    implementedType = null;
                    break resolve;
                }
            } else {
                targetName = implementedName;
            }
            ValueFactory module = (ValueFactory) ((ComponentSet) owner.components).module;
            int flags = DescriptorNames.DEFAULT_FLAGS;
            NamePath path = targetName.path;
            path.isRoot();
            // Finds the target by its short name in the member scope of the package named by the
            // name's parent.
            NavigationContext classifier = module.findEntry(targetName.parent()).memberScope
                    .findClassifier(path.shortName(), LookupSource.FROM_JAVA_LOADER);
            AbstractClassifier target;
            if (classifier instanceof AbstractClassifier) {
                target = (AbstractClassifier) classifier;
            } else {
                target = null;
            }
            if (target != null) {
                int size = target.typeConstructor().getParameters().size();
                List parameters = descriptor.constructorInfo.getParameters();
                int parameterCount = parameters.size();
                ArrayList arguments;
                // When the parameter counts are equal, each of the class's type parameters maps,
                // in order, to an invariant argument.
                if (parameterCount == size) {
                    arguments = new ArrayList<>(CollectionMath.capacityFor(parameters, 10));
                    Iterator iterator = parameters.iterator();
                    while (iterator.hasNext()) {
                        NavigationContext parameter = (TypeVariableDescriptor) iterator.next();
                        arguments.add(new ProjectedType(parameter.getCamera(), invariant));
                    }
                    implementedType = StaticFunctions.simpleType(TypeAttributeSet.EMPTY, target, arguments);
                } else if (parameterCount != 1 || size <= 1 || implementedName != null) {
                    implementedType = null;
                } else {
                    // Repeats the one parameter as an invariant argument for each step of the
                    // range from 1 to the target's parameter count.
                    ProjectedType projection = new ProjectedType(
                            ((TypeVariableDescriptor) CollectionUtils.first(parameters)).getCamera(), invariant);
                    IntSequence range = new IntStepRange(1, size, 1);
                    arguments = new ArrayList<>(CollectionMath.capacityFor(range, 10));
                    Iterator iterator = range.iterator();
                    while (((IntStepIterator) iterator).hasNext) {
                        ((IntIteratorBase) iterator).nextInt();
                        arguments.add(projection);
                    }
                    implementedType = StaticFunctions.simpleType(TypeAttributeSet.EMPTY, target, arguments);
                }
            } else {
                implementedType = null;
            }
        }
        for (JavaClassifierTypeImpl supertype : (Collection<JavaClassifierTypeImpl>) collection) {
            // Each Java supertype is converted with supertype-usage attributes and then passed
            // through signature enhancement; when enhancement returns null, the converted type is
            // used as is.
            TypeNode transformed = ((JavaTypeResolver) owner.typeResolver).transformType(supertype,
                    TypeAttrs.forUsage(TypeUsageKind.SUPERTYPE, false, null, 7));
            Object components = owner.components;
            SignatureEnhancer enhancer = new SignatureEnhancer(null, false, owner, ApplicabilityKind.TYPE_USE, true);
            EnhancedTypeInfo info = enhancer.enhance(transformed, emptyList, null, false);
            boolean enhanced = enhancer.isEnhanced();
            TypeNode enhancedType = TypeEnhancement.enhanceType(transformed.unwrap(), info, 0, enhanced).result();
            if (enhancedType == null) {
                enhancedType = transformed;
            }
            // A supertype whose constructor resolves to an UnresolvedClass is recorded as
            // incomplete, but it can still be added to the result below.
            if (enhancedType.getTypeConstructor().getOwner() instanceof UnresolvedClass) {
                incomplete.add(supertype);
            }
            // Skips a type that shares its constructor with the implemented type, which is
            // appended later, so that supertype appears only once; types that SupertypeFilter
            // ignores are also dropped.
            if (!ComposeParcelUtils.nullSafeEquals(enhancedType.getTypeConstructor(),
                    implementedType != null ? implementedType.getTypeConstructor() : null)
                    && !SupertypeFilter.isIgnored(enhancedType)) {
                result.add(enhancedType);
            }
        }
        AbstractClassifier mapped = descriptor.mappedClassifier;
        TypeNode mappedType;
        if (mapped != null) {
            // Substitutes this class's parameters into the mapped classifier's default type,
            // keeping projections invariant.
            ProcessorBase mapping = TypeSubstitutions.createMapping(mapped, descriptor);
            mappedType = new TypeSubstitutorImpl(mapping).substitute(mapped.getDefaultType(), invariant);
        } else {
            mappedType = null;
        }
        if (mappedType != null) {
            result.add(mappedType);
        }
        if (implementedType != null) {
            result.add(implementedType);
        }
        if (!incomplete.isEmpty()) {
            Object components = owner.components;
            // Collects the string form of each incomplete supertype for an incomplete-hierarchy
            // message that names the class.
            ArrayList names = new ArrayList<>(CollectionMath.capacityFor(incomplete, 10));
            for (SupertypeRef ref : (ArrayList<SupertypeRef>) incomplete) {
                names.add(((JavaClassifierTypeImpl) ref).type.toString());
            }
            TextJoiner.join("Incomplete hierarchy for class ", descriptor.getName(), ", unresolved classes ", names);
        }
        if (!result.isEmpty()) {
            return CollectionUtils.copyToList(result);
        }
        // No supertypes found: fall back to the module's root type.
        return CollectionUtils3.singletonListOf(((ValueFactory) ((ComponentSet) owner.components).module).builtIns.getAnyType());
    }

    @Override
    public List getParameters() {
        // Forces the lazy parameter list on first access; later calls reuse it.
        return (List) this.parameters.invoke();
    }

    @Override
    public NavigationContext getOwner() {
        return this.descriptor;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String toString() {
        // Prints just the descriptor's name.
        String name = this.descriptor.getName().asString();
        return name;
    }
}
