/*
 * Resolves an enum class's type. It finds the owner class across the repository's module
 * dependencies and returns its getCamera type when that class is an enum and the type is non-null.
 * Every other outcome yields an ERROR_ENUM_TYPE error type naming the owner and the type name.
 */
package unnamed;

public final class EnumTypeResolver extends ValueHolder6
{
    public final ClassRef owner;
    public final Identifier typeName;
    
    public EnumTypeResolver(final ClassRef owner, final Identifier name) {
        super(new Pair2(owner, name));
        this.owner = owner;
        this.typeName = name;
    }
    
    @Override
    public final NodeHolder resolve(final DataRepository repository) {
        final ClassRef owner = this.owner;
        AbstractClassifier descriptor = ModuleClassLookup.findClassAcrossModuleDependencies(repository, owner);
        if (descriptor != null) {
            final int initMarker = Flags3.INIT_MARKER;
            // A class that is found but is not an enum is dropped, so it also ends in the error
            // type.
            if (!DescriptorChecks.isKind(descriptor, ClassKind2.ENUM_CLASS)) {
                descriptor = null;
            }
            if (descriptor != null) {
                final AnnotatedKotlinType type = descriptor.getCamera();
                if (type != null) {
                    return type;
                }
            }
        }
        final String[] array = new String[2];
        array[0] = owner.toString();
        array[1] = this.typeName.name;
        return ErrorTypes.createErrorType(ErrorKind.ERROR_ENUM_TYPE, array);
    }
    
    @Override
    public final String toString() {
        // Uses only the owner's package, so two owners in one package with equal type names print
        // alike.
        return this.owner.getPackage() + "." + this.typeName;
    }
    
    public final Identifier getTypeName() {
        return this.typeName;
    }
}
