/*
 * Wraps one Cipher2 reference; the constructor's int argument is discarded.
 */
package unnamed;

public final class ValueHolder4 {
    public final Cipher2 value;

    public ValueHolder4(Cipher2 cipher2, int ignored) {
        this.value = cipher2;
    }
}
