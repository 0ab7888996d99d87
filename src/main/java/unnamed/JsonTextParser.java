package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.SerializationException;

/**
 * Reads JSON text into a JsonNode tree: objects become ReadOnlyMap (keys in document order),
 * arrays JsonList and primitives JsonScalar. Lenient parsing also takes unquoted strings, such as
 * {key: value}; strict parsing takes only standard JSON. Malformed text fails with a
 * SerializationException giving the offset.
 */
public final class JsonTextParser {
    private final String text;
    private final boolean lenient;
    private int position;

    private JsonTextParser(String text, boolean lenient) {
        this.text = text;
        this.lenient = lenient;
    }

    public static JsonNode parse(String text, boolean lenient) {
        JsonTextParser parser = new JsonTextParser(text, lenient);
        JsonNode root = parser.readValue();
        parser.skipWhitespace();
        if (parser.position != text.length()) {
            throw parser.fail("Expected end of the input");
        }
        return root;
    }

    /** Writes a JsonNode tree back as compact JSON text. */
    public static String toJson(JsonNode node) {
        if (node instanceof ReadOnlyMap) {
            StringBuilder builder = new StringBuilder("{");
            boolean first = true;
            for (Object entry : ((ReadOnlyMap) node).delegate.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (!first) {
                    builder.append(',');
                }
                first = false;
                builder.append(quote((String) e.getKey())).append(':').append(toJson((JsonNode) e.getValue()));
            }
            return builder.append('}').toString();
        }
        return node.toString();
    }

    /** The string as a quoted JSON string literal. */
    public static String quote(String value) {
        StringBuilder builder = new StringBuilder(value.length() + 2);
        JsonStringEscaper.appendQuoted(value, builder);
        return builder.toString();
    }

    private JsonNode readValue() {
        skipWhitespace();
        if (this.position >= this.text.length()) {
            throw fail("Unexpected end of the input");
        }
        char c = this.text.charAt(this.position);
        if (c == '{') {
            return readObject();
        }
        if (c == '[') {
            return readArray();
        }
        if (c == '"') {
            return new JsonScalar(readString(), true);
        }
        return readLiteral();
    }

    private JsonNode readObject() {
        this.position++;
        LinkedHashMap<String, JsonNode> content = new LinkedHashMap<>();
        skipWhitespace();
        if (peek() == '}') {
            this.position++;
            return new ReadOnlyMap(content);
        }
        while (true) {
            skipWhitespace();
            String key;
            if (peek() == '"') {
                key = readString();
            } else if (this.lenient) {
                key = readBareToken();
            } else {
                throw fail("Expected a quoted key");
            }
            skipWhitespace();
            expect(':');
            content.put(key, readValue());
            skipWhitespace();
            char c = next();
            if (c == '}') {
                return new ReadOnlyMap(content);
            }
            if (c != ',') {
                throw fail("Expected ',' or '}'");
            }
        }
    }

    private JsonNode readArray() {
        this.position++;
        List<JsonNode> elements = new ArrayList<>();
        skipWhitespace();
        if (peek() == ']') {
            this.position++;
            return new JsonList(elements);
        }
        while (true) {
            elements.add(readValue());
            skipWhitespace();
            char c = next();
            if (c == ']') {
                return new JsonList(elements);
            }
            if (c != ',') {
                throw fail("Expected ',' or ']'");
            }
        }
    }

    private String readString() {
        expect('"');
        StringBuilder builder = new StringBuilder();
        while (true) {
            char c = next();
            if (c == '"') {
                return builder.toString();
            }
            if (c != '\\') {
                builder.append(c);
                continue;
            }
            char escaped = next();
            switch (escaped) {
                case '"':
                case '\\':
                case '/':
                    builder.append(escaped);
                    break;
                case 'b':
                    builder.append('\b');
                    break;
                case 'f':
                    builder.append('\f');
                    break;
                case 'n':
                    builder.append('\n');
                    break;
                case 'r':
                    builder.append('\r');
                    break;
                case 't':
                    builder.append('\t');
                    break;
                case 'u':
                    if (this.position + 4 > this.text.length()) {
                        throw fail("Unexpected end of the input in an escape");
                    }
                    try {
                        builder.append((char) Integer.parseInt(this.text.substring(this.position, this.position + 4), 16));
                    } catch (NumberFormatException e) {
                        throw fail("Invalid unicode escape");
                    }
                    this.position += 4;
                    break;
                default:
                    throw fail("Invalid escape '\\" + escaped + "'");
            }
        }
    }

    /** A number, true, false or null; lenient parsing also takes any other bare word as a string. */
    private JsonNode readLiteral() {
        String token = readBareToken();
        if (token.equals("null")) {
            return JsonScalar.NULL;
        }
        if (token.equals("true") || token.equals("false") || isNumber(token)) {
            return new JsonScalar(token, false);
        }
        if (this.lenient) {
            return new JsonScalar(token, true);
        }
        throw fail("Unexpected token '" + token + "'");
    }

    private String readBareToken() {
        int start = this.position;
        while (this.position < this.text.length()) {
            char c = this.text.charAt(this.position);
            if (c == ',' || c == ':' || c == '}' || c == ']' || c == '{' || c == '[' || c == '"' || Character.isWhitespace(c)) {
                break;
            }
            this.position++;
        }
        if (start == this.position) {
            throw fail("Expected a value");
        }
        return this.text.substring(start, this.position);
    }

    private static boolean isNumber(String token) {
        return token.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    }

    private void skipWhitespace() {
        while (this.position < this.text.length() && Character.isWhitespace(this.text.charAt(this.position))) {
            this.position++;
        }
    }

    private char peek() {
        if (this.position >= this.text.length()) {
            throw fail("Unexpected end of the input");
        }
        return this.text.charAt(this.position);
    }

    private char next() {
        char c = peek();
        this.position++;
        return c;
    }

    private void expect(char c) {
        if (next() != c) {
            this.position--;
            throw fail("Expected '" + c + "'");
        }
    }

    private SerializationException fail(String message) {
        return new SerializationException(message + " at offset " + this.position);
    }
}
