package unnamed;

/**
 * A BSON JavaScript code value, written in extended JSON as {"$code": code}.
 */
public final class CodeHolder extends BsonValue {
    public final String code;

    public CodeHolder(String code) {
        this.code = code;
    }

    @Override
    public final int getBsonType() {
        return 14;
    }
}
