package unnamed;

/**
 * What a search result is highlighted by: a matched keyword, or none.
 */
public interface KeywordMatch {
}
