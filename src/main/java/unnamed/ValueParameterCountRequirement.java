/*
 * Checks whether a FunctionSymbol has the number of value parameters its arity requires. Two
 * shared instances cover arity zero and arity one.
 */
package unnamed;

public final class ValueParameterCountRequirement extends CodedName {

    public static final ValueParameterCountRequirement
    NO_VALUE_PARAMETERS = new ValueParameterCountRequirement("must have no value parameters", (byte) 0),
    SINGLE_VALUE_PARAMETER = new ValueParameterCountRequirement("must have a single value parameter", (byte) 1);

    public final byte arity;

    public ValueParameterCountRequirement(String n, byte a) {
        super(n, (byte) 1);
        arity = a;
    }

    @Override public final boolean isResolvable(FunctionSymbol prop) {
        // Any arity other than 0 or 1 requires exactly two parameters. For example, arity 5 still
        // tests size() == 2.
        switch (arity) {
            case 0: return prop.getValueParameters().isEmpty();
            case 1: return prop.getValueParameters().size() == 1;
            default: return prop.getValueParameters().size() == 2;
        }
    }
}
