/*
 * Small tagged value whose kind comes from the constructor used: 0 for the no-argument form, 1 for
 * a copy of another token's character, 2 for a given character. Only kind 2 has a custom string
 * form; the others use Object's default.
 */
package unnamed;

public final class CharMatcherToken {
    public char character;
    public final byte kind;

    public CharMatcherToken(CharMatcherToken charMatcherToken) {
        this.kind = 1;
        this.character = (char) charMatcherToken.character;
    }

    public CharMatcherToken(char c) {
        this.kind = 2;
        this.character = c;
    }

    public CharMatcherToken() {
        this.kind = 0;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 2:
                char c = this.character;
                char[] cArr = new char[6];
                cArr[0] = '\\';
                cArr[1] = 'u';
                cArr[2] = 0;
                cArr[3] = 0;
                cArr[4] = 0;
                cArr[5] = 0;
                for (int i = 0; i < 4; i++) {
                    cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
                    c = (char) (c >> 4);
                }
                String copyValueOf = String.copyValueOf(cArr);
                int length = copyValueOf.length() + 20;
                StringBuilder sb = new StringBuilder(length);
                sb.ensureCapacity(length);
                sb.append("CharMatcher.is('");
                sb.append(copyValueOf);
                sb.append("')");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
