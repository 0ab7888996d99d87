package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled pattern searched with java.util.regex. EmptyPatternMatcher passes an empty pattern
 * here and searches with the project's re2j copy instead.
 */
public class BasePatternMatcher {
    public final Pattern pattern;

    public BasePatternMatcher(Pattern pattern) {
        this.pattern = pattern;
    }

    /** The matcher goes in a holder whose hasNextMatch runs find on it. */
    public MultiRoleHolder2 createMatcher(String input) {
        return new MultiRoleHolder2(this.pattern.matcher(input), (byte) 10);
    }

    @Override
    public String toString() {
        return this.pattern.pattern();
    }
}
