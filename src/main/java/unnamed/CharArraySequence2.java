/*
 * Presents a char array as a CharSequence, building its String form once and caching it.
 */
package unnamed;

public final class CharArraySequence2 implements CharSequence {
    public char[] chars;
    public String cachedString;

    @Override
    public final char charAt(int ch) {
        return this.chars[ch];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // The copy runs from i up to but not including i2.
        return new String(this.chars, i, i2 - i);
    }

    @Override
    public final String toString() {
        String str = this.cachedString;
        // Once cached, the string is reused even if chars changes later.
        if (str == null) {
            str = new String(this.chars);
            this.cachedString = str;
        }
        return str;
    }
}
