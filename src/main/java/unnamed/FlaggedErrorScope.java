package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * An error scope that must never be looked into: every lookup and listing fails with its message,
 * so a resolution that reaches it stops there instead of going on with error placeholders.
 */
public final class FlaggedErrorScope extends ErrorScope {
    public FlaggedErrorScope(ErrorScopeKind kind, String... formatParams) {
        super(kind, formatParams);
    }

    @Override
    public final NavigationContext select(Identifier name, LookupLocation location) {
        throw new IllegalStateException(this.message + ", required name: " + name);
    }

    @Override
    public final Set getContributedFunctions(Identifier name, LookupLocation location) {
        throw new IllegalStateException(this.message + ", required name: " + name);
    }

    @Override
    public final Set getContributedVariables(Identifier name, LookupLocation location) {
        throw new IllegalStateException(this.message + ", required name: " + name);
    }

    @Override
    public final Collection getContributedDescriptors(ClassConstants kindFilter, Function1 nameFilter) {
        throw new IllegalStateException(this.message);
    }

    @Override
    public final Set getClassifierNames() {
        throw new IllegalStateException(this.message);
    }

    @Override
    public final Set getFunctionNames() {
        throw new IllegalStateException(this.message);
    }

    @Override
    public final Set getVariableNames() {
        throw new IllegalStateException(this.message);
    }

    @Override
    public final String toString() {
        return "ThrowingScope{" + this.message + '}';
    }
}
