package unnamed;

/**
 * Supplies an instance on each get() (the injection provider role).
 */
public interface InstanceProvider {
    Object get();
}
