package unnamed;

public abstract class ModifierFlags {
    public static final ArgumentHolder PROTECTED_FLAG;
    public static final ArgumentHolder TRANSIENT_FLAG;
    public static final ArgumentHolder VOLATILE_FLAG;

    static {
        OpDispatcher interfaceFlag = OpDispatcher.INTERFACE_FLAG;
        new ArgumentHolder(-39202156, false, interfaceFlag);
        OpDispatcher protectedFlag = OpDispatcher.PROTECTED_FLAG;
        PROTECTED_FLAG = new ArgumentHolder(1582488484, false, protectedFlag);
        OpDispatcher transientFlag = OpDispatcher.TRANSIENT_FLAG;
        TRANSIENT_FLAG = new ArgumentHolder(414328099, false, transientFlag);
        OpDispatcher volatileFlag = OpDispatcher.VOLATILE_FLAG;
        VOLATILE_FLAG = new ArgumentHolder(-1514016380, false, volatileFlag);
    }
}
