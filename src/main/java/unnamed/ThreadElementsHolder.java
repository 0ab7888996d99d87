package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The saved thread state of a context with several thread elements: each element with the value
 * it had before the context was installed. restore hands the values back in reverse order.
 */
public final class ThreadElementsHolder {
    public final CoroutineContext context;
    public final Object[] values;
    public final ValueHolder10[] elements;
    public int count;

    public ThreadElementsHolder(int size, CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ValueHolder10[size];
    }

    public final void store(ValueHolder10 element, Object value) {
        this.values[this.count] = value;
        this.elements[this.count] = element;
        this.count++;
    }

    public final void restore(CoroutineContext context) {
        for (int i = this.elements.length - 1; i >= 0; i--) {
            ValueHolder10 element = this.elements[i];
            element.getClass();
            element.setValue(this.values[i]);
        }
    }
}
