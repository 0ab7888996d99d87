/*
 * Collection that forwards to a SelectorIndex produced by the given function. The function is
 * wrapped in a ConvertingFunction0 and held in a LazyValue tied to the storage manager. Each
 * delegate() call goes through lazyValue.invoke().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyResultHolder extends ForwardingCollection {
    public final LazyValue lazyValue;

    public LazyResultHolder(LockBasedStorageManager storageManager, Function0 function0) {
        storageManager.getClass();
        ConvertingFunction0 wrapped = new ConvertingFunction0(function0, (byte) 1);
        this.lazyValue = new LazyValue(storageManager, wrapped);
    }

    @Override
    public final SelectorIndex delegate() {
        return (SelectorIndex) lazyValue.invoke();
    }
}
