package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * The caller of an accessor that cannot be called through reflection (a local delegated
 * property's): it has no member, no parameters and returns void; calling it fails.
 */
public final class ThrowingCaller implements InvocableMember {
    public static final ThrowingCaller INSTANCE = new ThrowingCaller();

    private ThrowingCaller() {
    }

    @Override
    public final Object call(Object[] args) {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public final Type getReturnType() {
        return Void.TYPE;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean isVarArgs() {
        return false;
    }
}
