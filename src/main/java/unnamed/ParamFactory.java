/*
 * Static factories that build NameResolverType descriptors from a route table, a default, a
 * following route, an order number, a field kind and a class. The order and kind are packed into
 * an OrderedEntry whose flag is false for create and true for createEmpty. The two extension
 * helpers only forward to these, so all NameResolverType instances made here follow one of two
 * shapes.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class ParamFactory extends AbstractRouter implements Serializable {
    public static NameResolverType create(AbstractRouter routeTable, Object adapter, AbstractRouter nextRoute, int order, FieldType paramKind, Class type) {
        // The adapter is stored as given, and OrderedEntry receives false, unlike the true that
        // createEmpty passes.
        return new NameResolverType(routeTable, adapter, nextRoute, new OrderedEntry(order, paramKind, false), type);
    }

    /** create for a scalar extension, which has no message default. */
    public static NameResolverType create(AbstractRouter routeTable, Object adapter, int order, FieldType paramKind, Class type) {
        return create(routeTable, adapter, null, order, paramKind, type);
    }

    public static NameResolverType createEmpty(AbstractRouter routeTable, AbstractRouter nextRoute, int order, FieldType paramKind, Class type) {
        // An empty immutable list takes the place of a single default value.
        List collections = Collections.EMPTY_LIST;
        return new NameResolverType(routeTable, collections, nextRoute, new OrderedEntry(order, paramKind, true), type);
    }

    /** A singular extension (protobuf newSingularGeneratedExtension): the same as create. */
    public static NameResolverType createScalarExtension(AbstractRouter containingType, Object defaultValue, AbstractRouter messageDefault, int number, FieldType type, Class singularType) {
        return create(containingType, defaultValue, messageDefault, number, type, singularType);
    }

    /** A repeated extension (protobuf newRepeatedGeneratedExtension): the same as createEmpty. */
    public static NameResolverType createMessageExtension(AbstractRouter containingType, AbstractRouter messageDefault, int number, FieldType type, Class singularType) {
        return createEmpty(containingType, messageDefault, number, type, singularType);
    }

    public ParamFactory() {
        // The superclass is always built with 0.
        super(0);
    }
}
