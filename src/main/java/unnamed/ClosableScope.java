package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

/**
 * A scope that hands out native values and its context handle, and releases them on close.
 */
public interface ClosableScope {
    realm_value_t getValue3();

    CoroutineContextBase getHandle();

    void close();
}
