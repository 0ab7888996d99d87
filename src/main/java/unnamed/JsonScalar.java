package unnamed;

/**
 * A JSON primitive of a JsonNode tree: a string (isString), or the text of a number, true, false
 * or null as written. NULL is the one null literal.
 */
public final class JsonScalar extends JsonNode {
    public static final JsonScalar NULL = new JsonScalar("null", false);

    public final String content;
    public final boolean isString;

    public JsonScalar(String content, boolean isString) {
        super();
        content.getClass();
        this.content = content;
        this.isString = isString;
    }

    public boolean isNull() {
        return this == NULL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonScalar && ((JsonScalar) other).isString == this.isString
                && ((JsonScalar) other).content.equals(this.content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode() * 31 + (this.isString ? 1 : 0);
    }

    /** The primitive as JSON text: a string quoted and escaped, anything else as written. */
    @Override
    public String toString() {
        return this.isString ? JsonTextParser.quote(this.content) : this.content;
    }
}
