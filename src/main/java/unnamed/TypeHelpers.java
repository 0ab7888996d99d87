package unnamed;

/** Names of serialized metadata. */
public final class TypeHelpers {
    private TypeHelpers() {
    }

    /**
     * The name at index of the string table: a special name when the text starts with '<', else a
     * plain identifier.
     */
    public static Identifier getName(ScreenContext nameResolver, int index) {
        return Identifier.of(nameResolver.getString(index));
    }
}
