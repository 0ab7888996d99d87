/*
 * Four dismiss kinds numbered 0 to 3; each number is kept as a byte and widened back by getNumber.
 */
package unnamed;

public enum DismissType2 implements NumberedEnum {
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);
    
    public final byte value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    DismissType2(int i) {
        this.value = (byte) i;
    }
}
