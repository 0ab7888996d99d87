/*
 * Holds the constant UNSET, which is 0; its static block also refers to the libcore.io.Memory
 * class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryProbe {
    public static final int UNSET;

    static {
        UNSET = 0;
        Class<Memory> cls = Memory.class;
    }
}
