/*
 * Resolvability rule that accepts a function only when it declares at least a given number of
 * value parameters.
 */
package unnamed;

public final class MinimumParameterCount extends CodedName {
    public final byte minimumCount;

    public MinimumParameterCount(int count) {
        // The message gets a plural "s" only when count is above 1; the count is stored as a byte.
        super(Strings.appendIntAndStrings(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), (byte) 1);
        this.minimumCount = (byte) count;
    }

    @Override
    public final boolean isResolvable(FunctionSymbol functionDescriptor) {
        // For example, a minimum of 2 accepts a function with 2 or 3 value parameters and rejects
        // one with 1.
        return functionDescriptor.getValueParameters().size() >= this.minimumCount;
    }
}
