/*
 * Matches an element when its delegate matches some other element related to it. If the delegate
 * is a CompoundSelector containing a CompositeNode2 or AncestorNodeSearch, the element's siblings
 * are tried first through matches2. After that, a pooled ElementIterator walks from the element
 * and each ListItemNode it yields is tried through dispatch. Priority is the delegate's priority
 * scaled by ten.
 */
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Implements the CSS pseudoclass :has().
 */
public final class HasSelector extends CachingPredicate {

    // --- Variables -------------------------------------------
    
    public final boolean hasRelativeSelector;

    // --- Static ----------------------------------------------
    
    public static final TaskDispatcher ARG_KEY = new TaskDispatcher(new BufferFactory((byte) 7));

    // --- Constructors -----------------------------------------

    public HasSelector(ItemMatcher delegate) {
        
        super(delegate);
        
        // The scan runs once at construction, so matches2 only reads the stored flag and does not
        // walk evaluators on every match.
        boolean hasRelativeSelector = false;
        // Sibling checks are enabled only for a CompoundSelector that has a CompositeNode2 or
        // AncestorNodeSearch among its parts.
        if (delegate instanceof CompoundSelector) {
            CompoundSelector hasRoot = (CompoundSelector)delegate;
            for (ItemMatcher selector : (ArrayList<ItemMatcher>)hasRoot.evaluators) {
                if (   selector instanceof CompositeNode2 
                    || selector instanceof AncestorNodeSearch) {
                    hasRelativeSelector = true;
                    break;
                }
            }
        }
        
        this.hasRelativeSelector = hasRelativeSelector;
    }

    @Override
    public final int getPriority() {
        
        ItemMatcher d = delegate;

        int initial = d.getPriority();
        // For example, a delegate priority of 3 gives 30.
        return initial * 10;
    }

    @Override
    public final boolean matches2(Element rooti, Element iterator) {
        
        boolean hasRelativeSelector = this.hasRelativeSelector;
        ItemMatcher d = delegate;

        if (hasRelativeSelector) {
            // Check the siblings of the element first.
            for (Element node = iterator.parent, sibling = ((node != null) ? node.firstElementChild() : iterator);
                 sibling != null;
                 sibling = sibling.nextElementSibling()) {
                // The element itself is skipped. The delegate receives the element as its first
                // argument and the candidate sibling as its second.
                if (sibling != iterator && d.matches2(iterator, sibling)) {
                    return true;
                }
            }
        }
        
        TaskDispatcher pool = ARG_KEY;
        // The iterator is borrowed from the shared ARG_KEY pool. Its cursor fields are all set
        // below before use, and the finally block returns it even on an early true or an
        // exception.
        ElementIterator em = (ElementIterator)pool.acquireFromPool();
        
        Class matchType = em.matchType;
        if (matchType.isInstance(iterator)) {
            // The start element is preset as the pending item only when it is an instance of the
            // iterator's matchType.
            em.next = (ListItemNode)matchType.cast(iterator);
        }
        em.current = iterator;
        em.previous = iterator;
        em.start = iterator;
        em.depth = iterator.nodeDepth();
        
        try {
            while (em.hasNext()) {
                em.advance();
                ListItemNode n;
                // advance is expected to fill next. A null there means hasNext promised an item
                // that was not produced, which is reported as NoSuchElementException.
                if ((n = em.next) == null) {
                    throw new NoSuchElementException();
                }
                em.previous = em.current;
                em.current = n;
                em.depth = n.nodeDepth();
                // Clearing next forces the following advance to supply a fresh item.
                em.next = null;
                // Skipping the start element keeps an element from satisfying :has() through
                // itself.
                if (n != iterator && d.dispatch(iterator, n)) {
                    return true;
                }
            }
        } 
        finally {
            pool.releaseToPool(em);
        }
        return false;
    }

    @Override
    public final String toString() {
        return String.format(":has(%s)", delegate);
    }
}
