/*
 * Routes lookups through a function built by the options' codec around a FunctionDispatcher, keyed
 * by a pair of class reference and class data.
 */
package unnamed;

import java.util.Set;

public final class RequestRunner {
    public static final Set SHARED_KEYS;
    public final ClientOptions owner;
    public final MemoizedFunction invoker;

    public RequestRunner(ClientOptions options) {
        owner = options;
        invoker = options.codec.createMemoizedFunction(new FunctionDispatcher(this, (byte) 5));
    }

    public final ResultData lookup(ClassRef classId, ClassData options) {
        // Fails fast with a NullPointerException on a null class reference before the pair is
        // built.
        classId.getClass();
        TypeKeyPair pair = new TypeKeyPair(classId, options);
        return (ResultData) invoker.invoke(pair);
    }

    static {
        QualifiedName qualifiedName = ScopeKind.root.toQualifiedName();
        SHARED_KEYS = AnimationVectors.singletonSet(new ClassRef(qualifiedName.parent(), qualifiedName.name.shortName()));
    }
}
