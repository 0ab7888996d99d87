/*
 * Groups three mutable values made by BoundsSupplier.mutableOf: a busy flag that starts false, and
 * two values that both start at the same initial value.
 */
package unnamed;

public final class ObservableValues {
    public final SettableValue busyFlag;
    public final SettableValue valueA;
    public final SettableValue valueB;

    public ObservableValues(Object initialValue) {
        super();
        this.busyFlag = BoundsSupplier.mutableOf(Boolean.FALSE);
        this.valueA = BoundsSupplier.mutableOf(initialValue);
        this.valueB = BoundsSupplier.mutableOf(initialValue);
    }
}
