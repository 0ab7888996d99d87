package unnamed;

/**
 * Marks a value that hands out copies of what it is given (no member is called through this type).
 */
public interface Cloner {
}
