package unnamed;

/**
 * Base of the small value classes of crash reports (rollout variants, binary images, ...); each
 * defines its own equality over its fields.
 */
public abstract class BaseKey {
}
