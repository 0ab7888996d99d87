/*
 * Holds one ComputationPoolScheduler, created at class initialization and shared by every reader.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final ComputationPoolScheduler instance = new ComputationPoolScheduler();
}
