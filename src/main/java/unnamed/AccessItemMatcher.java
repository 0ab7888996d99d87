/*
 * Matcher with drag always enabled, whose two match hooks both defer to checkAccess; by default
 * that passes only items whose text Platform2.isBlank accepts, and subclasses can override it.
 */
package unnamed;

public abstract class AccessItemMatcher extends ItemMatcher {

    @Override
    public final boolean isDragEnabled() {
        return true;
    }

    @Override
    public final boolean matches2(Element cssElement, Element cssElement2) {
        return checkAccess(cssElement2);
    }

    @Override
    public final boolean handleSpecial(Element cssElement, LeafNode entry) {
        return checkAccess(entry);
    }

    public boolean checkAccess(ListItemNode result) {
        return Platform2.isBlank(result.text());
    }
}
