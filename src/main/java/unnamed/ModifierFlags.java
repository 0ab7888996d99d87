/*
 * Creates ComposableLambdaImpl objects once, in the class's static initializer, each pairing a
 * fixed integer key with an OpDispatcher constant and false as the second argument. The three
 * public final fields hand out these same instances to every caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ModifierFlags {
    public static final ComposableLambdaImpl PROTECTED_FLAG;
    public static final ComposableLambdaImpl TRANSIENT_FLAG;
    public static final ComposableLambdaImpl VOLATILE_FLAG;

    static {
        OpDispatcher interfaceFlag = OpDispatcher.INTERFACE_FLAG;
        new ComposableLambdaImpl(-39202156, false, interfaceFlag);
        OpDispatcher protectedFlag = OpDispatcher.PROTECTED_FLAG;
        // Each field is final and assigned exactly once here, so every read returns the same
        // object.
        PROTECTED_FLAG = new ComposableLambdaImpl(1582488484, false, protectedFlag);
        OpDispatcher transientFlag = OpDispatcher.TRANSIENT_FLAG;
        TRANSIENT_FLAG = new ComposableLambdaImpl(414328099, false, transientFlag);
        OpDispatcher volatileFlag = OpDispatcher.VOLATILE_FLAG;
        VOLATILE_FLAG = new ComposableLambdaImpl(-1514016380, false, volatileFlag);
    }
}
