/*
 * Three directions numbered 0, 1 and 2; getNumber returns the stored byte widened to int.
 */
package unnamed;

public enum Direction implements NumberedValue {
    IN(0),
    OUT(1),
    INV(2);

    public final byte value;

    Direction(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
