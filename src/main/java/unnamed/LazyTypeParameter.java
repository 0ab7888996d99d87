package unnamed;

/**
 * A type parameter whose upper bounds are filled in after it is made (copies of generic members,
 * Java type parameters): resolved turns true once its bounds are complete. Until then its
 * nullability cannot be judged from its bounds (AppUtils.asNative).
 */
public abstract class LazyTypeParameter extends TypeParameterBase {
    public boolean resolved;

    public LazyTypeParameter(int index, ReadContext annotations, DeclarationDescriptor containingDeclaration,
                             LockBasedStorageManager storageManager, Identifier name, VarianceKind variance, boolean reified) {
        super(index, annotations, containingDeclaration, storageManager, name, variance, reified);
    }
}
