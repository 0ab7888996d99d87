package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The parts of a TypeResolver's data, by kind: 0 the data itself, 1 the metadata, 2 the
 * annotations, 3 the simple name, 4 the qualified name, 5 the supertypes, 6 the type parameters,
 * 7 the sealed subclasses, 8 the object instance.
 */
public final class ResolverDataInitializer implements Function0 {
    public final TypeResolver resolver;
    public final byte kind;

    public ResolverDataInitializer(TypeResolver resolver, byte kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TypeResolver resolver = this.resolver;
        switch (this.kind) {
            case 0:
                return new ResolverData(resolver);
            case 1:
                return ResolverData.readProto(resolver.jClass);
            case 2:
                return ResolverData.readAnnotations(resolver.jClass);
            case 3:
                return ResolverData.readSimpleName(resolver);
            case 4:
                return ResolverData.readQualifiedName(resolver);
            case 5:
                return ResolverData.readSupertypes(resolver);
            case 6:
                return ExceptionUtils.createTypeParameters(resolver.jClass.getTypeParameters(), resolver);
            case 7:
                return ResolverData.readSealedSubclasses(resolver);
            default:
                return ResolverData.readObjectInstance(resolver);
        }
    }
}
