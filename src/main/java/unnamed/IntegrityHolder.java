package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * The settings of the integrity attestation. The builder fills a ResultHolder2 with the checks to
 * run (signature, package name, debuggable flag, installer), and the result is kept as the
 * configuration.
 */
public final class IntegrityHolder {
    /** Numbers the attestation runs. */
    public static final AtomicInteger nextId = new AtomicInteger();

    public final LayoutStateHolder configuration;

    public IntegrityHolder(Function1 builder) {
        ResultHolder2 holder = new ResultHolder2();
        builder.invoke(holder);
        this.configuration = holder.payload;
    }
}
