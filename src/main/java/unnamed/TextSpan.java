/*
 * A cursor that holds text in a TaskDispatcher builder, together with a position and an anchor.
 * toString returns the builder's text.
 */
package unnamed;

public class TextSpan extends TypedCursor {
    public static final String NUL_CHAR = String.valueOf('\0');
    public final TaskDispatcher textBuilder;

    @Override
    public final void reset() {
        this.position = -1;
        this.anchor = -1;
        this.textBuilder.resetBuilder();
    }

    @Override
    public String toString() {
        return this.textBuilder.toStringValue();
    }

    public TextSpan() {
        super(5);
        this.textBuilder = new TaskDispatcher((byte) 7);
    }

    public TextSpan(TextSpan copy) {
        this();
        this.position = copy.position;
        this.anchor = copy.anchor;
        String s = copy.textBuilder.toStringValue();
        // The copy takes the source text as a string. The builder is reset first and its value set
        // directly, so the two spans never share a builder.
        this.textBuilder.resetBuilder();
        this.textBuilder.value = s;
    }
}
