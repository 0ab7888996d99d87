package unnamed;

/**
 * The key of one semantics property: a name, and whether the property is hidden from
 * accessibility (ViewFinder skips nodes that carry a hidden key).
 */
public final class TranslationKey {
    public final String name;
    public final boolean hidden;

    public TranslationKey(String name) {
        this(name, false);
    }

    public TranslationKey(String name, boolean hidden) {
        this.name = name;
        this.hidden = hidden;
    }
}
