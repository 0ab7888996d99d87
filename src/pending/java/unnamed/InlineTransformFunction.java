/*
 * Kotlin one-argument function that turns an int name index into a resolved class descriptor using
 * the ProtoTypeDeserializer's name table and options. Mode 0 resolves any classifier: top-level
 * references through the options' cookieJar lookup, and others through a module-dependency search.
 * Every other mode searches only for non-top-level references and returns the result only if it is
 * an AliasDescriptor, otherwise null.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class InlineTransformFunction implements Function1 {
    public final byte mode;
    public final ProtoTypeDeserializer context;

    public InlineTransformFunction(ProtoTypeDeserializer configOwner, byte b) {
        this.mode = b;
        this.context = configOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = mode;
        AliasDescriptor typeAliasEntry = null;
        ProtoTypeDeserializer configOwner = this.context;
        // The argument must be a Number; any other type throws ClassCastException.
        int iIntValue = ((Number) obj).intValue();
        switch (b) {
            case 0: {
                ClientConfig2 config = configOwner.context;
                ClassRef ref = ClassRef.readOffset((ScreenContext) config.nameTable, iIntValue);
                boolean isTopLevel = ref.isTopLevel;
                ClientOptions options = (ClientOptions) config.options;
                ClassDescriptor2 entry;
                // Top-level references use the lookup with a null second argument, and nested ones
                // go through findClassifierAcrossModuleDependencies on the options' clock
                // repository.
                if (isTopLevel) {
                    RequestRunner cookieJar = options.cookieJar;
                    Set entries = RequestRunner.SHARED_KEYS;
                    entry = cookieJar.lookup(ref, null);
                } else {
                    entry = ModuleClassLookup.findClassifierAcrossModuleDependencies(options.clock, ref);
                }
                return entry;
            }
            default: {
                ClientConfig2 config = configOwner.context;
                ClassRef ref = ClassRef.readOffset((ScreenContext) config.nameTable, iIntValue);
                // A top-level reference gives null in this mode, as does any result that is not an
                // AliasDescriptor.
                if (!ref.isTopLevel) {
                    DataRepository dataRepository = ((ClientOptions) config.options).clock;
                    dataRepository.getClass();
                    ClassDescriptor2 entry = ModuleClassLookup.findClassifierAcrossModuleDependencies(dataRepository, ref);
                    if (entry instanceof AliasDescriptor) {
                        typeAliasEntry = (AliasDescriptor) entry;
                    }
                }
                return typeAliasEntry;
            }
        }
    }
}
