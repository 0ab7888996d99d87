/*
 * Function that looks up members of the owner's scope by identifier: kind 0 fetches functions and
 * any other kind properties, both with the non-tracked lookup location, and the matches go with
 * the identifier to wrapResults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedInvoker implements Function1 {
    public final byte kind;
    public final ScopeResolver owner;

    public ScopedInvoker(ScopeResolver resolver, byte b) {
        this.kind = b;
        this.owner = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        LookupLocation lookupLocation = LookupLocation.FOR_NON_TRACKED_SCOPE;
        ScopeResolver resolver = this.owner;
        switch (b) {
            case 0:
                Identifier identifier = (Identifier) obj;
                // A null identifier goes to reportNull, with 8 for functions and 4 for properties,
                // and the throw null after it means the call never returns normally.
                if (identifier != null) {
                    return resolver.wrapResults(identifier, resolver.memberScope().getFunctions(identifier, lookupLocation));
                }
                ScopeResolver.reportNull(8);
                throw null;
            default:
                Identifier identifier2 = (Identifier) obj;
                if (identifier2 != null) {
                    return resolver.wrapResults(identifier2, resolver.memberScope().getProperties(identifier2, lookupLocation));
                }
                ScopeResolver.reportNull(4);
                throw null;
        }
    }
}
