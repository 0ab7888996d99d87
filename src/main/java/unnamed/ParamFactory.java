package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class ParamFactory extends AbstractRouter implements Serializable {
    public static NameResolverType create(AbstractRouter routeTable, Object adapter, AbstractRouter nextRoute, int order, FieldType paramKind, Class type) {
        return new NameResolverType(routeTable, adapter, nextRoute, new OrderedEntry(order, paramKind, false), type);
    }

    /**
     * Same as create, but it passes an empty list where create passes an adapter, and sets the
     * entry's flag to true.
     */
    public static NameResolverType createEmpty(AbstractRouter routeTable, AbstractRouter nextRoute, int order, FieldType paramKind, Class type) {
        List collections = Collections.EMPTY_LIST;
        return new NameResolverType(routeTable, collections, nextRoute, new OrderedEntry(order, paramKind, true), type);
    }

    public ParamFactory() {
        super(0);
    }
}
