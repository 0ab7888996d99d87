/*
 * Holds an int table sized to HashUtils.values(3), where index 0 maps to 1 and all other indexes
 * map to 0.
 */
package unnamed;

public abstract class OrdinalMapHolder {
    public static final int[] ordinalMap;

    static {
        int[] mapping = new int[HashUtils.values(3).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = mapping;
    }
}
