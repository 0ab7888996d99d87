package unnamed

import java.util.regex.Matcher

/**
 * Regex matching on a java.util.regex.Matcher, in the shape of Kotlin's Regex.find.
 */
object RegexSupport {
    /** The next match in input at or after from, or null when there is none. */
    @JvmStatic
    fun findNext(matcher: Matcher, from: Int, input: CharSequence): Match? =
        if (matcher.find(from)) Match(matcher.toMatchResult(), input) else null

    /** One match: its text and its groups (an unmatched group gives ""). */
    class Match(private val result: java.util.regex.MatchResult, val input: CharSequence) {
        val value: String get() = result.group()

        fun groupValues(): List<String> = (0..result.groupCount()).map { result.group(it) ?: "" }
    }
}
