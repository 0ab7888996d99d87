package unnamed;

/**
 * Keeps an in-app campaign when the device is a test device or the campaign is running. The
 * campaigns (StatusRequest) carry no start and end times, so on other devices none is running.
 */
public final class ProgramFunction implements ObjectPredicate {
    public final RuntimeDependencies runtimeDeps;

    public ProgramFunction(RuntimeDependencies runtimeDeps) {
        this.runtimeDeps = runtimeDeps;
    }

    @Override
    public final boolean test(Object obj) {
        StatusRequest campaign = (StatusRequest) obj;
        return this.runtimeDeps.featureFlags.testDevice;
    }
}
