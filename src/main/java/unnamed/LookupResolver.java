/*
 * Resolves a MethodDescriptor to a TypeProjection in one of two modes chosen by kind. Kind 0
 * treats source as a list and returns a StarProjection over the descriptor's visibility when the
 * descriptor is in the list, and null otherwise. Other kinds look the descriptor up in a map. Kind
 * 1 also reports itself as non-approximating, and as empty when its map is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LookupResolver extends TypedConverter {
    public final byte kind;
    public final Object source;

    public LookupResolver(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public final TypeProjection convert(MethodDescriptor descriptor) {
        switch (this.kind) {
            case 0:
                descriptor.getClass();
                TypeProjection result = null;
                if (((ArrayList) source).contains(descriptor)) {
                    NavigationContext context = descriptor.getVisibility();
                    context.getClass();
                    // The visibility must be a TypeVariableDescriptor here, or the cast throws
                    // ClassCastException.
                    result = new StarProjection((TypeVariableDescriptor) context);
                }
                return result;
            default:
                descriptor.getClass();
                return (TypeProjection) ((Map) source).get(descriptor);
        }
    }

    public boolean isApproximating() {
        switch (this.kind) {
            case 1:
                return false;
            default:
                return super.isApproximating();
        }
    }

    public boolean isEmptyState() {
        switch (this.kind) {
            case 1:
                return ((Map) this.source).isEmpty();
            default:
                return super.isEmptyState();
        }
    }
}
