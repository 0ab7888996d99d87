package unnamed;

/**
 * A tag token of the markup tokeniser: the tag name (a kind-7 text accumulator, as in Doctype), its attributes and the self-closing flag. The
 * parser reuses one instance per kind, so clearAttributes returns it to the empty state.
 */
public abstract class TagNode extends TypedCursor {
    public final BaseParser parser;
    public final TaskDispatcher name = new TaskDispatcher((byte) 7);
    public Attributes attributes;
    public boolean selfClosing;
    /** The name in normal (lower) case, as the tag set keys it; null until setParseSettings. */
    public String prefix;

    public TagNode(int type, BaseParser parser) {
        super(type);
        this.parser = parser;
    }

    public final TagNode setName(String name) {
        this.name.resetBuilder();
        this.name.appendString(name);
        return this;
    }

    /** Records the normal name of the tag read so far. */
    public final void setParseSettings(ParseSettings settings) {
        this.prefix = AtomicHelper.normalize(name());
    }

    /** The tag name; a token that was never named reads as the empty name. */
    public final String name() {
        return this.name.toStringValue();
    }

    public final String getName() {
        return name();
    }

    public final String getTagName() {
        return name();
    }

    /**
     * Empties the token for reuse: no name, not self-closing, and no attributes. The collection is
     * dropped, not emptied, as an element built from this token may already hold it.
     */
    public TagNode clearAttributes() {
        this.position = -1;
        this.anchor = -1;
        this.name.resetBuilder();
        this.selfClosing = false;
        this.prefix = null;
        this.attributes = null;
        return this;
    }

    /** Called when the tokeniser has finished the token; the base state is cleared. */
    public void close() {
        clearAttributes();
    }

    /** Puts the token back in its initial state before the tokeniser fills it again. */
    public void resetState() {
        clearAttributes();
    }
}
