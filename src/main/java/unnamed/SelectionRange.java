package unnamed;

/**
 * The inner object of a BSON regular expression's extended-JSON form: {"pattern": ..., "options": ...}.
 */
@Serializable2
public final class SelectionRange {
    public final String pattern;
    public final String options;

    public SelectionRange(int seen, String pattern, String options) {
        if (3 != (seen & 3)) {
            SerializationErrors.throwMissingFields(seen, 3, BsonRegularExpressionDataSerializer.descriptor);
            throw null;
        }
        this.pattern = pattern;
        this.options = options;
    }

    public SelectionRange(String pattern, String options) {
        this.pattern = pattern;
        this.options = options;
    }
}
