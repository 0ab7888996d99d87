/*
 * Three shared constants, each built on the same byte value 20.
 */
package unnamed;

public final class FixedWidthType extends ModeBoundBase
{
    public static final FixedWidthType SIZE20_FIRST;
    public static final FixedWidthType SIZE20_SECOND;
    public static final FixedWidthType SIZE20_THIRD;
    
    static {
        // All three hold 20 but are distinct objects, so reference comparison tells them apart.
        SIZE20_FIRST = new FixedWidthType((byte)20);
        SIZE20_SECOND = new FixedWidthType((byte)20);
        SIZE20_THIRD = new FixedWidthType((byte)20);
    }
    
    public FixedWidthType(final byte b) {
        super(b);
    }
}
