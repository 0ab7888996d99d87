package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier2 implements Function0 {
    public final byte kind;
    public final FixedMemberScope context;

    public ProviderSupplier2(FixedMemberScope memberScopeHolder, byte b) {
        this.kind = b;
        this.context = memberScopeHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 lists the enum container's valueOf and values functions. Other kinds list its
        // entries property when fromSource is set, and otherwise return the shared empty list.
        byte b = this.kind;
        FixedMemberScope memberScopeHolder = this.context;
        switch (b) {
            case 0:
                SimpleFunctionDescriptor[] functions = new SimpleFunctionDescriptor[2];
                AbstractClassifier containerSource = memberScopeHolder.containerSource;
                functions[0] = EnumMembers.createValueOfMethod(containerSource);
                functions[1] = EnumMembers.createValuesMethod(containerSource);
                return CollectionUtils3.listOf(functions);
            default:
                return memberScopeHolder.fromSource ? CollectionUtils3.singletonList(EnumMembers.createEntriesProperty(memberScopeHolder.containerSource)) : EmptyList.INSTANCE;
        }
    }
}
