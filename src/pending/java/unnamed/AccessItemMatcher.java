package unnamed;

public abstract class AccessItemMatcher extends CssSelector {

    @Override
    public final boolean isDragEnabled() {
        return true;
    }

    @Override
    public final boolean matches2(CssElement cssElement, CssElement cssElement2) {
        return checkAccess(cssElement2);
    }

    @Override
    public final boolean handleSpecial(CssElement cssElement, Entry entry) {
        return checkAccess(entry);
    }

    /**
     * Matches when the result's text is blank. Both match hooks above delegate here.
     */
    public boolean checkAccess(FilterResponse result) {
        return Platform2.isBlank(result.text());
    }
}
