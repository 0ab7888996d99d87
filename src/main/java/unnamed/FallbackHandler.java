package unnamed;

import java.util.Iterator;

/**
 * Handles all values of one key at once for a {@link HandlerRegistry}: kind 0 drops them, any other
 * kind passes each value of a repeatable key to the visitor.
 */
public final class FallbackHandler {
    public final byte kind;

    public FallbackHandler(byte kind) {
        this.kind = kind;
    }

    public final void dispatchAll(NamedKey key, Iterator values, Visitor visitor) {
        switch (this.kind) {
            case 0:
                break;
            default:
                if (!key.isOptional) {
                    Preconditions.checkArgument("non repeating key");
                    break;
                }
                // Past a nesting depth of 20 each value goes to the visitor as is.
                if (key.isRequired && ((RecursionGuard) RecursionGuard.maxDepth.get()).depth > 20) {
                    while (values.hasNext()) {
                        visitor.accept(values.next(), key.identifier);
                    }
                    break;
                }
                while (values.hasNext()) {
                    key.visit(values.next(), visitor);
                }
                break;
        }
    }
}
