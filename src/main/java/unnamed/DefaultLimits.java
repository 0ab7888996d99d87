/*
 * Holds one shared LevelKey constant, built from 15 and MotionEasings.springSpec.
 */
package unnamed;

public abstract class DefaultLimits {
    public static final LevelKey DEFAULT_LIMIT = new LevelKey(15, MotionEasings.springSpec);
}
