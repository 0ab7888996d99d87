/*
 * Matcher that hands the base class an empty pattern but does its real matching against the
 * wrapped source, and reports the source's pattern text as its string.
 */
package unnamed;

import java.util.regex.Pattern;

public final class EmptyPatternMatcher extends BasePatternMatcher {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public final RegexPattern source;

    public EmptyPatternMatcher(RegexPattern source) {
        super(EMPTY_PATTERN);
        this.source = source;
    }

    public MultiRoleHolder2 createMatcher(String input) {
        return new MultiRoleHolder2(new RegexMatcher(this.source, input), (byte) 9);
    }

    public String toString() {
        return this.source.pattern;
    }
}
