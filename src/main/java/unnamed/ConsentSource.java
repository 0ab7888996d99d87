package unnamed;

/**
 * Where a consent setting came from; code is the character that stands for it in a serialized
 * consent string ("1" followed by one code per consent type).
 */
public enum ConsentSource {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
