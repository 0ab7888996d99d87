package unnamed;

import java.util.Collection;

/** Works out where a property lives on the JVM. */
public final class PropertySignatures {
    private PropertySignatures() {
    }

    /**
     * The JVM signature of a property; a fake override stands for the property it overrides. A
     * property read from metadata gives the signature its metadata holds. The tree has no
     * descriptors of Java properties or of built-in properties mapped to Java members, so any
     * other property is reported as unsupported.
     */
    public static PropertyJvmSignature mapProperty(FunctionDescriptor possiblyOverridden) {
        FunctionDescriptor property = unwrapFakeOverride(possiblyOverridden).getBaseDescriptor();
        if (property instanceof DeserializedClassConstructor) {
            DeserializedClassConstructor deserialized = (DeserializedClassConstructor) property;
            ProtoProperty proto = deserialized.proto;
            if (proto.hasExtension(ProtoNameTable.fieldExtension)) {
                ParsedMessage signature = (ParsedMessage) proto.getExtension(ProtoNameTable.fieldExtension);
                return new KotlinPropertyJvmSignature(property, proto, signature, deserialized.nameResolver, deserialized.typeTable);
            }
        }
        throw new ReflectionError("Unsupported property: " + property + " (its JVM signature is not in its metadata)");
    }

    // A fake override (kind 2) stands for the first of the properties it overrides, down to a real one.
    private static FunctionDescriptor unwrapFakeOverride(FunctionDescriptor descriptor) {
        FunctionDescriptor current = descriptor;
        while (current.count() == 2) {
            Collection overridden = current.getExceptions();
            if (overridden.isEmpty()) {
                throw new IllegalStateException("Fake override should have at least one overridden descriptor: " + current);
            }
            current = (FunctionDescriptor) overridden.iterator().next();
        }
        return current;
    }
}
