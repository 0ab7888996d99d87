/*
 * Reshapes multi-line strings. reindent splits text into lines, passes them through a four-space
 * WorkDatabaseAction and joins them with newlines. trimIndent removes the smallest
 * leading-whitespace width found among non-blank lines, and trimMargin strips leading whitespace
 * plus a "|" from lines that start with one. Both trim methods drop a blank first or last line and
 * join the rest with "\n" into a builder sized to the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentUtils extends ColorFactory {

    public static String reindent(String joined) {
        // The lines are transformed lazily through TransformedFlow and only materialized by the
        // final join.
        LineSequence lines = new LineSequence(joined, (byte) 3);
        WorkDatabaseAction indent = new WorkDatabaseAction("    ", (byte) 9);
        return SequenceUtils.join(new TransformedFlow(lines, indent), "\n");
    }

    public static String trimIndent(String input) {
        // For example, "\n    a\n      b\n" splits into "", "    a", "      b" and "".
        List lines = StringUtils.lines(input);
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!StringUtils.isBlank((String) element)) {
                nonBlankLines.add(element);
            }
        }

        // leading whitespace width of every non-blank line
        ArrayList indents = new ArrayList<>(CollectionMath.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator nonBlankIterator = nonBlankLines.iterator();
        int index;
        // Each pass sets index back to 0 before testing hasNext, so the loop always exits with
        // index 0, and the line loop below reuses it as its line counter.
        while (true) {
            boolean hasNext = nonBlankIterator.hasNext();
            index = 0;
            if (!hasNext) {
                break;
            }
            String line = (String) nonBlankIterator.next();
            int lineLength = line.length();
            while (true) {
                if (index >= lineLength) {
                    index = -1;
                    break;
                }
                if (!ContinuationInterceptorHelper.isWhitespace(line.charAt(index))) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                index = line.length();
            }
            indents.add(Integer.valueOf(index));
        }

        // With no non-blank lines there is no minimum, and the common indent falls back to 0,
        // leaving lines uncut.
        Integer minIndent = (Integer) CollectionUtils.minOrNull(indents);
        int minCommonIndent;
        if (minIndent != null) {
            minCommonIndent = minIndent;
        } else {
            minCommonIndent = 0;
        }
        int length = input.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        // In the example, the widths are 4 and 6, so the minimum is 4. The blank first and last
        // lines are dropped, and the result is "a\n  b".
        for (Object item : lines) {
            int nextIndex = index + 1;
            String trimmed = null;
            if (index < 0) {
                CollectionUtils3.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                if (minCommonIndent < 0) {
                    Preconditions.failWith(MessageFormatter.format(minCommonIndent, "Requested character count ", " is less than zero."));
                    return null;
                }
                // A middle line shorter than the indent, such as a two-space blank line with
                // indent 4, is cut at its own length and becomes empty instead of failing.
                int cut = line.length();
                if (minCommonIndent <= cut) {
                    cut = minCommonIndent;
                }
                trimmed = line.substring(cut);
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }

        StringBuilder builder = new StringBuilder(length);
        // Joined with "\n" and no prefix or postfix.
        CollectionUtils.joinTo(result, builder, "\n", null, null, null, 124);
        return builder.toString();
    }

    public static String trimMargin(String input) {
        // The margin prefix is the constant "|"; a blank prefix would reach the failure below.
        if (!StringUtils.isBlank("|")) {
            List lines = StringUtils.lines(input);
            int length = input.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList<>();
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils3.throwIndexOverflow();
                    throw null;
                }
                String line = (String) item;
                // blank first and last lines are dropped
                if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!ContinuationInterceptorHelper.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    // Only a "|" at the first non-whitespace position counts. Lines without it,
                    // including whitespace-only middle lines, are kept unchanged with their
                    // leading whitespace.
                    if (firstNonWhitespace == -1 || !StringUtils.startsWith(firstNonWhitespace, line, "|", false)) {
                        stripped = null;
                    } else {
                        // For example, "  |a" has its first non-whitespace character at 2, so the
                        // substring starts at 3 and gives "a".
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            StringBuilder builder = new StringBuilder(length);
            CollectionUtils.joinTo(result, builder, "\n", null, null, null, 124);
            return builder.toString();
        }
        Preconditions.fail("marginPrefix must be non-blank string.");
        return null;
    }
}
