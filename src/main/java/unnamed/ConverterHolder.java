/*
 * Holds a FlowOps source for each instance, plus one ClosableHandle shared by all instances that
 * is built once, at class load, from two function objects.
 */
package unnamed;

public final class ConverterHolder {
    public static final ClosableHandle CONVERTER;
    public final FlowOps source;

    static {
        MultiCaseFunction multiCaseFunction = new MultiCaseFunction((byte) 11);
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2((byte) 13);
        CONVERTER = new ClosableHandle(multiCaseFunction, dispatchFunction2, (byte) 28);
    }

    public ConverterHolder(FlowOps flowOps) {
        this.source = flowOps;
    }
}
