/*
 * Wraps Member.isSynthetic as a one-argument Kotlin function object. invoke casts its argument to
 * Member and returns the boolean result boxed, and INSTANCE is the shared reference built with
 * that method's name and JVM signature.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MemberSyntheticCheck extends FunctionReferenceImpl implements Function1 {

    public static final MemberSyntheticCheck INSTANCE = new MemberSyntheticCheck(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    public MemberSyntheticCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        Member member = (Member) o;
        return member.isSynthetic();
    }
}
