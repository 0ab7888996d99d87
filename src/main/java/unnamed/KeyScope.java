package unnamed;

/**
 * The scope keys are made in; its name prefixes them (ViewStateHolder2). DEFAULT is the one shared
 * scope of log message templates, so template keys (ValueKey2) compare by text alone.
 */
public class KeyScope {
    public static final KeyScope DEFAULT = new KeyScope("");

    private final String name;

    public KeyScope(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
