package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

public abstract class TypePairRegistry {

    public static final LinkedHashSet<ClassName> allPairs;
    public static final ClassName defaultPair;

    static {
        Iterable<ChildResolver> primitivePlus = Arrays.asList(
                CoreTypes.STRING,
                CoreTypes.LONG,
                CoreTypes.BOOLEAN,
                CoreTypes.FLOAT,
                CoreTypes.DOUBLE,
                CoreTypes.INT
        );
        // LinkedHashSet keeps the listed order STRING, LONG, BOOLEAN, FLOAT, DOUBLE, INT and drops
        // duplicate pairs.
        LinkedHashSet<ClassName> destCollection = new LinkedHashSet<ClassName>();
        for (ChildResolver item : primitivePlus) {
            ClassName add = new ClassName(item.parent(), item.name.isNested());
            destCollection.add(add);
        }
        allPairs = destCollection;

        // OBJECT stays out of allPairs; it serves only as the separate default.
        ChildResolver obj = CoreTypes.OBJECT;
        defaultPair = new ClassName(obj.parent(), obj.name.isNested());
    }
}
