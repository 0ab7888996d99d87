/*
 * Wraps a char array as a CharSequence without copying it; the mutable length field sets how much
 * of the array counts as text.
 */
package unnamed;

public final class CharArraySequence implements CharSequence
{
    public final char[] chars;
    public int length;
    
    public CharArraySequence(final char[] value) {
        this.chars = value;
        this.length = value.length;
    }
    
    @Override
    public final char charAt(final int n) {
        return this.chars[n];
    }
    
    @Override
    public final int length() {
        return this.length;
    }
    
    @Override
    public final CharSequence subSequence(final int start, final int end) {
        // The end is capped at the length field, so a request reaching past the visible text stops
        // at its current end.
        return StringUtils2.newString(this.chars, start, Math.min(end, this.length));
    }
    
    @Override
    public final String toString() {
        final int length = this.length;
        return StringUtils2.newString(this.chars, 0, Math.min(length, length));
    }
}
