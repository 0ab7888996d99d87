package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class InlineTransformFunction implements Function1 {
    public final byte mode;
    public final ConfigOwner context;

    public InlineTransformFunction(ConfigOwner configOwner, byte b) {
        this.mode = b;
        this.context = configOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = mode;
        TypeAliasEntry typeAliasEntry = null;
        ConfigOwner configOwner = this.context;
        int iIntValue = ((Number) obj).intValue();
        switch (b) {
            case 0: {
                ClientConfig2 config = configOwner.config;
                ClassRef ref = ClassRef.readOffset((ScreenContext) config.nameTable, iIntValue);
                boolean isTopLevel = ref.isTopLevel;
                ClientOptions options = (ClientOptions) config.options;
                ClassifierEntry entry;
                if (isTopLevel) {
                    ClassLookupCache cookieJar = options.cookieJar;
                    Set entries = ClassLookupCache.ENTRIES;
                    entry = cookieJar.request(ref, null);
                } else {
                    entry = CoroutineBuilders.create(options.clock, ref);
                }
                return entry;
            }
            default: {
                ClientConfig2 config = configOwner.config;
                ClassRef ref = ClassRef.readOffset((ScreenContext) config.nameTable, iIntValue);
                if (!ref.isTopLevel) {
                    DataRepository dataRepository = ((ClientOptions) config.options).clock;
                    dataRepository.getClass();
                    ClassifierEntry entry = CoroutineBuilders.create(dataRepository, ref);
                    if (entry instanceof TypeAliasEntry) {
                        typeAliasEntry = (TypeAliasEntry) entry;
                    }
                }
                return typeAliasEntry;
            }
        }
    }
}
