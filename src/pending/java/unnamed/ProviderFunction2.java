/*
 * Lazily supplies a value from a di0 handler's result, adapted through ProviderResults and cast
 * according to the kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction2 implements Function0 {
    public final byte kind;
    public final di0 provider;

    public ProviderFunction2(di0 handler, byte b) {
        this.kind = b;
        this.provider = handler;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        di0 handler = this.provider;
        switch (b) {
            case 0:
                // Kind 0 casts to PrimaryValue and every other kind to SecondaryValue; an adapted
                // result of the wrong type throws ClassCastException.
                return (PrimaryValue) ProviderResults.adapt(handler.result());
            default:
                return (SecondaryValue) ProviderResults.adapt(handler.result());
        }
    }
}
