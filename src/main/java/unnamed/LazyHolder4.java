package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * An image's target size that is known only once layout has measured it (SwitchFunction3 kind 2):
 * the layout puts the size into store and the image request waits for it.
 */
public final class LazyHolder4 {
    public final Store store = new Store();

    public static final class Store {
        public final CompletableDeferred<SizeValue> size = CompletableDeferredKt.CompletableDeferred(null);

        /** Only the first size counts; later layouts leave it as it is. */
        public final void put(SizeValue value) {
            this.size.complete(value);
        }
    }
}
