/*
 * Lazily yields the pieces of the input between successive matches of the cookie pattern, leading
 * and trailing pieces included, so n matches give n + 1 strings.
 */
package unnamed

import java.util.regex.Matcher

/**
 * Splits a character sequence around matches of the given pattern.
 */
public class RegexSplitter(private val pattern: CookiePattern, private val input: CharSequence) {
    suspend operator fun SequenceScope<String>.invoke() {
        val m: Matcher = pattern.cookiePattern.matcher(input)
        // With no match at all, the whole input is the single piece.
        if (!m.find()) {
            yield(input.toString())
            return
        }

        var lastEnd: Int = 0
        var count: Int = 0

        // A match at the very start of the input yields an empty first piece.
        yield(input.subSequence(lastEnd, m.start()).toString())
        lastEnd = m.end()
        count++

        while (count != -1 && m.find()) {
            yield(input.subSequence(lastEnd, m.start()).toString())
            lastEnd = m.end()
            count++
        }
        yield(input.subSequence(lastEnd, input.length).toString())
    }
}
