/*
 * ValueHolder6 subclass whose ComponentBindings constructor also calls getClass on its argument
 * after super.
 */
package unnamed;

public final class ValueWrapper2 extends ValueHolder6 {
    public ValueWrapper2(ComponentBindings componentBindings) {
        super(componentBindings);
        componentBindings.getClass();
    }

    public ValueWrapper2(Object obj) {
        super(obj);
    }
}
