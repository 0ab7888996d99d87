/*
 * Memoizes the boolean result of evaluate, which subclasses override, per thread and per pair of
 * element and node, and forwards reset to a wrapped matcher. Only evaluateCached reads and fills
 * the cache. matches2 and handleSpecial call evaluate directly on every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wrapper for another predicate that enables cross-invocation caching.
 */
public abstract class CachingPredicate extends ItemMatcher {
    /**
     * Each thread gets its own map, so a result computed on one thread is never seen on another.
     */
    public final ThreadLocal<Map<Element, Map<ListItemNode, Boolean>>> cache = ThreadLocal.withInitial(ConcurrentHashMap::new);
    public final ItemMatcher delegate;
    public boolean enabled;

    public CachingPredicate(ItemMatcher delegate) {
        this.delegate = delegate;
        // Copied once at construction, so later changes in the delegate are not reflected here.
        this.enabled = delegate.isDragEnabled();
    }

    @Override
    public final boolean isDragEnabled() {
        return enabled;
    }

    @Override
    public void reset() {
        // remove clears only the calling thread's cache; other threads keep their entries.
        cache.remove();
        delegate.reset();
    }

    @Override
    public boolean matches2(Element v, Element file) {
        return evaluate(v, file);
    }

    @Override
    public final boolean handleSpecial(Element v, LeafNode operand) {
        return evaluate(v, operand);
    }

    public boolean evaluate(Element v, ListItemNode o) {
        return false;
    }

    /** Return a possibly-cached result of evaluate. */
    public final boolean evaluateCached(Element v, ListItemNode o) {
        Map<Element, Map<ListItemNode, Boolean>> expressionCache = cache.get();
        Map<ListItemNode, Boolean> valueCache = expressionCache.computeIfAbsent(v, __ -> new HashMap<>());
        // evaluate runs only on the first lookup for this pair. Its boxed result is never null, so
        // it is stored and returned on every later lookup.
        return valueCache.computeIfAbsent(o, _tmp -> evaluate(v, _tmp));
    }

}
