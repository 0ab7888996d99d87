package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lookup of one name in the static scope of a supertype, as the Java static scope gathers
 * inherited members (LazyClassMemberScope, through SubtreeCollector): kind 1 asks for the
 * variables (properties) of that name, looked up for super members.
 */
public final class ScopeNameLookup implements Function1 {
    public final Identifier name;
    public final byte kind;

    public ScopeNameLookup(Identifier name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return ((MemberScopeBase) scope).getContributedVariables(this.name, LookupLocation.WHEN_GET_SUPER_MEMBERS);
    }
}
