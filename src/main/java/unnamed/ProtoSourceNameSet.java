package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The names a member scope knows without loading anything, for ProtoSource's lazy name sets:
 * kind 0 the function names, kind 1 the variable names. Each is the names with encoded messages
 * followed by the names the scope adds that have none (its overridable name hooks).
 */
public final class ProtoSourceNameSet implements Function0 {
    public final ProtoSource source;
    public final PackageMemberScope scope;
    public final byte kind;

    public ProtoSourceNameSet(ProtoSource source, PackageMemberScope scope, byte kind) {
        this.source = source;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LinkedHashSet names;
        Set added;
        if (this.kind == 0) {
            names = new LinkedHashSet(this.source.encodedFunctions.keySet());
            added = this.scope.getFunctionNames();
        } else {
            names = new LinkedHashSet(this.source.encodedVariables.keySet());
            added = this.scope.getTypeAliasNames();
        }
        if (added != null) {
            names.addAll(added);
        }
        return names;
    }
}
