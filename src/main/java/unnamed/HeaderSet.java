package unnamed;

/**
 * The headers of a request, fixed when built: names and values alternate, name first.
 */
public final class HeaderSet {
    public final String[] namesAndValues;

    public HeaderSet(HeadersBuilder builder) {
        this.namesAndValues = (String[]) builder.items.toArray(new String[0]);
    }

    /** The last value given for name, compared without case, or null. */
    public final String get(String name) {
        String[] namesAndValues = this.namesAndValues;
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.namesAndValues.length; i += 2) {
            builder.append(this.namesAndValues[i]).append(": ").append(this.namesAndValues[i + 1]).append('\n');
        }
        return builder.toString();
    }
}
