package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builds descriptors that no generated serializer provides: a primitive descriptor (a string
 * primitive by name) and a descriptor of any kind other than a plain class, whose elements the
 * builder block registers on a NamedElementRegistry.
 */
public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static PrimitiveDescriptor primitive(String serialName) {
        if (TextChecks.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new PrimitiveDescriptor(serialName, TokenType.TYPE_THROW);
    }

    public static GeneratedSerialDescriptor build(String serialName, CoroutineBuilders kind, SerialDescriptorLike[] typeParameters) {
        return build(serialName, kind, typeParameters, null);
    }

    public static GeneratedSerialDescriptor build(String serialName, CoroutineBuilders kind, SerialDescriptorLike[] typeParameters, Function1 builder) {
        if (TextChecks.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        if (kind == ClassStructureKind.INSTANCE) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        NamedElementRegistry registry = new NamedElementRegistry(serialName);
        if (builder != null) {
            builder.invoke(registry);
        }
        return new GeneratedSerialDescriptor(serialName, kind, registry.names.size(), ArrayHelpers.toList(typeParameters), registry);
    }
}
