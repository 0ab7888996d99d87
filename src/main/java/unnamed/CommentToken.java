/*
 * Collects comment text one character at a time in a builder. reset sets position and anchor to -1
 * and empties the builder, and toString wraps the text in comment markers.
 */
package unnamed;

public final class CommentToken extends TypedCursor {
    public final TaskDispatcher builder = new TaskDispatcher((byte) 7);

    public CommentToken() {
        super(4);
    }

    @Override
    public final void reset() {
        this.position = -1;
        this.anchor = -1;
        this.builder.resetBuilder();
    }

    public final void append(char value) {
        this.builder.appendChar(value);
    }

    @Override
    public final String toString() {
        return "<!--" + this.builder.toStringValue() + "-->";
    }
}
