/*
 * Builds once, at class load, an ordered set of ClassRef entries for the built-in numeric types
 * and three scope names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class KnownTypes {
    public static final LinkedHashSet registeredTypes;

    static {
        Iterable numericTypes = (Iterable) PrimitiveKind.NUMERIC_TYPES;
        Identifier rootName = NumberType.BUILT_INS_PACKAGE_NAME;
        ArrayList names = new ArrayList(CollectionSizer.sizeOrDefault(numericTypes, 10));
        for (PrimitiveKind type : (Iterable<PrimitiveKind>) numericTypes) {
            // Each numeric type's simple name becomes a child of the built-ins package name.
            names.add(NumberType.BUILT_INS_PACKAGE_FQ_NAME.child(type.simpleName));
        }

        // Appends the package, member and class scope names in that order; the LinkedHashSet keeps
        // that order and drops duplicates.
        ArrayList allNames = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(names, ScopeKind.packageScope.toSafe()), ScopeKind.memberScope.toSafe()), ScopeKind.classScope.toSafe());
        LinkedHashSet types = new LinkedHashSet();
        for (QualifiedName resolver : (ArrayList<QualifiedName>) allNames) {
            // Splits each qualified name into its parent and the short form of its last segment.
            types.add(new ClassRef(resolver.parent(), resolver.name.shortName()));
        }

        registeredTypes = types;
    }
}
