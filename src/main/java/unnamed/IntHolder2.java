/*
 * Final IntBase subtype that just passes its int value to the base.
 */
package unnamed;

public final class IntHolder2 extends IntBase {
    public IntHolder2(int value) {
        super(value);
    }
}
