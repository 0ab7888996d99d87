/*
 * Holds one process-wide MutatorMutex in a static field.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final MutatorMutex MUTEX = new MutatorMutex();

    public ConstantsHolder3() {
    }
}
