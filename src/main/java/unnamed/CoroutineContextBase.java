/*
 * Coroutine context element found and removed under its own key or under KEY, a FilteredDelegate
 * wrapping BitmapConverter.MODE_DEFAULT with a mapper. get and minusKey follow the same matching
 * rule. withLabel gives a parallelism-limited view of the element. Work is dispatched through
 * DispatchedCoroutines or the shared AcceptAllFilter.policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineContextBase extends AbstractContextElement implements CoroutineContext.Element {
    /**
     * Polymorphic key: it matches when its delegate is this element's key, and its
     * SelectorFunction mapper then picks the element.
     */
    public static final FilteredDelegate KEY = new FilteredDelegate(BitmapConverter.MODE_DEFAULT, new SelectorFunction((byte) 16));

    public CoroutineContextBase() {
        super(BitmapConverter.MODE_DEFAULT);
    }

    /**
     * False only for Unconfined instances; any other subclass accepts every context.
     */
    public boolean isAllowedFor(CoroutineContext context) {
        return !(this instanceof Unconfined);
    }

    /**
     * A FilteredDelegate key matches when it is this element's key or wraps it, and the result is
     * whatever the mapper returns, null meaning no match. Any other key yields this only when it
     * is MODE_DEFAULT itself.
     */
    @Override // unnamed.AbstractContextElement, unnamed.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        if (key instanceof FilteredDelegate) {
            FilteredDelegate filteredKey = (FilteredDelegate)key;
            CoroutineContext.Key key2 = this.key;
            if (key2 != filteredKey && filteredKey.delegate != key2) {
                return null;
            }
            CoroutineContext.Element element = (CoroutineContext.Element)filteredKey.mapper.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (BitmapConverter.MODE_DEFAULT == key) {
            return this;
        }
        return null;
    }

    /**
     * Checks parallelism through CoreUtils.checkParallelism before wrapping this in a
     * ParallelismLimiter with the label.
     */
    public CoroutineContextBase withLabel(int parallelism, String label) {
        CoreUtils.checkParallelism(parallelism);
        return new ParallelismLimiter(this, parallelism, label);
    }

    /**
     * Mirrors get: the result is EmptyContext exactly when get with the same key would return a
     * non-null element, and this otherwise.
     */
    @Override // unnamed.AbstractContextElement, unnamed.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        CoroutineContext coroutineContext = this;
        if (key instanceof FilteredDelegate) {
            FilteredDelegate mVar = (FilteredDelegate)key;
            CoroutineContext.Key key2 = this.key;
            if (key2 != mVar && mVar.delegate != key2) {
                return coroutineContext;
            }
            return (CoroutineContext.Element)mVar.mapper.invoke(this) == null ? coroutineContext : EmptyContext.INSTANCE;
        }
        if (BitmapConverter.MODE_DEFAULT == key) {
            coroutineContext = EmptyContext.INSTANCE;
        }
        return coroutineContext;
    }

    public void dispatchTo(CoroutineContext context, Runnable runnable) {
        DispatchedCoroutines.dispatch(this, context, runnable);
    }

    public void dispatchDirect(CoroutineContext context, Runnable runnable) {
        AcceptAllFilter.policy.dispatch(context, runnable);
    }

    /**
     * Simple class name and identity hash in hex, such as Foo@1a2b.
     */
    @Override
    public String toString() {
        return new StringBuilder().append(this.getClass().getSimpleName()).append('@').append(MapUtils2.identityHex(this)).toString();
    }
}
