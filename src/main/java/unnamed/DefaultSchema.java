package unnamed;

import libcore.io.Memory;

public abstract class DefaultSchema {
    /**
     * Always 0. It is assigned only in the static block.
     */
    public static final int VERSION;

    static {
        VERSION = 0;
        // Resolves libcore's Memory class when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
