package unnamed;

/** Builds a StyledText by appending pieces to a first one. */
public final class StyledTextBuilder {
    private final StringBuilder text;

    public StyledTextBuilder(StyledText start) {
        this.text = new StringBuilder(start.text);
    }

    public final StyledTextBuilder append(StyledText more) {
        this.text.append(more.text);
        return this;
    }

    public final StyledText build() {
        return new StyledText(this.text.toString());
    }
}
