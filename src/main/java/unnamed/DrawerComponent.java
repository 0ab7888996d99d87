package unnamed;

/**
 * A part drawn on top of a node's own content (ExtraLayer): it carries the cached transform it is
 * drawn with, which position mapping applies unless it is the identity.
 */
public abstract class DrawerComponent extends CachedTransform {
    protected DrawerComponent() {
        super();
    }
}
