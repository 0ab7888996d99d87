package unnamed;

import java.util.List;

/**
 * A type parameter of a Java class or method (RealmSetImpl's memoized lookup, SwitchFunction1
 * kind 12): named after the Java type variable, its annotations read lazily in the context c,
 * invariant and not reified. The context holds no Java type resolver, so the Java bounds are not
 * turned into types: its bound is the default one, Any?.
 */
public final class SubstitutedEntry extends TypeParameterBase {
    public SubstitutedEntry(SocketConnection c, TypeVariableImpl javaTypeParameter, int index, DeclarationDescriptor containingDeclaration) {
        super(index, AnnotationResolver.forAttribute(c, javaTypeParameter), containingDeclaration,
                (LockBasedStorageManager) ((ClassDescriptorHolder) c.components).storage,
                javaTypeParameter.getName(), VarianceKind.INVARIANT, false);
    }

    @Override
    public final List getUpperBounds() {
        return CollectionUtils3.singletonList(Descriptors.resolveReturnType(this).getNullableAnyType());
    }
}
