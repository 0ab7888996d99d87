package unnamed;

/** Told when a deferred provider gets the provider it stands for. */
public interface ProviderCallback {
    void onProvided(TaskHandler provider);
}
