/*
 * Computes one of three reflective results for a wrapped Java method, chosen by the kind byte: its
 * type parameters, a type built from its generic return type and a nullability mark, or a caller
 * object for invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class ReflectedValue implements Function0 {
    public final byte kind;
    public final ReflectJavaMethod javaMethod;

    public ReflectedValue(ReflectJavaMethod method, byte kindCode) {
        kind = kindCode;
        javaMethod = method;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ReflectJavaMethod javaMethod = this.javaMethod;
        switch (kind) {
            case 0: {
                return javaMethod.getJavaMethod().getTypeParameters();
            }
            case 1: {
                Type genericReturnType = javaMethod.getJavaMethod().getGenericReturnType();
                genericReturnType.getClass();
                // The nullability flag comes from the member, not from the return type itself.
                boolean nullable = ExceptionUtils.hasNullableMark(javaMethod.member);
                return ExceptionUtils.createType(genericReturnType, EmptyMaps.EMPTY, null, nullable, false, null, 26);
            }
            default: {
                MethodCaller invoker;
                // Only static methods get a caller; a non-static method goes to the throw helper
                // with a message naming the member.
                if (Modifier.isStatic(javaMethod.getJavaMethod().getModifiers())) {
                    Method method = javaMethod.getJavaMethod();
                    // CoreUtils.isInstanceBound picks between two caller classes. The first caller
                    // class also receives the result of CoreUtils.shouldBind, and the second is
                    // built with fixed arguments.
                    if (CoreUtils.isInstanceBound(javaMethod)) {
                        invoker = new ReflectiveMethodInvoker3(method, false, CoreUtils.shouldBind(javaMethod));
                    } else {
                        invoker = new ReflectiveCallAdapter((byte) 2, 6, method, false);
                    }
                } else {
                    ThrowHelper.throwIllegalArgumentWithValue(javaMethod.member, "Only static Java methods are supported for now: ");
                    invoker = null;
                }
                return invoker;
            }
        }
    }
}
