package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/**
 * The next regex match from a start index.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * The first match of matcher at or after from in input, with its groups, or null when there is
     * none. The matcher is reset by find, so the same matcher can be asked again from another
     * index.
     */
    public static MatchResult extractGroups(Matcher matcher, int from, CharSequence input) {
        if (from < 0 || from > input.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + from + ", input length: " + input.length());
        }
        if (!matcher.find(from)) {
            return null;
        }
        return matcher.toMatchResult();
    }

    /**
     * The trace frames of a located value: the key of its group, then the key of each enclosing
     * group up to the root. The table keeps no source positions, so dataOffset adds no frame.
     */
    public static java.util.ArrayList collectEntries(Protected reader, int group, Integer dataOffset) {
        java.util.ArrayList frames = new java.util.ArrayList();
        for (int current = group; current >= 0; current = reader.parent(current)) {
            frames.add(reader.groupKey(current));
        }
        return frames;
    }
}
