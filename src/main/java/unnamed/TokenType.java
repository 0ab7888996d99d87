package unnamed;

public final class TokenType extends ModeBoundBase {

    /**
     * All the constants carry the same byte 20, so only identity tells them apart.
     */
    public static final TokenType TYPE_CONST = new TokenType((byte) 20);
    public static final TokenType TYPE_THROW = new TokenType((byte) 20);
    public static final TokenType TYPE_SUPER = new TokenType((byte) 20);
    public static final TokenType TYPE_FINAL = new TokenType((byte) 20);
    public static final TokenType TYPE_CLASS = new TokenType((byte) 20);
    /** The primitive kinds of the Char and Float serializers. */
    public static final TokenType TYPE_CHAR = new TokenType((byte) 20);
    public static final TokenType TYPE_FLOAT = new TokenType((byte) 20);

    public TokenType(byte i) {
        super(i);

    }


}
