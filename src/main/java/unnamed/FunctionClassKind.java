/*
 * Lists the function class kinds and holds one shared static AppUtils instance.
 */
package unnamed;

public enum FunctionClassKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    public static final AppUtils classId = new AppUtils((byte) 22);
}
