/*
 * A function that casts its argument to ListItemNode and passes it, together with the stored
 * request, to the mapper's delegate dispatch, returning that call's result.
 */
package unnamed;

import java.util.function.Function;

public final class MappedRequestFunction implements Function {
    public final CachingPredicate mapper;
    public final Element request;

    public MappedRequestFunction(CachingPredicate caching, Element request) {
        this.mapper = caching;
        this.request = request;
    }

    @Override
    public final Object apply(Object renderer) {
        ListItemNode scope = (ListItemNode) renderer;
        return this.mapper.delegate.dispatch(this.request, scope);
    }
}
