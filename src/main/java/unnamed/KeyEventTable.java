/*
 * Holds static lookup data built once when the class loads: a map from single-bit keys 1 to 128 to
 * their MetricConstants mask types, and a fixed nine-entry array of those types. setInsets
 * separately writes four edge positions into a KeyedWeights.
 */
package unnamed;

public abstract class KeyEventTable  {

    public static final GroupedHashMap keyToCodeMap;
    public static final Constants[] keyCodes;

    // Each 16-bit lane of insets holds one side; -1 means no insets
    public static final void setInsets(KeyedWeights separator, RectRulers configuration, long insets, int width, int height) {
        if (!ResultUtils.isEqual(insets, 0xffffffffffffffffL)) {
            separator.putWeight(configuration.left, (int) (insets >>> 48 & 0xffff));
            separator.putWeight(configuration.top, (int) (insets >>> 32 & 0xffff));
            // Right and bottom insets are turned into positions by subtracting them from the size.
            // With width 200 and right inset 30, the right weight is 170, while left and top are
            // used as given.
            separator.putWeight(configuration.right, width - (int) (insets >>> 16 & 0xffff));
            separator.putWeight(configuration.bottom, height - (int) (insets & 0xffff));
        }
    }

    static {
        // Each key is one bit, from 1 to 128, mapped to the mask type of the same number.
        GroupedHashMap map = new GroupedHashMap(8);
        Constants.defaultValue.getClass();
        map.insertEntry(1, MetricConstants.maskType1);
        map.insertEntry(2, MetricConstants.maskType2);
        map.insertEntry(4, MetricConstants.maskType4);
        map.insertEntry(8, MetricConstants.maskType8);
        map.insertEntry(16, MetricConstants.maskType16);
        map.insertEntry(32, MetricConstants.maskType32);
        map.insertEntry(64, MetricConstants.maskType64);
        map.insertEntry(128, MetricConstants.maskType128);
        keyToCodeMap = map;
        // The array is not in key order: index 3 holds the 64 type, index 6 the 8 type, and index
        // 7 holds unmaskedType. Code that indexes it depends on this order.
        Constants[] codes = new Constants[9];
        codes[0] = MetricConstants.maskType1;
        codes[1] = MetricConstants.maskType2;
        codes[2] = MetricConstants.maskType4;
        codes[3] = MetricConstants.maskType64;
        codes[4] = MetricConstants.maskType16;
        codes[5] = MetricConstants.maskType32;
        codes[6] = MetricConstants.maskType8;
        codes[7] = MetricConstants.unmaskedType;
        codes[8] = MetricConstants.maskType128;
        keyCodes = codes;
    }
}
