package unnamed;

import java.util.regex.Pattern;

/**
 * The compiled separator of a splitter; each split makes a fresh matcher from it.
 */
public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(Pattern pattern) {
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }
}
