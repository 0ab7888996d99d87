/*
 * Holds three attribute resource ids in a fixed order, filled once when the class loads.
 */
package unnamed;

import com.ralbemex.ralbemex.R;

public abstract class ResourceIds {

    public static final int[] attrs;

    static {
        int[] iArr = new int[3];
        iArr[0] = R.attr.attachTypeSimpleSize;
        iArr[1] = R.attr.size;
        iArr[2] = R.attr.textSize;
        attrs = iArr;
    }
}
