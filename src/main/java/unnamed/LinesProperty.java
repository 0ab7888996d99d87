/*
 * Property reference for the lines list of a VMDraw, which reads and writes it through the class's
 * getter and setter.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;

public final class LinesProperty extends PropertyReference3 {
    /**
     * Passes the owner class, the property name and the JVM getter signature to the parent, along
     * with the flag 0.
     */
    public static final LinesProperty INSTANCE = new LinesProperty(VMDraw.class, "lines",
            "getLines()Lio/github/xilinjia/krdb/types/RealmList;", 0);

    public LinesProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be a VMDraw, otherwise the cast fails.
        return ((VMDraw) obj).getLines();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMDraw) obj).setLines((EntryList) obj2);
    }
}
