package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class Descriptors {
    public static final int NONE;

    static {
        NONE = 0;
        Identifier.of("value");
    }

    /**
     * Returns normally only when no value is resolved for KOTLIN_TYPE_REFINER. Otherwise it goes
     * to DispatchHelper.throwClassCast.
     */
    public static final void assertNoDefault(DataRepository bd) {
        bd.getClass();
        if (bd.resolveValue(TypeRefinerNames.KOTLIN_TYPE_REFINER) == null) {
            return;
        }
        DispatchHelper.throwClassCast();
    }

    /**
     * Returns the container's descriptor only when it is an AbstractClassifier. Every other kind
     * gives null.
     */
    public static final AbstractClassifier getFirstTimerTask(ComponentBindings bindings) {
        bindings.getClass();
        NavigationContext callableDescriptor = bindings.getEncoder().getConstructor().getVisibility();
        if (callableDescriptor instanceof AbstractClassifier) {
            return (AbstractClassifier) callableDescriptor;
        }
        return null;
    }

    /**
     * A property accessor stands for its property; any other declaration for itself.
     */
    public static final ChainableCollection unwrapDelegate(ChainableCollection collection) {
        collection.getClass();
        if (collection instanceof AccessorNode) {
            return (ChainableCollection) ((AccessorNode) collection).correspondingProperty();
        }
        return collection;
    }

    public static final BuiltInsHolder resolveReturnType(DeclarationDescriptor declarationDescriptor) {
        declarationDescriptor.getClass();
        DataRepository declarationDescriptorExt = DescriptorContainers.containerOf(declarationDescriptor);
        declarationDescriptorExt.getClass();
        return declarationDescriptorExt.getFlow();
    }

    public static final boolean evaluateBoolean(IndexedParameter classDescriptorImpl) {
        // The search result must be non-null, because getClass throws NullPointerException on null
        // before unboxing.
        Boolean b = hasDefaultValue(classDescriptorImpl);
        b.getClass();
        return b.booleanValue();
    }

    /**
     * Walks up the containing declarations until it reaches a package fragment, then appends each
     * nested name on the way back. Gives null for a null context, a missing container, or a chain
     * that ends elsewhere.
     */
    public static final ClassRef findOwnerPath(NavigationContext navigationContext) {
        if (navigationContext != null) {
            DeclarationDescriptor original = navigationContext.getContainingDeclaration();
            if (original != null) {
                if (original instanceof PackageFragmentNode) {
                    // A top-level class: its package's name and its own. The name must be non-null.
                    return new ClassRef(((PackageFragmentNode) original).getFqName(), Objects.requireNonNull(navigationContext.getName()));
                }
                if (original instanceof ClassDescriptor2) {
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
        return firstMatching(collection, predicate, new HashSet());
    }

    /** Depth first over the overridden declarations, each visited once: the first that matches. */
    private static ChainableCollection firstMatching(ChainableCollection current, Function1 predicate, Set visited) {
        if (!visited.add(current)) {
            return null;
        }
        if (((Boolean) predicate.invoke(current)).booleanValue()) {
            return current;
        }
        for (Object overridden : current.overriddenDescriptors()) {
            ChainableCollection found = firstMatching((ChainableCollection) overridden, predicate, visited);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Prefers the direct safe name. Otherwise it looks up this declaration's name under the
     * container's qualified name.
     */
    public static final QualifiedName resolveName(DeclarationDescriptor declarationDescriptor) {
        declarationDescriptor.getClass();
        QualifiedName handler = DescriptorLookup.safeName(declarationDescriptor);
        if (handler != null) {
            return handler;
        }
        return DescriptorLookup.qualifiedName(declarationDescriptor.getContainingDeclaration()).childName(declarationDescriptor.getName()).toSafe();
    }

    /**
     * Gives null when the qualified name is not valid, never an unresolved name.
     */
    public static final QualifiedName findSuperClassOrSelf(DeclarationDescriptor declarationDescriptor) {
        ClassDescriptor name = DescriptorLookup.qualifiedName(declarationDescriptor);
        name.getClass();
        if (!name.isSafe()) {
            name = null;
        }
        if (name != null) {
            return name.toSafe();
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

    /** The callable's parameters that have a place in its JVM descriptor: all but the instance one. */
    public static ArrayList getParameters(CallableImpl callable) {
        ArrayList parameters = new ArrayList<>();
        for (Object parameter : callable.getParameters()) {
            if (((ValueParameter) parameter).getKind() != DeclarationDescriptor2.INSTANCE) {
                parameters.add(parameter);
            }
        }
        return parameters;
    }
}
