package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterates over the chars of a char sequence, first to last.
 */
public final class CharIterator extends kotlin.collections.CharIterator {
    public final CharSequence text;
    public int index;

    public CharIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.text.length();
    }

    @Override
    public final char nextChar() {
        int i = this.index;
        if (i >= this.text.length()) {
            throw new NoSuchElementException(String.valueOf(i));
        }
        this.index = i + 1;
        return this.text.charAt(i);
    }
}
