/*
 * Holds one shared TaggedLambda, built with tag 3, as the constant CONFIG.
 */
package unnamed;

public abstract class Defaults10 {
    public static final TaggedLambda CONFIG = new TaggedLambda((byte) 3);
}
