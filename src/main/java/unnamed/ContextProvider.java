/*
 * Supplies a new value on each get(), derived from the Context that the delegate provider yields,
 * with the kind byte fixed at construction choosing which value.
 */
package unnamed;

import android.content.Context;

/**
 * Kind 0 provides the package name; any other kind builds a new DatabaseSchema on every get().
 */
public final class ContextProvider implements Provider3 {
    /**
     * Only 0 is matched in get(); every other value takes the default branch.
     */
    public final byte kind;
    public final Provider3 delegate;

    public ContextProvider(Provider3 provider, byte b) {
        this.kind = b;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Provider3 provider = this.delegate;
        switch (b) {
            case 0:
                String packageName = ((Context) provider.get()).getPackageName();
                if (packageName == null) {
                    // A null package name is reported through Checks.reportNull; if that call
                    // returns, null is still returned to the caller.
                    Checks.reportNull("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            default:
                Context context = (Context) provider.get();
                // The schema version is read from EventStoreModule.schemaVersion on every call, so
                // each DatabaseSchema is built with the value that provider gives at that moment.
                int intValue = (Integer) EventStoreModule.schemaVersion.get();
                return new DatabaseSchema(context, "com.google.android.datatransport.events", intValue);
        }
    }
}
