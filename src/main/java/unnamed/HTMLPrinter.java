package unnamed;

/**
 * Where markup is printed: text goes to the end of a StringBuilder. Each append returns the
 * printer, so calls chain.
 */
public final class HTMLPrinter {
    public final StringBuilder builder;

    public HTMLPrinter(StringBuilder builder) {
        this.builder = builder;
    }

    public static HTMLPrinter forBuilder(StringBuilder builder) {
        return new HTMLPrinter(builder);
    }

    public final HTMLPrinter append(char c) {
        this.builder.append(c);
        return this;
    }

    public final HTMLPrinter append(String text) {
        this.builder.append(text);
        return this;
    }
}
