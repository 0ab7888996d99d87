package unnamed;

/**
 * Base of the results of looking a class up (found, synthetic, not found).
 */
public abstract class InstanceBase {
}
