package unnamed;

/**
 * A simple name of a declaration. A special name is written in angle brackets, such as
 * "<Error module>", and never stands for a name written in source.
 */
public final class Identifier {
    public final String name;
    public final boolean special;

    private Identifier(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static Identifier identifier(String name) {
        return new Identifier(name, false);
    }

    public static Identifier fromString(String name) {
        return identifier(name);
    }

    /** A special name; it must start with '<'. */
    public static Identifier create(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new Identifier(name, true);
    }

    /** A special name when the text starts with '<', else a plain identifier. */
    public static Identifier of(String name) {
        return name.startsWith("<") ? create(name) : identifier(name);
    }

    /** Whether the text can be a plain identifier: non-empty, not special, without '.', '/' or '\'. */
    public static boolean isValid(String name) {
        if (name.length() == 0 || name.startsWith("<")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '.' || c == '/' || c == '\\') {
                return false;
            }
        }
        return true;
    }

    public final String asString() {
        return this.name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Identifier)) {
            return false;
        }
        Identifier that = (Identifier) other;
        return this.special == that.special && this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + (this.special ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
