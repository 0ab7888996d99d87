package unnamed;

/** Typed views of JsonNode tree elements. */
public final class JsonElements {
    private JsonElements() {
    }

    /** Fails: the element is not of the expected JSON type (e.g. "JsonObject"). */
    public static void typeError(JsonNode element, String expected) {
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + expected);
    }

    public static JsonScalar asPrimitive(JsonNode element) {
        if (!(element instanceof JsonScalar)) {
            typeError(element, "JsonPrimitive");
        }
        return (JsonScalar) element;
    }

    /** The primitive as an int, or null when it is not a whole number in the int range. */
    public static Integer intOrNull(JsonScalar primitive) {
        try {
            long value = Long.parseLong(primitive.content);
            return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? Integer.valueOf((int) value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
