package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The deferred element descriptors of the JSON element descriptor, by kind: 15 JsonPrimitive,
 * 16 JsonNull, 17 JsonLiteral, 18 JsonObject, 19 JsonArray.
 */
public final class DescriptorProvider implements Function0 {
    public final byte kind;

    public DescriptorProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return JsonScalarSerializer.descriptor;
            case 16:
                return JsonNullSerializer.descriptor;
            case 17:
                return JsonLiteralSerializer.descriptor;
            case 18:
                return MapSerializer.DESCRIPTOR;
            case 19:
                return ListDescriptorSerializer.DESCRIPTOR;
            default:
                throw new IllegalArgumentException("No JSON element descriptor of kind " + this.kind);
        }
    }
}
