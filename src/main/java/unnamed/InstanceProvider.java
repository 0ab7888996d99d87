package unnamed;

/**
 * Supplies an instance on each get() (the injection provider role; Provider3 is the same role
 * under the name most users take).
 */
public interface InstanceProvider extends Provider3 {
    Object get();
}
