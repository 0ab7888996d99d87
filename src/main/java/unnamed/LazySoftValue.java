package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lazily computed value that may be dropped under memory pressure and computed again; invoke
 * returns it. Supplier2 is the implementation CoreUtils.lazySoft makes.
 */
public interface LazySoftValue extends Function0 {
}
