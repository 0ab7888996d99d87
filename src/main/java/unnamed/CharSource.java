package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Locale;

/**
 * The markup input the tokeniser reads: the whole text is read from the reader up front, and pos
 * moves forward through it as characters are consumed.
 */
public final class CharSource {
    public String input;
    public int pos;
    /** Offsets of the newlines seen, for line numbers in error messages; null when not tracked. */
    public java.util.ArrayList attachment;

    public CharSource(Reader reader) {
        Preconditions2.requireNonNull(reader);
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[8192];
        try {
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.input = sb.toString();
    }

    public final boolean isEmpty() {
        return input == null || pos >= input.length();
    }

    public final char current() {
        return isEmpty() ? '\uffff' : input.charAt(pos);
    }

    public final char charAt(int offset) {
        int i = pos + offset;
        return input == null || i >= input.length() ? '\uffff' : input.charAt(i);
    }

    public final void advance(int count) {
        pos = Math.min(pos + count, input.length());
    }

    public final boolean matches(String seq) {
        return input.startsWith(seq, pos);
    }

    public final boolean matchesIgnoreCase(String seq) {
        return input.regionMatches(true, pos, seq, 0, seq.length());
    }

    /** Consumes and returns the text up to (not including) seq, or to the end when seq is absent. */
    public final String consumeTo(String seq) {
        int end = input.indexOf(seq, pos);
        if (end == -1) {
            end = input.length();
        }
        String text = input.substring(pos, end);
        pos = end;
        return text;
    }

    /** Index of the first of the given characters from pos on, or the input length. */
    public final int indexOfAny(String chars) {
        int length = input.length();
        for (int i = pos; i < length; i++) {
            if (chars.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return length;
    }

    /** Consumes the text up to the first of the given characters (or the end). */
    public final String consumeToAny(String chars) {
        int end = indexOfAny(chars);
        String text = input.substring(pos, end);
        pos = end;
        return text;
    }

    /** Consumes an end tag "</name" for name (any case) only when it is followed by a tag end. */
    public final boolean matchesEndTag(String name) {
        if (!matches("</") || !input.regionMatches(true, pos + 2, name, 0, name.length())) {
            return false;
        }
        char after = charAt(2 + name.length());
        return after == '>' || after == '/' || after == '\uffff' || Character.isWhitespace(after);
    }

    public final String rest() {
        String text = input.substring(pos);
        pos = input.length();
        return text;
    }

    public final void skipWhitespace() {
        while (!isEmpty() && Character.isWhitespace(current())) {
            pos++;
        }
    }

    /** Line and column of pos, as "line:column" (1-based). */
    public final String lineColumn() {
        int line = 1;
        int column = 1;
        for (int i = 0; i < pos && i < input.length(); i++) {
            if (input.charAt(i) == '\n') {
                line++;
                column = 1;
            } else {
                column++;
            }
        }
        return String.format(Locale.ROOT, "%d:%d", line, column);
    }

    public final void close() {
        input = null;
        pos = 0;
        attachment = null;
    }
}
