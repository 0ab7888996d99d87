package unnamed;

/**
 * A compiled regular expression of the project's re2j copy: the source text and the engine that
 * runs its program. RegexMatcher runs searches through program; EmptyPatternMatcher prints pattern.
 */
public final class RegexPattern {
    public final String pattern;
    public final MatchEngine program;

    public RegexPattern(String pattern, MatchEngine program) {
        this.pattern = pattern;
        this.program = program;
    }

    @Override
    public String toString() {
        return this.pattern;
    }
}
