/*
 * A LogSinkBase singleton whose only override is a fixed toString. INSTANCE is built once, in the
 * static initializer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider2 extends LogSinkBase {
    public static final NoOpProvider2 INSTANCE;

    static {
        NoOpProvider2 provider = new NoOpProvider2();
        new AtomicBoolean();
        INSTANCE = provider;
    }

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}
