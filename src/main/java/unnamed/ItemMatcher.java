/*
 * Base for matching elements. dispatch sends Element nodes to matches2. It sends LeafNode nodes to
 * handleSpecial, but only when isDragEnabled returns true, which is false by default. Every other
 * node, and every leaf while drag is disabled, gets false.
 */
package unnamed;

public abstract class ItemMatcher {

    public abstract boolean matches2(Element o1, Element o2);

    public void reset() {

    }

    /**
     * The default priority is 5.
     */
    public int getPriority() {
        return 5;
    }

    public boolean isDragEnabled() {
        return false;
    }

    public boolean handleSpecial(Element element, LeafNode leafNode) {
        return false;
    }

    public final boolean dispatch(Element element, ListItemNode listItemNode) {

        if (listItemNode instanceof Element) {
            return matches2(element, (Element) listItemNode);
        }

        if ((listItemNode instanceof LeafNode) && isDragEnabled()) {
            return handleSpecial(element, (LeafNode) listItemNode);
        }

        return false;
    }
}
