package unnamed;

/**
 * The factory type of the emoji span callback (the span role of MultiRoleHolder keeps one as its
 * secondary); the callback builds its SpanHolder spans itself.
 */
public interface EmojiSpanFactory {
}
