package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a named function bound to receiver (Kotlin's FunctionReferenceImpl); subclasses
 * pick the function by a kind and give invoke its arity.
 */
public abstract class FunctionReference2 extends FunctionReferenceImpl {
    public FunctionReference2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
