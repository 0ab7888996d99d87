/*
 * Lazy value whose compute ignores its flag and always yields a result holding the empty list; the
 * supplied function goes only to the base class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NotNullTypeParameter extends LazyValue {
    public NotNullTypeParameter(LockBasedStorageManager lockBasedStorageManager, Function0 function0) {
        super(lockBasedStorageManager, function0);
    }

    @Override // unnamed.LazyValue
    public final StatusResult compute(boolean flag) {
        return StatusResult.ofValue(EmptyList.INSTANCE);
    }
}
