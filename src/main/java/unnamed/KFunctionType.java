/*
 * Function kind for KFunction, created once as INSTANCE from NumberType.KOTLIN_REFLECT_FQ_NAME and
 * the value of FunctionKindInfo.DEFAULT.
 */
package unnamed;

public final class KFunctionType extends FunctionKind {

	public static final  KFunctionType INSTANCE = new KFunctionType(NumberType.KOTLIN_REFLECT_FQ_NAME, "KFunction", FunctionKindInfo.DEFAULT.value);

    public KFunctionType(QualifiedName qualifiedName, String s, int n)
	{
        super(qualifiedName, s, n);
    }

}
