/*
 * Callable for declarations that cannot be invoked. call and getReturnType throw
 * UnsupportedOperationException. getParameters, getMember and isVarArgs answer with an empty list,
 * null and false, so callers can inspect it without calling.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements InvocableMember {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override // unnamed.InvocableMember
    public final Object call(Object[] objArr) {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override // unnamed.InvocableMember
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.InvocableMember
    public final Type getReturnType() {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    /**
     * Null, so callers reading the member must handle its absence.
     */
    @Override // unnamed.InvocableMember
    public final Member getMember() {
        return null;
    }

    @Override // unnamed.InvocableMember
    public final boolean isVarArgs() {
        return false;
    }
}
