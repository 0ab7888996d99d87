/*
 * A Function whose behavior is fixed by kind. Kind 0 treats target as a CrashEvent and returns a
 * copy whose execution carries the input EncodedObject. Any other kind treats target as a Class
 * and casts the input to it.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public final class ValueMapper implements Function {
    public final byte kind;

    public final Object target;

    public ValueMapper(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                CrashEvent lq = (CrashEvent) obj2;
                EncodedObject encodedObject = (EncodedObject) obj;
                EventBuilder builder = new EventBuilder(lq);
                AppState collapseSubtree = lq.app;
                // This cast throws ClassCastException when app is some other AppState type.
                AppStateValue payload = (AppStateValue) collapseSubtree;
                List first = payload.customAttributes;
                List second = payload.internalKeys;
                Boolean flag = payload.background;
                AbstractProcessDetails marker = payload.currentProcessDetails;
                List items = payload.appProcessDetails;
                int count = payload.uiOrientation;
                Execution source = ((AppStateValue) collapseSubtree).execution;
                List parts = source.threads;
                BaseException error = source.exception;
                ProcessInfoBase info = source.appExitInfo;
                SignalInfo signal = source.signal;
                List binaries = source.binaries;
                CrashEvent result;
                // Signal and binaries must both be present. Everything else in the execution and
                // app state is copied unchanged, with encodedObject taking the fourth Execution
                // slot.
                if (signal != null && binaries != null) {
                    Execution updated =
                            new Execution(parts, error, info, encodedObject, signal, binaries);
                    builder.setApp(
                            new AppStateValue(updated, first, second, flag, marker, items, count));
                    result = builder.build();
                } else {
                    // Lists each missing property with a leading space; with both null it builds "
                    // signal binaries", which is passed to HashUtils.join with the prefix.
                    StringBuilder missing = new StringBuilder();
                    if (signal == null) {
                        missing.append(" signal");
                    }
                    if (binaries == null) {
                        missing.append(" binaries");
                    }
                    ErrorHelpers.illegalState(
                            HashUtils.join("Missing required properties:", missing));
                    result = null;
                }
                return result;
            default:
                // Casting to ListItemNode first means the input must be a ListItemNode as well as
                // an instance of the target class, or a ClassCastException follows.
                return ((Class) obj2).cast((ListItemNode) obj);
        }
    }
}
