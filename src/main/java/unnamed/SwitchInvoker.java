/*
 * A one-argument function that passes an Identifier to EnumSource, with the byte mode choosing
 * which of its two transforms runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchInvoker implements Function1 {

    public final byte mode;

    public final EnumSource delegate;

    public SwitchInvoker(EnumSource source, byte b) {
        this.mode = b;
        this.delegate = source;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        EnumSource source = this.delegate;
        Identifier identifier = (Identifier) obj;
        // Mode 0 calls transform and any other value calls transformAlternate. Both branches
        // null-check the argument first.
        switch (mode) {
            case 0:
                identifier.getClass();
                return source.transform(identifier);
            default:
                identifier.getClass();
                return source.transformAlternate(identifier);
        }
    }
}
