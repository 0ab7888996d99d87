package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier2 implements Function0 {
    public final byte kind;
    public final MemberScopeHolder context;

    public ProviderSupplier2(MemberScopeHolder memberScopeHolder, byte b) {
        this.kind = b;
        this.context = memberScopeHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 merges the function and property error entries for the container. Other kinds
        // wrap one error only when it comes from source and otherwise return the shared empty
        // list.
        byte b = this.kind;
        MemberScopeHolder memberScopeHolder = this.context;
        switch (b) {
            case 0:
                FunctionG[] functions = new FunctionG[2];
                AbstractClassifier containerSource = memberScopeHolder.containerSource;
                functions[0] = ErrorReporter2.functionsError(containerSource);
                functions[1] = ErrorReporter2.propertiesError(containerSource);
                return CollectionUtils3.merge(functions);
            default:
                return memberScopeHolder.fromSource ? CollectionUtils3.wrap(ErrorReporter2.errorOf(memberScopeHolder.containerSource)) : EmptyList.INSTANCE;
        }
    }
}
