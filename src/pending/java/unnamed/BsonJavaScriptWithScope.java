/*
 * BSON value holding JavaScript code with a scope document, both required to be non-null. equals
 * treats objects as equal when AdapterFactory gives their classes the same key and their code and
 * scope match. hashCode mixes the code with the scope's switch_ field, and new_ returns the
 * constant 16.
 */
package unnamed;

@Serializable2(with = EncoderSerializer2.class)
public final class BsonJavaScriptWithScope extends BsonValue {

    public static final SerializerProvider6 Companion = new SerializerProvider6();
    public final String code;
    public final BsonDocument scope;

    public BsonJavaScriptWithScope(String code, BsonDocument bsonDocument) {
        super();
        if (code == null) throw new NullPointerException();
        if (bsonDocument == null) throw new NullPointerException();

        this.code = code;
        this.scope = bsonDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (obj == null || !AdapterFactory.factory.keyFor(BsonJavaScriptWithScope.class).equals(AdapterFactory.factory.keyFor(obj.getClass())))
            return false;
        BsonJavaScriptWithScope bsonJavaScriptWithScope = (BsonJavaScriptWithScope) obj;
        return ComposeParcelUtils.nullSafeEquals(code, bsonJavaScriptWithScope.code) && ComposeParcelUtils.nullSafeEquals(scope, bsonJavaScriptWithScope.scope);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        BsonDocument bsonDocument = scope;
        // Code hash 5 and switch_ hash 7 give 5 * 31 + 7 = 162; the scope's own hashCode is not
        // used.
        int hashCode2 = code.hashCode() * 31;
        hashCode = bsonDocument.switch_.hashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final int new_() {
        return 16;
    }

    @Override
    public final String toString() {
        return "BsonJavaScriptWithScope(code='" + code + "', scope=" + scope + ')';
    }
}
