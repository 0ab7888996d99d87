package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/**
 * The pieces of a splitter whose separator is a regular expression (ConnectionFailedAdapter kind
 * 29 makes it; kind 28 holds the Matcher over the input). The splitter options give the trimmed
 * characters, whether empty pieces are dropped and the most pieces made, as for SplitIterator.
 */
public final class TokenIterator implements Iterator {
    public final byte kind;
    public final String input;
    public final ConnectionFailedAdapter separator;
    public final CharMatcherBase trimmer;
    public final boolean omitEmptyStrings;
    public int limit;
    /** Where the next piece starts; -1 once the input is used up. */
    public int position;
    public String token;
    /** 0 not computed, 1 token ready, 2 done. */
    public int state;

    public TokenIterator(ConnectionCallbacksAdapter options, CharSequence input, ConnectionFailedAdapter separator, byte kind) {
        this.kind = kind;
        this.input = input.toString();
        this.separator = separator;
        this.trimmer = (CharMatcherBase) options.trimmer;
        this.omitEmptyStrings = options.omitEmptyStrings;
        this.limit = options.limit;
    }

    @Override
    public boolean hasNext() {
        if (this.state == 0) {
            this.token = computeNext();
            this.state = this.token == null ? 2 : 1;
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        String token = this.token;
        this.token = null;
        return token;
    }

    private String computeNext() {
        Matcher matcher = (Matcher) this.separator.value;
        String input = this.input;
        int start = this.position;
        while (this.position != -1) {
            int end;
            int separatorStart = matcher.find(this.position) ? matcher.start() : -1;
            if (separatorStart == -1) {
                end = input.length();
                this.position = -1;
            } else {
                end = separatorStart;
                this.position = matcher.end();
            }
            // An empty separator match right at the start: search again one character on.
            if (this.position == start) {
                this.position++;
                if (this.position > input.length()) {
                    this.position = -1;
                }
                continue;
            }
            while (start < end && this.trimmer.matches(input.charAt(start))) {
                start++;
            }
            while (end > start && this.trimmer.matches(input.charAt(end - 1))) {
                end--;
            }
            if (this.omitEmptyStrings && start == end) {
                start = this.position;
                continue;
            }
            if (this.limit == 1) {
                // The last allowed piece takes the rest of the input.
                end = input.length();
                this.position = -1;
                while (end > start && this.trimmer.matches(input.charAt(end - 1))) {
                    end--;
                }
            } else {
                this.limit--;
            }
            return input.substring(start, end);
        }
        return null;
    }
}
