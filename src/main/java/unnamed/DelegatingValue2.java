/*
 * Forwards each ContinuationInterceptorHelper operation it overrides to whatever getDelegate()
 * returns, calling getDelegate() afresh every time, so a subclass may switch targets between
 * calls.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingValue2 extends ContinuationInterceptorHelper {
    /**
     * A null result makes every forwarded call throw NullPointerException.
     */
    public abstract ContinuationInterceptorHelper getDelegate();

    @Override
    public void setItems(List list) {
        getDelegate().setItems(list);
    }

    @Override
    public final List getItems() {
        return getDelegate().getItems();
    }

    @Override
    public final Object getValue() {
        return getDelegate().getValue();
    }

    @Override
    public final void reset() {
        getDelegate().reset();
    }

    @Override
    public void flush() {
        getDelegate().flush();
    }

    @Override
    public String toString() {
        // Prints this class's description with the delegate listed under the label "delegate".
        ToStringHelper helper = ToStringHelper.describeClass(this);
        helper.add(getDelegate(), "delegate");
        return helper.toString();
    }

    @Override
    public final CoroutineBuilders getState() {
        return getDelegate().getState();
    }
}
