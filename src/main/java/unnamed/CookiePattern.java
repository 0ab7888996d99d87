/*
 * Wraps one compiled regex and offers splitting, replacing, whole-input matching and matching from
 * a position on it. By default the regex finds a document.cookie assignment whose value is quoted.
 * The matching methods return a RegexMatch, or null when nothing matches.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CookiePattern implements Serializable {

    public final Pattern cookiePattern;

    public CookiePattern() {
        // Group 1 captures the opening quote, and \1 requires the same quote to close. Group 2 is
        // the value, which may contain neither quote. Example: document.cookie = 'a=1' matches
        // with group 2 as a=1.
        Pattern pattern = Pattern.compile(
            "document\\.cookie\\s*=\\s*(['\"])([^'\"]+)\\1",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
        );
        this.cookiePattern = pattern;
    }

    public static final List<String> parseCookies(
        CookiePattern cookiePattern,
        String input
    ) {
        // Every piece between matches, trailing empty ones included.
        return Arrays.asList(cookiePattern.cookiePattern.split(input, -1));
    }

    @Override
    public final String toString() {
        String pattern = this.cookiePattern.toString();
        return pattern;
    }

    public final String replaceCookies(CharSequence input, String replacement) {
        String replaced = cookiePattern.matcher(input).replaceAll(replacement);
        return replaced;
    }

    public final boolean matches3(CharSequence charSequence) {
        // Unlike matchAt, the match must cover the whole input.
        return this.cookiePattern.matcher(charSequence).matches();
    }

    public final RegexMatch matchWhole(CharSequence input) {
        Matcher matchWhole = cookiePattern.matcher(input);
        if (!matchWhole.matches()) {
            return null;
        }
        return new RegexMatch(matchWhole, input);
    }

    public final RegexMatch matchAt(int index, String input) {
        Matcher matchAt = cookiePattern.matcher(input);
        // With anchoring off, index does not count as ^, and transparent bounds let lookaround see
        // text before index. lookingAt needs a match that starts at index but need not reach the
        // end.
        matchAt.useAnchoringBounds(false);
        matchAt.useTransparentBounds(true);
        Matcher region = matchAt.region(index, input.length());
        if (!region.lookingAt()) {
            return null;
        }
        return new RegexMatch(region, input);
    }

    /**
     * Compiles with no flags, so matching is case-sensitive, unlike the no-argument constructor.
     */
    public CookiePattern(String cookiePattern) {
        Pattern pattern = Pattern.compile(cookiePattern);
        this.cookiePattern = pattern;
    }
}
