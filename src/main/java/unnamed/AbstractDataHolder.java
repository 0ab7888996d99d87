package unnamed;

/**
 * Base of static helper holders.
 */
public abstract class AbstractDataHolder {
}
