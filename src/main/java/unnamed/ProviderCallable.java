/*
 * A Callable that wraps one half of a ProviderPair in a new ProviderWrapper. Kind 0 picks first,
 * and any other kind picks second. Each call builds a fresh wrapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final byte kind;
    public final ProviderPair source;
    public ProviderCallable(ProviderPair source, byte inKind) {
        kind = inKind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return (new ProviderWrapper(source.first));
            default:
                return (new ProviderWrapper(source.second));
        }
    }
}
