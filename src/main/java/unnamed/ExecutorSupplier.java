/*
 * Supplies one of three executors held by a ByteBufferSource, chosen by the selector byte given at
 * construction: 0 picks the primary, 1 the secondary and any other value the tertiary. Each call
 * reads the field at that moment and checks that it is non-null before returning it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements StateSource {
    public final byte f$0;
    public final ByteBufferSource f$1;

    public ExecutorSupplier(ByteBufferSource byteBufferSource, byte b) {
        this.f$0 = b;
        this.f$1 = byteBufferSource;
    }

    @Override
    public final Object get() {
        switch (this.f$0) {
            case 0:
                Executor executor = (Executor) this.f$1.primaryExecutor;
                EmptyObjectArray.requireNonNull(executor);
                return executor;
            case 1:
                Executor executor2 = (Executor) this.f$1.secondaryExecutor;
                EmptyObjectArray.requireNonNull(executor2);
                return executor2;
            default:
                Executor executor3 = (Executor) this.f$1.tertiaryExecutor;
                EmptyObjectArray.requireNonNull(executor3);
                return executor3;
        }
    }
}
