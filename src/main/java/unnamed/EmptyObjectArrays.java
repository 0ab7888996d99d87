package unnamed;

/**
 * Shared static helpers: the flexible type of two bounds (the type factory of the reflection
 * model) and the null check of a provided value.
 */
public final class EmptyObjectArrays {
    private EmptyObjectArrays() {
    }

    /** lower..upper as one flexible type; equal bounds give that bound itself. */
    public static ReplacingType flexibleType(AnnotatedKotlinType lower, AnnotatedKotlinType upper) {
        lower.getClass();
        upper.getClass();
        if (lower.equals(upper)) {
            return lower;
        }
        return new TypeRangeBounds(lower, upper);
    }

    /**
     * The simple type of that constructor applied to those arguments, with the member scope its
     * classifier gives for them: a type parameter's own, a class's seen through the arguments, an
     * intersection's; a type alias has none (an error scope).
     */
    public static AnnotatedKotlinType simpleType(Annotations2 attributes, MethodDescriptor constructor, java.util.List arguments, boolean nullable) {
        return SimpleTypeWithEnhancement.create(attributes, constructor, arguments, nullable, memberScopeOf(constructor, arguments), null);
    }

    /** The simple type of that constructor and those arguments, with the member scope given. */
    public static AnnotatedKotlinType createType(SelectorIndex memberScope, Annotations2 attributes, MethodDescriptor constructor, java.util.List arguments, boolean nullable) {
        return SimpleTypeWithEnhancement.create(attributes, constructor, arguments, nullable, memberScope, null);
    }

    /** The not-null type of that class applied to those arguments. */
    public static AnnotatedKotlinType simpleType(Annotations2 attributes, AbstractClassifier descriptor, java.util.List arguments) {
        return simpleType(attributes, descriptor.typeConstructor(), arguments, false);
    }

    private static SelectorIndex memberScopeOf(MethodDescriptor constructor, java.util.List arguments) {
        if (constructor instanceof IntersectionType) {
            return ((IntersectionType) constructor).getMemberScope();
        }
        NavigationContext declaration = constructor.getVisibility();
        if (declaration instanceof TypeVariableDescriptor) {
            return ((TypeVariableDescriptor) declaration).getCamera().getMemberScope();
        }
        if (declaration instanceof ResultData) {
            ResultData classDescriptor = (ResultData) declaration;
            if (arguments.isEmpty()) {
                return classDescriptor.getScopeFor(ObjectCaster.INSTANCE);
            }
            java.util.List parameters = constructor.getParameters();
            BranchResolver substitution = new BranchResolver(
                    (TypeVariableDescriptor[]) parameters.toArray(new TypeVariableDescriptor[0]),
                    (TypeProjection[]) arguments.toArray(new TypeProjection[0]), false);
            return classDescriptor.getOrCreateScope(substitution, ObjectCaster.INSTANCE);
        }
        if (declaration instanceof AliasDescriptor) {
            return ErrorTypes.createErrorScope(ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE, ((AliasDescriptor) declaration).getName().asString());
        }
        throw new IllegalStateException("Unsupported classifier: " + declaration + " for constructor: " + constructor);
    }

    /** value as provided; a null one fails, as a provider that may not give null. */
    public static Object requireNonNullValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
