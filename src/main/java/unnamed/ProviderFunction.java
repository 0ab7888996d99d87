/*
 * Zero-argument function type that also offers get() and a ZeroArgCallback handle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ProviderFunction extends ClassifierType, Function0 {

    Object get();

    ZeroArgCallback toHandle();
}
