package unnamed;

/**
 * Supplies one value on demand; each implementation decides whether it is created anew or cached.
 */
public interface Provider3 {
    Object get();
}
