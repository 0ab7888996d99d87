package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small holder shared by several owners, by kind:
 * 4: the flag registry of one config domain (domain; the flags are built on it by their users);
 * 5: a config store whose counter is the generation cached flag values are checked against;
 * 6: the supplier of a PhenotypeStorageConfig's storage-info snapshot (domain is the config);
 * 8: the holder of a private key (value);
 * also the asynchronous task body (callable) a CallableFutureTask runs, and the service (target)
 * a ServiceStopRunnable stops.
 */
public final class ProviderRegistry implements Supplier4 {
    public final byte kind;
    /** The config domain (an ErrorDomain) of a kind-4 registry, the config of kind 6; else null. */
    public final Object domain;
    public final AtomicInteger counter = new AtomicInteger();
    public Object value;
    public Object target;
    public Object callable;

    public ProviderRegistry(byte kind) {
        this.kind = kind;
        this.domain = null;
    }

    public ProviderRegistry(Object domain, byte kind) {
        this.kind = kind;
        this.domain = domain;
    }

    /** Kind 4: a boolean flag of this registry's domain under name, defaulting to defaultValue. */
    public final BooleanFlag createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, (ErrorDomain) this.domain, defaultValue);
    }

    /** Starts a new generation: values cached under an older one are read again. */
    public final int nextGeneration() {
        return this.counter.incrementAndGet();
    }

    /** Kind 6: a new snapshot of the config's storage info; the other kinds supply nothing. */
    @Override
    public final Object get() {
        if (this.kind == 6) {
            return ((PhenotypeStorageConfig) this.domain).buildSnapshot();
        }
        throw new UnsupportedOperationException("kind " + this.kind + " supplies nothing");
    }

    @Override
    public final String toString() {
        if (this.callable != null) {
            return this.callable.toString();
        }
        return "ProviderRegistry(kind=" + this.kind + ")";
    }
}
