/*
 * Holds one shared Factory2 built with 0 and creates fresh no-argument ones.
 */
package unnamed;

public abstract class DefaultFactories {
    public static final Factory2 defaultFactory = new Factory2(0);

    public static final Factory2 createFactory() {
        return new Factory2();
    }
}
