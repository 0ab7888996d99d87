/*
 * Lazily supplies a value from a type holder by kind: kind 0 calls computeType on the holder's
 * type field as read at invocation time, and every other kind returns the holder itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProxyInvoker implements Function0 {
    public final byte kind;
    public final TypeHolder holder;

    public ProxyInvoker(TypeHolder typeHolder, byte b) {
        this.kind = b;
        this.holder = typeHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        TypeHolder typeHolder = this.holder;
        switch (b) {
            case (byte) 0:
                return typeHolder.computeType(typeHolder.type);
            default:
                return typeHolder;
        }
    }
}
