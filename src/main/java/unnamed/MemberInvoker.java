/*
 * Holds a reflected member with its return type and parameter list, and checks arguments before
 * invocation. The Method constructor sets mode 1 and takes the method's return type; the other
 * sets mode 0 and turns a type array into the list. Getters switch on mode, but only getMember
 * differs, returning null in mode 1; isVarArgs is always false.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class MemberInvoker implements InvocableMember {
    public final byte mode;
    public final Member member;
    public final Type returnType;
    public final List parameters;

    public MemberInvoker(Method method, List parameters) {
        this.mode = 1;
        this.member = method;
        this.parameters = parameters;
        Class<?> returnType = method.getReturnType();
        // getClass throws NullPointerException on a null return type before any field after it is
        // set.
        returnType.getClass();
        this.returnType = returnType;
    }

    public void checkArgs(Object[] args) {
        // Same null check, so a null array fails before its length is read.
        args.getClass();
        checkArgCount(args.length);
    }

    public final void checkArgCount(int count) {
        switch (this.mode) {
            default:
                if (this.parameters.size() == count) {
                    return;
                }
                // Reports the expected size then the actual count; two parameters and three args
                // pass 2 and 3.
                CollectionFactory.throwArgumentCountMismatch(this.parameters.size(), count);
                return;
            case 0:
                if (this.parameters.size() == count) {
                    return;
                }
                CollectionFactory.throwArgumentCountMismatch(this.parameters.size(), count);
        }
    }

    public void checkTarget(Object target) {
        // A null target, or one that is not an instance of the member's declaring class, goes to
        // CheckFailures.fail.
        if (target == null || !member.getDeclaringClass().isInstance(target)) {
            CheckFailures.fail(
                    "An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public final List getParameters() {
        switch (this.mode) {
            default:
                return this.parameters;
            case 0:
                return this.parameters;
        }
    }

    @Override
    public final Member getMember() {
        switch (this.mode) {
            default:
                return null;
            case 0:
                return this.member;
        }
    }

    @Override
    public final Type getReturnType() {
        switch (this.mode) {
            default:
                return (Class) this.returnType;
            case 0:
                return this.returnType;
        }
    }

    @Override
    public final boolean isVarArgs() {
        switch (this.mode) {
            default:
                return false;
            case 0:
                return false;
        }
    }

    public MemberInvoker(Member member, Type returnType, Type[] parameterTypes) {
        this.mode = 0;
        this.member = member;
        this.returnType = returnType;
        this.parameters = ArrayUtils.toList(parameterTypes);
    }
}
