package unnamed;

/** kotlin.FunctionN. */
public final class PlainFunctionKind extends FunctionKind {
    public static final PlainFunctionKind INSTANCE = new PlainFunctionKind();

    private PlainFunctionKind() {
        super(NumberType.BUILT_INS_PACKAGE_FQ_NAME, "Function", 0);
    }
}
