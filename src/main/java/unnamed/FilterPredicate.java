/*
 * Predicate that tests each object against one fixed request element through an ItemMatcher, with
 * kind choosing the matcher method.
 */
package unnamed;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final byte kind;
    public final ItemMatcher handler;
    public final Element request;

    public FilterPredicate(ItemMatcher handler, Element request, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final boolean test(Object obj) {
        var kind = this.kind;
        var request = this.request;
        var handler = this.handler;
        return switch(kind) {
            // Kind 0 casts the object to Element for matches2; any other kind casts it to
            // ListItemNode for dispatch, so a mismatched object throws ClassCastException.
            case 0 -> handler.matches2(request, (Element) obj);
            default -> handler.dispatch(request, (ListItemNode) obj);
        };
    }
}
