/*
 * Int table sized to HashUtils.values(16), with entry 5 set to 1 and every other entry left 0.
 */
package unnamed;

public abstract class OrdinalMapHolder4 {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[HashUtils.values(16).length];
        try {
            iArr[5] = 1;
        } catch (NoSuchFieldError unused) {
        }
        ordinalMap = iArr;
    }
}
