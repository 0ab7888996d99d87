package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a serializer on first use of a lazy child-serializer slot, by kind: 10 the list of
 * capability names of a backup manifest (strings), 11 the list of its features.
 */
public final class LazySerializerFactory implements Function0 {
    public final byte kind;

    public LazySerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return new WrappedDelegate(StringSerializer.INSTANCE);
            default:
                return new WrappedDelegate(BackupFeature.Companion.serializer());
        }
    }
}
