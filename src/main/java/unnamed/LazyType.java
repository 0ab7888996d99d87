/*
 * An Element2 whose real value is produced by a computation run through a LazyValue tied to a
 * storage manager. Every query method resolves that value and forwards the call to it. resolveRoot
 * keeps unwrapping nested LazyType layers until it reaches a non-lazy element. wrap returns
 * another LazyType on the same storage manager, so the wrapped result is also computed only when
 * resolved.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyType extends Element2 {
    public final LockBasedStorageManager source;
    public final LazyValue lazyValue;
    public final Function0 initializer;

    public LazyType(LockBasedStorageManager storageManager, Function0 computation) {
        this.source = storageManager;
        this.initializer = computation;

        // The computation is handed to lazyValue here instead of being run, so building a LazyType
        // does no work.
        this.lazyValue = new LazyValue(storageManager, computation);
    }

    public final Element2 resolve() {
        return (Element2) this.lazyValue.invoke();
    }

    @Override
    public final SelectorIndex getSelectorIndex() {
        return resolve().getSelectorIndex();
    }

    @Override
    public final ReplacingType resolveRoot() {
        Element2 result = resolve();
        while (result instanceof LazyType) {
            result = ((LazyType) result).resolve();
        }
        // After unwrapping, the element must be a ReplacingType; any other non-lazy Element2 makes
        // this cast throw ClassCastException.
        return (ReplacingType) result;
    }

    @Override
    public final String toString() {
        // Returns a placeholder while the value is missing or still being computed, so printing
        // never starts the computation or re-enters it.
        if ((lazyValue.state == LazyStates.NOT_COMPUTED) || (lazyValue.state == LazyStates.COMPUTING)) {
            return "<Not computed yet>";
        }
        return resolve().toString();
    }

    @Override
    public final List getItems() {
        return resolve().getItems();
    }

    @Override
    public final Annotations2 getAnnotations() {
        return resolve().getAnnotations();
    }

    @Override
    public final MethodDescriptor getDescriptor() {
        return resolve().getDescriptor();
    }

    @Override
    public final boolean isLoaded() {
        return resolve().isLoaded();
    }


    @Override
    public final Element2 wrap(ObjectCaster options) {
        // The new computation receives both the options and this lazy type, and it only runs when
        // the returned LazyType is resolved.
        ReflectionLazyValue newWrap = new ReflectionLazyValue(options, this);

        LazyType result = new LazyType(source, newWrap);
        return result;
    }
}
