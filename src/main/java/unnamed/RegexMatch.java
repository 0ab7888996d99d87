package unnamed;

import java.util.regex.Matcher;

/**
 * One match of a CookiePattern in its input: the matcher left on the match (its groups are read
 * through RegexMatchSet) and the text it was found in.
 */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
