/*
 * Builds, once at class load, an ordered set of references for string, long, boolean, float,
 * double and int, each made from the type's parent and short name, plus a separate reference for
 * the object type.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

public abstract class TypePairRegistry {

    public static final LinkedHashSet<ClassRef> allPairs;
    public static final ClassRef defaultPair;

    static {
        Iterable<QualifiedName> primitivePlus = Arrays.asList(
                CoreTypes.STRING,
                CoreTypes.LONG,
                CoreTypes.BOOLEAN,
                CoreTypes.FLOAT,
                CoreTypes.DOUBLE,
                CoreTypes.INT
        );
        // Insertion order is kept, so iteration follows the list above.
        LinkedHashSet<ClassRef> destCollection = new LinkedHashSet<ClassRef>();
        for (QualifiedName item : primitivePlus) {
            ClassRef add = new ClassRef(item.parent(), item.name.shortName());
            destCollection.add(add);
        }
        allPairs = destCollection;

        QualifiedName obj = CoreTypes.OBJECT;
        // Kept apart from allPairs, so iterating that set never yields it.
        defaultPair = new ClassRef(obj.parent(), obj.name.shortName());
    }
}
