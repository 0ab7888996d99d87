package unnamed;

import java.util.List;

/**
 * The wiki layer's keyword filters as KeywordFilterStore loads them, and whether places that match
 * none of them are still shown.
 */
public final class FilterSettings {
    public final List<WikiKeywordFilter> preferences;
    public final boolean enabled;

    public FilterSettings(List<WikiKeywordFilter> preferences, boolean enabled) {
        this.preferences = preferences;
        this.enabled = enabled;
    }
}
