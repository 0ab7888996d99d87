package unnamed;

import java.util.Collections;
import java.util.List;

/** A JSON array of a JsonNode tree; its elements cannot be changed. */
public final class JsonList extends JsonNode {
    public final List<JsonNode> elements;

    public JsonList(List<JsonNode> elements) {
        super();
        this.elements = Collections.unmodifiableList(elements);
    }

    public int size() {
        return this.elements.size();
    }

    public JsonNode get(int index) {
        return this.elements.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonList && ((JsonList) other).elements.equals(this.elements);
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    /** The array as JSON text. */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < this.elements.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(JsonTextParser.toJson(this.elements.get(i)));
        }
        return builder.append(']').toString();
    }
}
