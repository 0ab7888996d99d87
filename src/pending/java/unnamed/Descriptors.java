package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public abstract class Descriptors {
    public static final int NONE;

    static {
        NONE = 0;
        Identifier.of("value");
    }

    /**
     * Returns normally only when no value is resolved for KOTLIN_TYPE_REFINER. Otherwise it goes
     * to DispatchHelper.fail.
     */
    public static final void assertNoDefault(DataRepository bd) {
        bd.getClass();
        if (bd.resolveValue(TypeRefinerNames.KOTLIN_TYPE_REFINER) == null) {
            return;
        }
        DispatchHelper.fail();
    }

    /**
     * Returns the container's descriptor only when it is an AbstractClassifier. Every other kind
     * gives null.
     */
    public static final AbstractClassifier getFirstTimerTask(ComponentBindings bindings) {
        bindings.getClass();
        NavigationContext callableDescriptor = bindings.getEncoder().getContainer().getDescriptor();
        if (callableDescriptor instanceof AbstractClassifier) {
            return (AbstractClassifier) callableDescriptor;
        }
        return null;
    }

    /**
     * Removes one delegating layer only. A delegate that is itself delegating comes back as is.
     */
    public static final ChainableCollection unwrapDelegate(ChainableCollection collection) {
        collection.getClass();
        if (collection instanceof DelegatingCollection) {
            return ((DelegatingCollection) collection).getDelegate();
        }
        return collection;
    }

    public static final BuiltInsHolder resolveReturnType(DeclarationDescriptor declarationDescriptor) {
        declarationDescriptor.getClass();
        DataRepository declarationDescriptorExt = DescriptorLookup.findSource(declarationDescriptor);
        declarationDescriptorExt.getClass();
        return declarationDescriptorExt.getFlow();
    }

    public static final boolean evaluateBoolean(IndexedParameter classDescriptorImpl) {
        // The search result must be non-null, because getClass throws NullPointerException on null
        // before unboxing.
        Boolean b = ListRegistry.byDefault(ListHelper.of(classDescriptorImpl), PermissionChecker.INSTANCE, DescriptorPredicate.INSTANCE);
        b.getClass();
        return b.booleanValue();
    }

    /**
     * Walks up the original chain until it reaches a ScopedDescriptor, then appends each nested
     * name on the way back. Gives null for a null context, a missing original, or a chain that
     * ends elsewhere.
     */
    public static final ClassRef findOwnerPath(NavigationContext navigationContext) {
        if (navigationContext != null) {
            DeclarationDescriptor original = navigationContext.getOriginal();
            if (original != null) {
                if (original instanceof ScopedDescriptor) {
                    // The original is cast to ScopedDescriptorImpl, so any other ScopedDescriptor
                    // implementation throws ClassCastException. The name must be non-null.
                    return new ClassRef(((ScopedDescriptorImpl) (ScopedDescriptor) original).descriptor, Objects.requireNonNull(navigationContext.getName()));
                }
                if (original instanceof NestedContext) {
                    // A null from the parent level ends the walk with null, not a partial path.
                    ClassRef ownerPath = findOwnerPath((NavigationContext) original);
                    if (ownerPath != null) {
                        Identifier name = navigationContext.getName();
                        name.getClass();
                        return ownerPath.withDeclaration(name);
                    }
                }
            }
        }
        return null;
    }

    public static ChainableCollection firstMatching(ChainableCollection collection, Function1 predicate) {
        collection.getClass();
        SearchState state = new SearchState();
        return (ChainableCollection) ListRegistry.search(ListHelper.of(collection), new SelectorFunction((byte) 10), new MatchVisitor(state, predicate));
    }

    /**
     * Prefers the direct safe name. Otherwise it looks up this declaration's name under the
     * original's qualified name.
     */
    public static final FileWriteHandler resolveName(DeclarationDescriptor declarationDescriptor) {
        declarationDescriptor.getClass();
        FileWriteHandler handler = DescriptorLookup.safeName(declarationDescriptor);
        if (handler != null) {
            return handler;
        }
        return DescriptorLookup.qualifiedName(declarationDescriptor.getOriginal()).findEntry(declarationDescriptor.getName()).toResolved();
    }

    /**
     * Gives null when the qualified name is not valid, never an unresolved name.
     */
    public static final FileWriteHandler findSuperClassOrSelf(DeclarationDescriptor declarationDescriptor) {
        CacheHolder name = DescriptorLookup.qualifiedName(declarationDescriptor);
        name.getClass();
        if (!name.isValid()) {
            name = null;
        }
        if (name != null) {
            return name.toResolved();
        }
        return null;
    }

    /**
     * A type whose classifier is not inner must have used up all its type arguments; trailing ones
     * fail this assertion (checked only when assertions are enabled).
     */
    public static final void reportArgumentMismatch(Object classifier) {
        assert false : "trailing arguments were found in a type of " + classifier;
    }

    /**
     * Whether a value parameter has a default value: it declares one (isPrivate holds the
     * declares-default flag) or the same parameter of a declaration it overrides has one.
     */
    public static boolean hasDefaultValue(IndexedParameter parameter) {
        if (parameter.isPrivate) {
            return true;
        }
        for (Object overridden : parameter.getExceptions()) {
            if (hasDefaultValue((IndexedParameter) overridden)) {
                return true;
            }
        }
        return false;
    }
}
