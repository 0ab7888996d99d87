package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference (target named by owner, name and JVM signature); hands on to the
 * Kotlin runtime's FunctionReferenceImpl, which also gives equality by target and receiver.
 */
public class qz2 extends FunctionReferenceImpl {
    public qz2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public qz2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
