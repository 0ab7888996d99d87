/*
 * Binary version whose current value is 1.0.7.
 */
package unnamed;

import java.util.Arrays;

public final class Version2 extends BinaryVersion2
{
    public static final Version2 current = new Version2(Arrays.copyOf(new int[] { 1, 0, 7 }, 3));
    
    static {
        // The instance built here is never stored.
        new Version2(Arrays.copyOf(new int[0], 0));
    }
    
    public Version2(final int[] array) {
        super(array);
    }
}
