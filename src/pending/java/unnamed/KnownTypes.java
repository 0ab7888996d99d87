package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class KnownTypes {
    public static final LinkedHashSet registeredTypes;

    static {
        Iterable numericTypes = (Iterable) NumericKind.NUMERIC_TYPES;
        Identifier rootName = NumberType.BUILT_INS_PACKAGE_NAME;
        ArrayList names = new ArrayList(CollectionSizer.sizeOrDefault(numericTypes, 10));
        for (NumericKind type : (Iterable<NumericKind>) numericTypes) {
            names.add(NumberType.BUILT_INS_PACKAGE_FQ_NAME.child(type.simpleName));
        }

        ArrayList allNames = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(names, ScopeKind.packageScope.toQualified()), ScopeKind.memberScope.toQualified()), ScopeKind.classScope.toQualified());
        LinkedHashSet types = new LinkedHashSet();
        for (QualifiedName resolver : (ArrayList<QualifiedName>) allNames) {
            types.add(new TypeKey(resolver.parent(), resolver.name.shortName()));
        }

        registeredTypes = types;
    }
}
