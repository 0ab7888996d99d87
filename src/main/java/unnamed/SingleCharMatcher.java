package unnamed;

public final class SingleCharMatcher extends CharMatcherBase {

    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char c = this.match;
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return sb.append(String.copyValueOf(chars)).append("')").toString();
    }
}
