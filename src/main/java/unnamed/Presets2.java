/*
 * Holds one shared ExecutorAdapter, built with variant 29, as a static default.
 */
package unnamed;

public abstract class Presets2 {
    public static final ExecutorAdapter DEFAULT = new ExecutorAdapter((byte) 29);
}
