package unnamed;

/**
 * The extended-JSON form of a BSON regular expression: {"$regularExpression": {pattern, options}}.
 */
@Serializable2
public final class BsonValueJsonWrapper {
    public static final Companion Companion = new Companion();
    public final SelectionRange regularExpression;

    public BsonValueJsonWrapper(int seen, SelectionRange regularExpression) {
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, BsonRegularExpressionSerializer2.descriptor);
            throw null;
        }
        this.regularExpression = regularExpression;
    }

    public BsonValueJsonWrapper(BsonRegularExpression value) {
        this.regularExpression = new SelectionRange(value.pattern, value.options);
    }

    /** The companion object: the generated serializer. */
    public static final class Companion {
        public final Dispatcher2 serializer() {
            return BsonRegularExpressionSerializer2.INSTANCE;
        }
    }
}
