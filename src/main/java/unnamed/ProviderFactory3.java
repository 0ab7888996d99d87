/*
 * Factory whose kind picks what get builds, a new object on each call. Kind 0 makes a LocalStore
 * from the context stored in the first provider and the BackingStore produced by the second. Any
 * other kind makes a Repository with dispatchers tagged 25 and 23, the default config, a schema
 * from the first provider, and the second provider itself, unresolved.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory3 implements Provider3 {
    public final byte kind;
    public final Provider3 contextProvider;
    public final Provider3 dataProvider;

    public ProviderFactory3(Provider3 provider3, Provider3 provider32, byte b) {
        this.kind = b;
        this.contextProvider = provider3;
        this.dataProvider = provider32;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Provider3 provider3 = this.contextProvider;
        switch (b) {
            case 0:
                // Kind 0 needs both providers to be ServiceProvider2; the first is read through
                // its value field rather than get.
                return new LocalStore((Context) ((ServiceProvider2) provider3).value, (BackingStore) ((ServiceProvider2) this.dataProvider).get());
            default:
                TaggedDispatcher dispatcher = new TaggedDispatcher((byte) 25);
                TaggedDispatcher otherDispatcher = new TaggedDispatcher((byte) 23);
                DatabaseSchema schema = (DatabaseSchema) provider3.get();
                EventStoreConfig config = EventStoreConfig.DEFAULT;
                return new Repository(dispatcher, otherDispatcher, config, schema, this.dataProvider);
        }
    }
}
