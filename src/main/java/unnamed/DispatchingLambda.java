package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Lazily computed values of a package member scope, one per kind:
 * <ul>
 * <li>3: the names of its classifiers: the class names, the type alias names and the names it does
 * not declare itself (getNestedClassNames); null when the scope cannot tell the last.</li>
 * </ul>
 */
public final class DispatchingLambda implements Function0 {
    public final PackageMemberScope scope;
    public final byte kind;

    public DispatchingLambda(PackageMemberScope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                Set nonDeclared = this.scope.getNestedClassNames();
                if (nonDeclared == null) {
                    return null;
                }
                LinkedHashSet names = new LinkedHashSet(this.scope.getClassNames());
                names.addAll(this.scope.indexes.encodedNames.keySet());
                names.addAll(nonDeclared);
                return names;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
