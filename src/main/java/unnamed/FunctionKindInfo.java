package unnamed;

/** The extra value a function kind is made with; DEFAULT is the one for kinds with nothing extra. */
public final class FunctionKindInfo {
    public static final FunctionKindInfo DEFAULT = new FunctionKindInfo(0);

    public final int value;

    public FunctionKindInfo(int value) {
        this.value = value;
    }
}
