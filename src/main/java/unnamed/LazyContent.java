package unnamed;

/**
 * One version of a lazy layout's content: spec describes its items (how many, their keys and
 * content), and the item factory builds each item from it.
 */
public final class LazyContent {
    public final Object spec;

    public LazyContent(Object spec) {
        this.spec = spec;
    }
}
