package unnamed;

/** kotlin.reflect.KSuspendFunctionN. */
public final class ReflectSuspendFunctionKind extends FunctionKind {
    public static final ReflectSuspendFunctionKind INSTANCE = new ReflectSuspendFunctionKind();

    private ReflectSuspendFunctionKind() {
        super(NumberType.KOTLIN_REFLECT_FQ_NAME, "KSuspendFunction", 0);
    }
}
