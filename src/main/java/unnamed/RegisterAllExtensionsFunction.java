/*
 * Singleton function reference that, when invoked with a registry map, registers all extensions
 * through PropertyFields and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterAllExtensionsFunction extends FunctionRef implements Function1 {
    /**
     * Arity 1, owner class, method name and JVM signature describe the referenced method to
     * FunctionRef; the trailing 0 is passed through unchanged.
     */
    public static final RegisterAllExtensionsFunction INSTANCE = new RegisterAllExtensionsFunction(1, PropertyFields.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a RegistryMap.
        PropertyFields.registerAll((RegistryMap) obj);
        return Unit.INSTANCE;
    }

    public RegisterAllExtensionsFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
