package unnamed;

/**
 * Names the encoding of an event payload ("proto", "json", ...). Two encodings are equal when their
 * names are, so they can be looked up in a set of supported encodings.
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PayloadEncoding && this.name.equals(((PayloadEncoding) o).name));
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
