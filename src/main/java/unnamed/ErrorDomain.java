package unnamed;

import java.util.HashSet;

/**
 * Two merged roles sharing kind. A flag config domain: kind is its RequestKey, and loadConfig gives
 * the one config loader of the domain, built on first use (the flags of the domain share it). A
 * deferred analytics session handle: kind is the session once the provider is there (DEFAULT marks
 * one that was dropped), and pending keeps the names registered before, handed on when it comes.
 */
public final class ErrorDomain implements SessionController {
    public static final SessionHandle DEFAULT = new SessionHandle();
    public volatile Object kind;
    public Object pending = new HashSet();
    public DeferredConfigLoader loader;

    public ErrorDomain() {
    }

    /** A session handle for name that registers listener once the deferred provider is there. */
    public ErrorDomain(String name, OnResultListener listener, SingleCheck deferred) {
        deferred.getOrAddListener(new MultiCallback(this, name, listener, (byte) 1));
    }

    public final synchronized DeferredConfigLoader loadConfig(ConstantsHolder4 context) {
        DeferredConfigLoader current = this.loader;
        if (current == null) {
            current = new DeferredConfigLoader(context, (RequestKey) this.kind);
            this.loader = current;
        }
        return current;
    }
}
