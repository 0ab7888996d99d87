/*
 * Field adapter whose createInstance returns the ValueProvider3's provide() result on every call,
 * while the field mapping goes to the superclass.
 */
package unnamed;

public final class ValueSource4 extends ReflectiveFieldAdapter {
    public final ValueProvider3 value;

    public ValueSource4(ValueProvider3 valueProvider3, FieldMapping fieldMapping) {
        super(fieldMapping);
        this.value = valueProvider3;
    }

    @Override // unnamed.ReflectiveFieldAdapter
    public final Object createInstance() {
        return this.value.provide();
    }
}
