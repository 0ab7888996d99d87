/*
 * Function reference object that exposes MemberLoader.loadFunction as a two-argument function. It
 * can therefore be passed wherever a Function2 is expected: invoke casts its two arguments to the
 * loader and the message and delegates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LoadFunctionReference extends FunctionRef implements Function2 {
    /**
     * Singleton reference to MemberLoader.loadFunction with arity 2. invoke takes the loader first,
     * then the message.
     */
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2, MemberLoader.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lkotlin/reflect/jvm/internal/impl/descriptors/SimpleFunctionDescriptor;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberLoader loader = (MemberLoader) obj;
        ClassMessage message = (ClassMessage) obj2;
        // Both arguments are null-checked through getClass first, so a null fails here with
        // NullPointerException instead of reaching loadFunction.
        loader.getClass();
        message.getClass();
        return loader.loadFunction(message);
    }

    public LoadFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
