package unnamed;

public abstract class DefaultHolder2 {
    /**
     * A single shared ComputationScheduler, created when this class is first initialized.
     */
    public static final ComputationScheduler instance = new ComputationScheduler();
}
