package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument callbacks of the app's remote-config wiring (ServiceFactory case 13); kind
 * picks the body. 11 is the applier's fetch-outcome callback (true unless the fetch failed), 12
 * the loader's error callback, 13 the install-info loader's (ServiceFactory case 4).
 */
public final class IndexedFunction implements Function1 {
    public final byte kind;

    public IndexedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 11:
                boolean fetched = (Boolean) arg;
                if (fetched) {
                    CallbackRegistry.EMPTY_ENTRY.logDebug("Remote config applied");
                } else {
                    // The defaults (or the last activated values) stay in use.
                    CallbackRegistry.EMPTY_ENTRY.logWarn("Remote config fetch failed; using the last known values");
                }
                return Unit.INSTANCE;
            default:
                CallbackRegistry.EMPTY_ENTRY.logErrorCause((Throwable) arg);
                return Unit.INSTANCE;
        }
    }
}
