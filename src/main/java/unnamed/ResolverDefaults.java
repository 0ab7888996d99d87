package unnamed;

/** Type-parameter resolvers shared by the resolution contexts. */
public final class ResolverDefaults {
    /** The resolver of a context that declares no type parameters: it knows none of them. */
    public static final RequestFactory3 EMPTY = typeParameter -> null;

    private ResolverDefaults() {
    }
}
