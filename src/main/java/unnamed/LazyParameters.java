package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A lazy value of a storage manager that, once computed and stored, hands the value to postCompute
 * (still under the manager's lock), as a type constructor's supertypes get their loops cut.
 */
public final class LazyParameters extends LazyValue {
    public final Function1 postCompute;

    public LazyParameters(LockBasedStorageManager storageManager, Function0 computable, Function1 postCompute) {
        super(storageManager, computable);
        postCompute.getClass();
        this.postCompute = postCompute;
    }

    @Override
    public void postCompute(Object value) {
        this.postCompute.invoke(value);
    }
}
