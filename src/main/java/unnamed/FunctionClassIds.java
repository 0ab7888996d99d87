package unnamed;

/** The arities that have their own numbered function classes: Function0 to Function22. */
public final class FunctionClassIds {
    public static final FunctionClassIds ARITY_RANGE = new FunctionClassIds(22);

    /** The highest arity with a numbered class of its own. */
    public final int max;

    private FunctionClassIds(int max) {
        this.max = max;
    }
}
