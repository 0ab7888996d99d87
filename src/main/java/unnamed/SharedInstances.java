/*
 * Holds two shared instances created once at class initialisation: a FunctionDelegate wrapping a
 * SelectorFunction built with the byte 11, and a PivotScrollSpec.
 */
package unnamed;

public abstract class SharedInstances {

    public static final FunctionDelegate codec;
    public static final PivotScrollSpec factory;

    static {
        SelectorFunction lambda = new SelectorFunction((byte) 11);
        codec = new FunctionDelegate(lambda);
        factory = new PivotScrollSpec();
    }
}
